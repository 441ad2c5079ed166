/*
 * Immutable state holding notification and invite counts, login and screener flags and the
 * signed-in user, with a nested load-state enum and upload-started event.
 */
package com.qualafen.prirelor.viewmodel

import com.prirelor.core.api.model.Me
import com.prirelor.core.db.model.MissionableType

data class HomeViewState(
    val notificationCount: Long = 0,
    val inviteCount: Long = 0,
    val loggedIn: Boolean = false,
    val screenersEnabled: Boolean = false,
    val me: Me? = null
) {
    enum class State { Loading, Loaded }
    /**
     * The invite count shows only when logged in, so loggedIn false with inviteCount 3 gives
     * false.
     */
    fun showInviteCount(): Boolean {
        return loggedIn && inviteCount > 0
    }
    data class UploadStartedEvent(
        val missionableType: MissionableType
    )
}
