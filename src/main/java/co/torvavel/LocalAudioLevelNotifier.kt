/*
 * Captures a Float audio level and forwards it to the listener's onLocalAudioLevel.
 */
package co.torvavel

internal class LocalAudioLevelNotifier(private val level: Float) : (CallClientListener) -> Unit {
    override fun invoke(listener: CallClientListener) {
        listener.onLocalAudioLevel(level)
    }
}
