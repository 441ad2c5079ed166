/*
 * Timeline event kinds, each paired with the string the API receives.
 */
package com.qualafen.prirelor.features.live.incall.twilio.service

enum class TimelineEventType(val value: String) {
    ParticipantJoin("PARTICIPANT_JOIN"),
    ParticipantLeave("PARTICIPANT_LEAVE"),
    TrackVideoAdded("TRACK_VIDEO_ADDED"),
    TrackAudioAdded("TRACK_AUDIO_ADDED"),
    /**
     * The wire strings end in START and STOP, unlike the constant names.
     */
    ScreenShareStarted("SCREEN_SHARE_START"),
    ScreenShareStopped("SCREEN_SHARE_STOP")
}
