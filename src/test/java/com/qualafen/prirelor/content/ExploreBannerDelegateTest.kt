/*
 * Tests which banner ExploreBannerDelegate.determineCurrent picks. Each case combines a
 * FakeUserManager profile with feature flags and Prefs marks. setUp binds the application context,
 * drops the cached Prefs and forces both flags off, so each test turns on only what it checks. The
 * marks set in the tests (last application date, booster banner clicked, XT banner dismissed) are
 * what switch a banner off or over. tearDown resets the flags and Prefs so no state leaks into the
 * next test.
 */
package com.qualafen.prirelor.content

import android.app.Application
import android.database.DataSetObserver
import android.net.Uri
import com.prirelor.core.ContextProvider
import com.prirelor.core.api.model.Me
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.qualafen.prirelor.utilities.ExploreBanner
import com.qualafen.prirelor.utilities.ExploreBannerDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Explore: which banner tops the opportunities list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExploreBannerDelegateTest {

    /**
     * Counts as logged in exactly when a Me is supplied, and reports that profile's id. All writes
     * are dropped.
     */
    private class FakeUserManager(private val me: Me?) : UserManager {
        override fun isUserLoggedIn() = me != null
        override fun saveToken(token: String?) = Unit
        override fun getToken(): String? = null
        override fun saveMe(me: Me?) = Unit
        override fun getMe(): Me? = me
        override fun getMyId(): Long? = me?.id
        override fun userRecentlyAddedProfileImage(avatarUri: Uri?) = Unit
        override fun logout() = Unit
        override fun registerObserver(observer: DataSetObserver?) = Unit
        override fun unregisterObserver(observer: DataSetObserver?) = Unit
    }

    @Before
    fun setUp() {
        // The context is set before Prefs is reset, so the next Prefs read is built on this test's
        // application and sees none of the marks from an earlier test.
        ContextProvider.set(RuntimeEnvironment.getApplication())
        Prefs.setInstance(null)
        // With both flags off, a signed-in user can only reach the onboarding banners, which are
        // the baseline the first tests check.
        Features.getInstance().setOverride(FeatureFlag.XTFakeEnabled, false)
        Features.getInstance().setOverride(FeatureFlag.Boosters, false)
    }

    @After
    fun tearDown() {
        // Passing null replaces the values forced in setUp and in the individual tests.
        Features.getInstance().setOverride(FeatureFlag.XTFakeEnabled, null)
        Features.getInstance().setOverride(FeatureFlag.Boosters, null)
        Prefs.setInstance(null)
    }

    /**
     * Builds a signed-in profile with id 1. By default it has no browser-data consent and zero
     * missions, and the tests raise only the field a case depends on.
     */
    private fun me(consent: Boolean = false, missions: Int = 0) = Me().apply {
        id = 1
        isBrowserDataConsent = consent
        missionsCount = missions
    }

    @Test
    fun signedOutUsersSeeNoBanner() {
        assertNull(ExploreBannerDelegate(FakeUserManager(null)).determineCurrent())
    }

    @Test
    fun newUserIsAskedToBegin() {
        assertEquals(ExploreBanner.ReadyToBegin, ExploreBannerDelegate(FakeUserManager(me())).determineCurrent())
        // With two missions and both flags off, the same kind of user gets no banner at all.
        assertNull(ExploreBannerDelegate(FakeUserManager(me(missions = 2))).determineCurrent())

        // Once an application date is recorded, the zero-mission user moves from ReadyToBegin to
        // ApplicationUnderReview.
        Prefs.setLastApplicationDate()
        assertEquals(ExploreBanner.ApplicationUnderReview, ExploreBannerDelegate(FakeUserManager(me())).determineCurrent())
    }

    @Test
    fun boostersComeUntilTheBannerWasTapped() {
        Features.getInstance().setOverride(FeatureFlag.Boosters, true)
        // The same delegate is asked twice. The second answer changes only because of the Prefs
        // mark, so the choice is made on each call and not at construction.
        val delegate = ExploreBannerDelegate(FakeUserManager(me(missions = 1)))
        assertEquals(ExploreBanner.Booster, delegate.determineCurrent())

        Prefs.setBoosterBannerClicked()
        assertNull(delegate.determineCurrent())
    }

    @Test
    fun connectedXtIsShownUntilDismissed() {
        Features.getInstance().setOverride(FeatureFlag.XTFakeEnabled, true)
        // Consent alone is not enough here: the XTFakeEnabled flag has to be on as well before
        // XTConnected is chosen.
        val delegate = ExploreBannerDelegate(FakeUserManager(me(consent = true, missions = 1)))
        assertEquals(ExploreBanner.XTConnected, delegate.determineCurrent())

        Prefs.setXTConnectedBannerDismissed()
        assertNull(delegate.determineCurrent())
    }
}
