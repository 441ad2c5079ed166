/*
 * Sets the contract for a live video session. A caller registers Callbacks, starts a session for
 * an interview id and a live id, and then switches the camera, toggles audio and video, and starts
 * or stops screen sharing. It reads the local and remote tracks and reports when the app goes to
 * the background or foreground, then calls end. Static helpers sort a track by its name suffix
 * into a scout or moderator role and into mic, camera or screen. Callbacks send room entry and
 * exit, moderator media changes, network quality, stim events and failures back to the caller.
 */
package com.qualafen.prirelor.activities.live.session;

import android.content.Intent;

import com.prirelor.core.api.model.Interview;
import com.twilio.video.LocalAudioTrack;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.NetworkQualityLevel;
import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteVideoTrack;

public interface LiveSessionManager {

    /**
     * All six names are lowercase, and the is* checks rely on that because they lowercase the
     * incoming name before comparing.
     */
    String TRACK_SCOUT_MIC = "scout-audio";
    String TRACK_SCOUT_CAMERA = "scout-video";
    String TRACK_SCOUT_SCREEN = "scout-screen";
    String TRACK_MOD_MIC = "moderator-audio";
    String TRACK_MOD_CAMERA = "moderator-video";
    String TRACK_MOD_SCREEN = "moderator-screen";

    /**
     * The name is lowercased and only its end is compared, so "Room1-SCOUT-VIDEO" becomes
     * "room1-scout-video" and returns true. A null name returns true here and in each of the five
     * checks below.
     */
    static boolean isScoutVideoTrack(String trackName) {
        return (trackName == null || trackName.toLowerCase().endsWith(TRACK_SCOUT_CAMERA));
    }

    static boolean isScoutScreenTrack(String trackName) {
        return (trackName == null || trackName.toLowerCase().endsWith(TRACK_SCOUT_SCREEN));
    }

    static boolean isScoutAudioTrack(String trackName) {
        return (trackName == null || trackName.toLowerCase().endsWith(TRACK_SCOUT_MIC));
    }

    static boolean isModVideoTrack(String trackName) {
        return (trackName == null || trackName.toLowerCase().endsWith(TRACK_MOD_CAMERA));
    }

    static boolean isModScreenTrack(String trackName) {
        return (trackName == null || trackName.toLowerCase().endsWith(TRACK_MOD_SCREEN));
    }

    static boolean isModAudioTrack(String trackName) {
        return (trackName == null || trackName.toLowerCase().endsWith(TRACK_MOD_MIC));
    }

    /**
     * Define methods to be notified of session changes
     */
    interface Callbacks {

        void onEnteredRoom();

        void onExitedRoom();

        void onModVideoAdded(RemoteVideoTrack remoteVideoTrack);

        void onModVideoRemoved(RemoteVideoTrack remoteVideoTrack);

        void onStartScreenShare();

        void onStopScreenShare();

        void onModVideoMuted(boolean muted);

        void onModAudioMuted(boolean muted);

        void onCameraSwitched();

        void onLocalTracksCreated();

        void onNetworkQualityChanged(NetworkQualityLevel networkQualityLevel);

        void onStimShareRequest();

        void onNewStim(long stimId);

        void onCloseStim();

        void onInterviewUpdated(Interview interview);

        void onConnectionFailure();

        void onFatalError();
    }

    void setCallbacks(Callbacks callbacks);

    void start(long interviewId, long liveId);

    void end();

    void switchCamera();

    void enableVideo(boolean enabled);

    void enableAudio(boolean enabled);

    boolean isCapturingScreen();

    void startScreenShare(int resultCode, Intent data);

    void stopScreenShare();

    void sendScoutClosedStim();

    void sendStimShareRequestResult(boolean approved);

    boolean isConnected();

    boolean isUsingFrontCamera();

    LocalAudioTrack getLocalAudioTrack();

    LocalVideoTrack getLocalVideoTrack();

    LocalVideoTrack getLocalScreenTrack();

    RemoteAudioTrack getRemoteAudioTrack();

    RemoteVideoTrack getRemoteVideoTrack();

    void notifyAppBackgrounded();

    void notifyAppForegrounded();

}
