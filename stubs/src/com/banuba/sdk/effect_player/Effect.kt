// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.effect_player.Effect), which no registry serves.
package com.banuba.sdk.effect_player

/** A loaded effect. The stand-in renders no effects, so scripts sent to it change nothing. */
class Effect internal constructor() {
    fun evalJs(script: String, callback: ((String) -> Unit)?) {
    }
}
