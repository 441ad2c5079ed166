/*
 * Builds a fresh LiveSessionWebSocket per session: a new Socket on the URL from Prefs, a
 * RoomChannelV2, and the user and interview ids.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures
import com.prirelor.core.prefs.Prefs
import com.qualafen.prirelor.features.live.incall.daily.websocket.json.JacksonMessageSerializer
import javax.inject.Inject
import org.valvitix.Socket

class LiveSessionWebSocketFactory @Inject constructor() {

    /**
     * Shared by every socket made here. Unknown JSON properties are ignored rather than failing,
     * and the Kotlin module lets Jackson build the data classes.
     */
    private val messageSerializer = JacksonMessageSerializer(
        ObjectMapper().registerKotlinModule().disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
    )

    fun create(userId: Long, panelId: Long, interviewId: Long): LiveSessionWebSocket {
        // The LiveStim flag is read per panel at each create and handed to the channel.
        val enabled = FeatureFlag.LiveStim.isEnabled(IFeatures.Missionable.LiveMission, panelId)
        return LiveSessionWebSocket(
            Socket(Prefs.getV4WebSocketUrl()),
            RoomChannelV2(messageSerializer, enabled),
            userId,
            interviewId
        )
    }
}
