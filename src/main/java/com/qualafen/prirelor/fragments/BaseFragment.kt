/*
 * Holds the UserManager that injection sets on each subclass instance.
 */
package com.qualafen.prirelor.fragments

import com.prirelor.core.user.UserManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Base of the app's fragments that need the signed-in user.
 */
@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {

    /**
     * Set by injection when attached; reading it earlier throws.
     */
    @Inject
    lateinit var userManager: UserManager
}
