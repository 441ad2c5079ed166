/*
 * Pushes a new logged-in flag into MissionsViewModel2, but only when a user change actually flips
 * the login status.
 */
package com.qualafen.prirelor.viewmodel

import android.database.DataSetObserver

class UserObserver(
    private val model: MissionsViewModel2
) : DataSetObserver() {

    private var loggedIn: Boolean = model.userManager.isUserLoggedIn()

    override fun onChanged() {
        super.onChanged()
        val userLoggedIn = model.userManager.isUserLoggedIn()
        if (loggedIn != userLoggedIn) {
            loggedIn = userLoggedIn
            // copy keeps the other ViewState fields. The !! holds because liveData is created with
            // an initial value.
            model.liveData.postValue(model.liveData.value!!.copy(loggedIn = loggedIn))
        }
    }
}
