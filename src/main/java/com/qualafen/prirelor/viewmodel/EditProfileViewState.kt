/*
 * Immutable snapshot of the edit-profile screen: save progress plus flags for an email conflict
 * and for locked birthday and country fields.
 */
package com.qualafen.prirelor.viewmodel

data class EditProfileViewState(
    val state: EditProfileViewState.State,
    val alternateEmailAlreadyExists: Boolean = false,
    val lockBirthdayField: Boolean = false,
    val lockCountryField: Boolean = false
) {

    enum class State {
        Idle, Saving, Saved, Error
    }
}
