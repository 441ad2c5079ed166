/*
 * Implementers alone decide what leaving or continuing does; neither call takes arguments or
 * returns a value.
 */
package com.qualafen.prirelor.activities

/**
 * The host of the access-guard screens: the screens leave the flow through [back] or go on to the next step through
 * [proceed].
 */
interface IAccessGuard {
    fun back()

    fun proceed()
}
