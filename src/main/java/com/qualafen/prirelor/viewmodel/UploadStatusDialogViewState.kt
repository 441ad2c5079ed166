/*
 * Describes what the upload status dialog shows. It is a data class pairing an UploadState with a
 * MissionableType, defaulting to InProgress and Mission, and its getters derive string resources
 * from that pair. Each of the four UploadState objects fixes a title plus a mission description
 * and a screener description. The outer getters choose between them by type, and they are
 * recomputed on every access.
 */
package com.qualafen.prirelor.viewmodel

import androidx.annotation.StringRes

import com.prirelor.core.db.model.MissionableType
import com.qualafen.prirelor.R

data class UploadStatusDialogViewState(
    val uploadState: UploadState = UploadState.InProgress,
    val missionableType: MissionableType = MissionableType.Mission
) {

    /**
     * Only Mission gets the mission label. Every other type, Screener included, gets the scrooter
     * label.
     */
    val returnButtonTextResId: Int
        get() = if (missionableType == MissionableType.Mission) R.string.upload_state_return_button_mission else R.string.upload_state_return_button_scrooter

    /**
     * This getter tests for Screener, not Mission, so a type that is neither gets the mission
     * description. For example, Screener with Finished gives
     * upload_state_finished_description_screener.
     */
    val descriptionTextResId: Int
        get() = if (missionableType == MissionableType.Screener) uploadState.descriptionTextResIdScreener else uploadState.descriptionTextResIdMission


    val isItMisison: Boolean
        get() = missionableType == MissionableType.Mission

    sealed class UploadState(
        @StringRes val titleTextResId: Int,
        @StringRes val descriptionTextResIdMission: Int,
        @StringRes val descriptionTextResIdScreener: Int
    ) {

        object InQueue : UploadState(
                R.string.upload_state_queued_title,
                R.string.upload_state_queued_description_mission,
                R.string.upload_state_queued_description_screener)

        object InProgress : UploadState(
                R.string.upload_state_in_progress_title,
                R.string.upload_state_in_progress_description_mission,
                R.string.upload_state_in_progress_description_screener)

        object Finished : UploadState(
                R.string.upload_state_finished_title,
                R.string.upload_state_finished_description_mission,
                R.string.upload_state_finished_description_screener)

        object Success : UploadState(
                R.string.upload_state_success_title,
                R.string.upload_state_success_description_mission,
                R.string.upload_state_success_description_screener)
    }

}
