/*
 * Logs each remote-participant event the Twilio Video SDK reports to a RemoteParticipant.Listener,
 * tagging every message with the participant's identity, and does nothing else. Publish,
 * unpublish, subscribe, unsubscribe, enable and disable events are logged at debug level. The
 * three subscription-failure callbacks are logged at error level with the TwilioException
 * attached. The class holds no fields, so one instance can serve several participants, and no
 * track passed in is rendered, stored or released here.
 */
package com.qualafen.prirelor.activities.live;

import com.twilio.video.RemoteAudioTrack;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrack;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.TwilioException;

import timber.log.Timber;

/**
 * Each callback reads only its participant argument; any behaviour beyond logging, such as
 * attaching a subscribed video track to a view, would go in the matching callback.
 */
public class RemoteParticipantListener implements RemoteParticipant.Listener {

	/**
	 * This is the one place that turns a participant into the identity string used in every log
	 * line. It dereferences the participant, so a null argument would throw NullPointerException
	 * before anything is logged.
	 */
	private String getIdentity(RemoteParticipant participant) {
		return participant.getIdentity();
	}

	@Override
	public void onAudioTrackPublished(RemoteParticipant remoteParticipant,
																		RemoteAudioTrackPublication remoteAudioTrackPublication) {
		// Timber puts the identity in place of %s and emits the line only when a Timber tree has
		// been planted. For example, a participant with identity "guest-1" logs
		// "onAudioTrackPublished - guest-1".
		Timber.d("onAudioTrackPublished - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onAudioTrackUnpublished(RemoteParticipant remoteParticipant,
																			RemoteAudioTrackPublication remoteAudioTrackPublication) {
		Timber.d("onAudioTrackUnpublished - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onAudioTrackSubscribed(RemoteParticipant remoteParticipant,
																		 RemoteAudioTrackPublication remoteAudioTrackPublication,
																		 RemoteAudioTrack remoteAudioTrack) {
		// The SDK hands over the RemoteAudioTrack here, but no reference to it is kept, so nothing
		// outlives the call.
		Timber.d("onAudioTrackSubscribed - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
																						 RemoteAudioTrackPublication remoteAudioTrackPublication,
																						 TwilioException e) {
		// Passing the exception as Timber's first argument logs its stack trace with the message.
		// Error level makes failures stand out among the debug-level events.
		Timber.e(e, "onAudioTrackSubscriptionFailed - %s",
				getIdentity(remoteParticipant));
	}

	@Override
	public void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant,
																			 RemoteAudioTrackPublication remoteAudioTrackPublication,
																			 RemoteAudioTrack remoteAudioTrack) {
		Timber.d("onAudioTrackUnsubscribed - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onVideoTrackPublished(RemoteParticipant remoteParticipant,
																		RemoteVideoTrackPublication remoteVideoTrackPublication) {
		Timber.d("onVideoTrackPublished - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onVideoTrackUnpublished(RemoteParticipant remoteParticipant,
																			RemoteVideoTrackPublication remoteVideoTrackPublication) {
		Timber.d("onVideoTrackUnpublished - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onVideoTrackSubscribed(RemoteParticipant remoteParticipant,
																		 RemoteVideoTrackPublication remoteVideoTrackPublication,
																		 RemoteVideoTrack remoteVideoTrack) {
		Timber.d("onVideoTrackSubscribed - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
																						 RemoteVideoTrackPublication remoteVideoTrackPublication,
																						 TwilioException e) {
		// As with audio, the exception travels with the message, so the cause of a failed video
		// subscription is kept in the log.
		Timber.e(e, "onVideoTrackSubscriptionFailed - %s",
				getIdentity(remoteParticipant));
	}

	@Override
	public void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant,
																			 RemoteVideoTrackPublication remoteVideoTrackPublication,
																			 RemoteVideoTrack remoteVideoTrack) {
		Timber.d("onVideoTrackUnsubscribed - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onDataTrackPublished(RemoteParticipant remoteParticipant,
																		RemoteDataTrackPublication remoteDataTrackPublication) {
		Timber.d("onDataTrackPublished - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onDataTrackUnpublished(RemoteParticipant remoteParticipant,
																			RemoteDataTrackPublication remoteDataTrackPublication) {
		Timber.d("onDataTrackUnpublished - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onDataTrackSubscribed(RemoteParticipant remoteParticipant,
																		 RemoteDataTrackPublication remoteDataTrackPublication,
																		 RemoteDataTrack remoteDataTrack) {
		Timber.d("onDataTrackSubscribed - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
																						 RemoteDataTrackPublication remoteDataTrackPublication,
																						 TwilioException e) {
		// A failed data-track subscription is logged at error level with its exception in the same
		// way.
		Timber.e(e, "onDataTrackSubscriptionFailed - %s",
				getIdentity(remoteParticipant));
	}

	@Override
	public void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant,
																			 RemoteDataTrackPublication remoteDataTrackPublication,
																			 RemoteDataTrack remoteDataTrack) {
		Timber.d("onDataTrackUnsubscribed - %s", getIdentity(remoteParticipant));
	}

	/**
	 * Enabled and disabled report a change in an existing publication's enabled state, which is
	 * separate from publish and unpublish; this class only logs it.
	 */
	@Override
	public void onAudioTrackEnabled(RemoteParticipant remoteParticipant,
																	RemoteAudioTrackPublication remoteAudioTrackPublication) {
		Timber.d("onAudioTrackEnabled - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onAudioTrackDisabled(RemoteParticipant remoteParticipant,
																	 RemoteAudioTrackPublication remoteAudioTrackPublication) {
		Timber.d("onAudioTrackDisabled - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onVideoTrackEnabled(RemoteParticipant remoteParticipant,
																	RemoteVideoTrackPublication remoteVideoTrackPublication) {
		Timber.d("onVideoTrackEnabled - %s", getIdentity(remoteParticipant));
	}

	@Override
	public void onVideoTrackDisabled(RemoteParticipant remoteParticipant,
																	 RemoteVideoTrackPublication remoteVideoTrackPublication) {
		Timber.d("onVideoTrackDisabled - %s", getIdentity(remoteParticipant));
	}
}
