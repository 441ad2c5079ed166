/*
 * Contract for receiving home navigation's login and screeners state.
 */
package com.qualafen.prirelor.activities

interface HomeNavCoordinator {
    fun set(loggedIn: Boolean, screenersEnabled: Boolean)
}
