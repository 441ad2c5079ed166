/*
 * Sends a timeline event for an interview participant without waiting for it. The mutation runs on
 * the io scheduler, and success or failure is only logged. The caller gets a Disposable that can
 * cancel the call before it finishes.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service

import com.prirelor.core.api.PrirelorApi
import com.prirelor.core.api.calls.CreateTimelineEvent

import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class TimelineEventRepoImpl @Inject constructor(
    private val api: PrirelorApi
) : TimelineEventRepo {

    override fun createTimelineEvent(interviewId: Long, participantId: Long, type: TimelineEventType): Disposable =
        Completable.create { subscriber ->
            val mutation = CreateTimelineEvent(api)
            // The API receives type.value, not the enum constant's name.
            if (mutation.execute(interviewId,participantId, type.value)) {
                subscriber.onComplete()
            } else {
                subscriber.tryOnError(Exception("createTimelineEvent mutation failed"))
            }
        }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = { Timber.e(it, "Failed to send timeline event $type") },
                onComplete = { Timber.d("Event $type sent successfully!") }
            )
}
