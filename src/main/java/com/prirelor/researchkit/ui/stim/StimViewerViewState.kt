/*
 * Screen states for the stim viewer: loading, loaded with a stim list and a title flag, or error.
 * Loaded.Stim pairs each stimulus's local file path with its download state.
 */
package com.prirelor.researchkit.ui.stim

internal sealed class StimViewerViewState {

    object Loading : StimViewerViewState()

    data class Loaded(
        val stimuli: List<Stim> = emptyList(),
        val showStimTitles: Boolean = true
    ) : StimViewerViewState() {

        internal data class Stim(
            val id: Long,
            val description: String,
            val localPath: String,
            val state: State
        ) {
            internal enum class State { Downloading, Downloaded, Error }
        }
    }

    object Error : StimViewerViewState()
}
