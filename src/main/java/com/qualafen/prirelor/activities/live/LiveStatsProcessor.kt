/*
 * Contract for collecting statistics from a Twilio video session: init binds it to a Room and an
 * interview id, then the session lifecycle, track names keyed by SID, network quality and remote
 * video switching are reported.
 */
package com.qualafen.prirelor.activities.live

import com.twilio.video.NetworkQualityLevel
import com.twilio.video.Room

interface LiveStatsProcessor {
    fun init(room: Room, interviewId: Long)

    fun sessionStart(setup: Long)

    fun sessionEnd()

    fun sessionFailed(errorCode: Int)

    fun addTrackName(trackSid: String, trackName: String)

    fun removeTrackName(trackSid: String)

    fun updateNetworkQuality(networkQuality: NetworkQualityLevel)

    fun remoteParticipantVideoTrackSwitchedOn(trackSid: String)

    fun remoteParticipantVideoTrackSwitchedOff(trackSid: String)
}
