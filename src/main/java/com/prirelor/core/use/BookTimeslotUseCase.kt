/*
 * Books an interview timeslot on the backend, then writes the times the backend returned, not the
 * requested ones, into the stored interview. Both steps run on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.BookTimeslot
import com.prirelor.core.db.InterviewDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

/**
 * If the database write throws, the Completable fails even though the booking already succeeded on
 * the backend.
 */
class BookTimeslotUseCase @Inject constructor(
    private val bookTimeslotProvider: Provider<BookTimeslot>,
    private val interviewDao: InterviewDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Books the slot on the backend, then stores the booked times on the interview.
     */
    fun bookTimeslot(interviewId: Long, startsAt: Date, endsAt: Date): Completable =
        bookTimeslotProvider.get().execute(interviewId, startsAt, endsAt)
            .flatMapCompletable { slot ->
                Completable.fromAction { interviewDao.updateTimeslot(interviewId, slot.startsAt, slot.endsAt) }
            }
            .subscribeOn(rxSchedulers.io)
}
