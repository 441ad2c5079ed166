/*
 * Any subclass reports requiresLoggedIn as true without overriding it.
 */
package com.qualafen.prirelor.activities

/**
 * Base for screens that only make sense for a signed-in user.
 */
abstract class BaseLoggedInActivity : BaseActivity() {
    override fun requiresLoggedIn(): Boolean = true
}
