// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.input.StreamInput), which no registry serves.
package com.banuba.sdk.input

import com.banuba.sdk.player.Player
import com.banuba.sdk.types.FrameData

/** Frames pushed here go to the player this input is used by. */
class StreamInput {
    internal var player: Player? = null

    fun push(frameData: FrameData, timestampNs: Long) {
        player?.render(frameData)
    }
}
