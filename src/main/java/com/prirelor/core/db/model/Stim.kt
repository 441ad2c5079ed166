/*
 * Models a stimulus attached to a missionable owner, with its remote and local file locations and
 * download state, plus two smaller payloads that carry changes for one record by id.
 */
package com.prirelor.core.db.model

data class Stim (
        val id: Long,
        val missionableId: Long,
        val missionableType: MissionableType,
        val title: String,
        val description: String,
        val remoteUrl: String,
        val localPath: String,
        val state: State) {

    /**
     * Holds only the text fields, so applying it leaves the state and paths untouched.
     */
    data class PartialUpdate(val id: Long, val title: String, val description: String) {
        companion object {
            fun fromStim(stim: Stim): PartialUpdate {
                return PartialUpdate(stim.id, stim.title, stim.description)
            }

            fun fromStimuli(stimuli: List<Stim>): List<PartialUpdate> {
                return stimuli.map(Companion::fromStim)
            }
        }
    }

    enum class State {
        Idle, Error, Downloading, Downloaded
    }

    /**
     * The local path can be left out, for example when only the state changes.
     */
    data class StateUpdate(val id: Long, val newState: State, val localPath: String = "")
}
