/*
 * Wraps the blocking booking request in a Single, so nothing is sent until subscription, and the
 * request runs on the subscribing thread.
 */
package com.prirelor.core.api.calls

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.model.Timeslot
import com.prirelor.core.api.model.body.BookTimeslotBody
import com.prirelor.core.utils.TimeslotDateUtils
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject

class BookTimeslot @Inject constructor(
    private val api: PrirelorApi
) {
    /**
     * Books the slot for the interview; emits the booked slot.
     */
    fun execute(interviewId: Long, startsAt: Date, endsAt: Date): Single<Timeslot> = Single.fromCallable {
        val body = BookTimeslotBody(interviewId, TimeslotDateUtils.toString(startsAt), TimeslotDateUtils.toString(endsAt))
        val response = api.bookTimeslot(body).execute()
        // A non-2xx status, an error flag or a missing timeslot all become one exception naming
        // the interview, delivered as the Single's error.
        response.body()?.takeIf { response.isSuccessful && !it.didError() }?.data?.timeslot
            ?: throw Exception("Failed to book timeslot for interview: $interviewId")
    }
}
