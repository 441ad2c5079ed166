/*
 * Sends one participant's interview timeline event and returns the Disposable of that running
 * send.
 */
package com.qualafen.prirelor.features.live.incall.daily.service

import com.prirelor.graphql.core.api.type.TimelineEventType
import io.reactivex.disposables.Disposable

interface TimelineEventRepo {
    fun createTimelineEvent(interviewId: Long, participantId: Long, type: TimelineEventType): Disposable
}
