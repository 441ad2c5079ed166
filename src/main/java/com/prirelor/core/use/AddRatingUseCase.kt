/*
 * Sends an interview rating either as good-audio and good-video flags or as a rating scale. Each
 * overload passes null for the fields of the other form, and the returned Completable subscribes
 * on the io scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.AddInterviewRating
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.type.RatingScaleInput
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Provider

class AddRatingUseCase @Inject constructor(
    private val addInterviewRating: Provider<AddInterviewRating>,
    private val rxSchedulers: RxSchedulers
) {

    fun addRating(interviewId: Long, goodAudio: Boolean, goodVideo: Boolean): Completable {
        // The call object is taken from the provider when addRating is invoked, not when the
        // Completable is subscribed.
        return addInterviewRating.get()
            .execute(interviewId, goodAudio, goodVideo, null)
            .subscribeOn(rxSchedulers.io)
    }

    fun addRating(interviewId: Long, ratingScale: RatingScaleInput): Completable {
        return addInterviewRating.get()
            .execute(interviewId, null, null, ratingScale)
            .subscribeOn(rxSchedulers.io)
    }
}
