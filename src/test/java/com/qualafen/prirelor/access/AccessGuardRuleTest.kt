/*
 * Calls AccessGuard's decision methods directly on a bare Robolectric activity. It reads which
 * screen the guard started, and with which request code, from the shadow's record of started
 * activities. me() builds an account that is complete by default, and each case switches off
 * exactly one part. The PhoneVerification override is set inside each test and reset to null in
 * tearDown so that it cannot leak into later tests.
 */
package com.qualafen.prirelor.access

import android.app.Activity
import com.prirelor.core.api.model.Me
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.qualafen.prirelor.activities.AccessGuardActivity
import com.qualafen.prirelor.activities.login.AuthActivity
import com.qualafen.prirelor.utilities.launchable.Launchable
import com.qualafen.prirelor.utilities.validation.AccessGuard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.prirelor.core.CoreWiring
import com.qualafen.prirelor.AppStartTest

/**
 * The access guard's rule: no account goes to log-in; terms not accepted, a phone not verified (where screeners
 * are involved and phone verification is on) or a required profile not filled in go to the access guard screen; a
 * complete account passes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class AccessGuardRuleTest {
    // The app under test initializes WorkManager, which keeps its instance statically; so do the flags' overrides.
    @After
    fun tearDown() {
        // Without this, a later test that initializes WorkManager again would find the instance
        // this app left behind.
        CoreWiring.forgetWorkManager()
        Features.getInstance().setOverride(FeatureFlag.PhoneVerification, null)
    }

    /**
     * A plain Activity is enough: the guard only needs something to start screens from. Its shadow
     * records what was started.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each default value satisfies one check: accepted terms, a phone and a filled profile.
     * isScreenersEnabled stays true in every case, so the phone check can apply.
     */
    private fun me(terms: Boolean = true, phone: String? = "+15555550100", profile: Boolean = true) = Me().apply {
        isAgreedToTerms = terms
        this.phone = phone
        isScreenersEnabled = true
        if (profile) {
            firstName = "Sam"; lastName = "Scout"; birthday = "1990-01-01"; country = "US"
        }
    }

    /** Runs the guard for a screener with a required profile; the screen it started, or null when it passed. */
    private fun guard(me: Me?): Pair<String?, Int>? {
        // true means the user may go on. When it is false, the guard has started a screen for
        // result through the Launchable wrapper around the activity.
        val passed = AccessGuard.verifyUserCanContinue(Launchable.Activity(activity), activity, me, true, false, true, null, "test")
        // Robolectric removes the intent it returns from its queue, so each guard() call sees only
        // the screen started by its own run.
        val started = shadowOf(activity).nextStartedActivityForResult
        // Ties the return value to the side effect: passing must start nothing, and failing must
        // start a screen.
        assertEquals(passed, started == null)
        // Reduced to the target's class name and request code, for example AuthActivity with
        // REQUEST_AUTH when there is no account.
        return started?.let { it.intent.component?.className to it.requestCode }
    }

    @Test
    fun guardsTermsPhoneAndProfile() {
        // The flag is switched on first, so a missing phone counts as a failure in the case below.
        Features.getInstance().setOverride(FeatureFlag.PhoneVerification, true)
        val toGuard = AccessGuardActivity::class.java.name to AccessGuard.REQUEST_ACCESS_GUARD

        // With no Me at all, the guard sends the user to log-in instead of to the guard screen.
        assertEquals(AuthActivity::class.java.name to AccessGuard.REQUEST_AUTH, guard(null))
        assertEquals(toGuard, guard(me(terms = false)))
        assertEquals(toGuard, guard(me(phone = null)))
        assertEquals(toGuard, guard(me(profile = false)))
        // The default account passes with the flag on. This shows that each failing case above
        // failed only on the one field it changed.
        assertNull(guard(me()))
    }

    @Test
    fun phoneIsAskedOnlyWhereScreenersAreInvolvedAndVerificationIsOn() {
        val noPhone = me(phone = null)
        Features.getInstance().setOverride(FeatureFlag.PhoneVerification, false)
        // With the flag off, a missing phone is not asked for, even where screeners are involved.
        assertFalse(AccessGuard.requiresPhoneNumberValidation(noPhone, true, false))
        Features.getInstance().setOverride(FeatureFlag.PhoneVerification, true)
        assertTrue(AccessGuard.requiresPhoneNumberValidation(noPhone, true, false))
        // With the two booleans swapped to false, true, the phone is not asked for even with the
        // flag on.
        assertFalse(AccessGuard.requiresPhoneNumberValidation(noPhone, false, true))
    }
}
