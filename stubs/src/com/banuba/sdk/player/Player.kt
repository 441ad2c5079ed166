// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.player.Player), which no registry serves.
// No effect is rendered: while playing, each frame from the input goes to the outputs untouched.
package com.banuba.sdk.player

import com.banuba.sdk.effect_player.Effect
import com.banuba.sdk.input.StreamInput
import com.banuba.sdk.output.IOutput
import com.banuba.sdk.types.FrameData

class Player {
    private val outputs = mutableListOf<IOutput>()
    private var playing = false

    fun use(input: StreamInput) {
        input.player = this
    }

    fun use(output: IOutput) {
        outputs.add(output)
    }

    fun loadAsync(url: String): Effect = Effect()

    fun play() {
        playing = true
    }

    fun pause() {
        playing = false
    }

    fun close() {
        playing = false
        outputs.clear()
    }

    internal fun render(frameData: FrameData) {
        val image = frameData.fullImage ?: return
        if (playing) {
            outputs.forEach { it.present(image) }
        }
    }
}
