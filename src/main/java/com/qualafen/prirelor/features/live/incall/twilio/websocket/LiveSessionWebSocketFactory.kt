/*
 * Builds a live-session websocket for one user and interview. It evaluates the LiveStim feature
 * flag for the panel and opens a Socket on the URL held in Prefs. It then hands both, with the
 * ids, to LiveSessionWebSocketImplV2 through a RoomChannelV2 configured by that flag.
 */
package com.qualafen.prirelor.features.live.incall.twilio.websocket

import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures
import com.prirelor.core.prefs.Prefs
import com.qualafen.prirelor.features.live.incall.twilio.websocket.json.MessageSerializer
import javax.inject.Inject
import org.valvitix.channels.Socket

class LiveSessionWebSocketFactory @Inject constructor(
    private val messageSerializer: MessageSerializer
) {
    fun createV2(userId: Long, panelId: Long, interviewId: Long): LiveSessionWebSocket {
        // The flag is read once per creation, so a later flag change does not affect an
        // already-built socket.
        val enabled = FeatureFlag.LiveStim.isEnabled(IFeatures.Missionable.LiveMission, panelId)
        return LiveSessionWebSocketImplV2(
            Socket(Prefs.getV4WebSocketUrl()),
            RoomChannelV2(
                messageSerializer,
                enabled
            ),
            userId,
            interviewId
        )
    }

    /**
     * Delegates unchanged to createV2.
     */
    fun create(userId: Long, panelId: Long, interviewId: Long): LiveSessionWebSocket =
        createV2(userId, panelId, interviewId)
}
