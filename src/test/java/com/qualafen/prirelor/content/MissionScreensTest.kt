package com.qualafen.prirelor.content

import com.qualafen.prirelor.idleUntil
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.prirelor.core.features.Features
import com.qualafen.prirelor.viewmodel.MissionDetailViewModel
import com.prirelor.researchkit.FakeAndroidKeyStore
import com.qualafen.prirelor.activities.carddetails.missions.MissionDetailActivity
import com.qualafen.prirelor.activities.carddetails.missions.MissionEntriesActivity
import com.qualafen.prirelor.activities.carddetails.missions.MissionInformationActivity
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.stubs.StubServer
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.RootActivity
import com.qualafen.prirelor.fragments.VerificationBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The quick task's ID check sheet (job 19) and the accepted mission's menu (job 24) in Hilt activities of the real app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class MissionScreensTest {
    @Before
    fun forgetFeatures() {
        // Core's feature flags keep the first application they saw; this test's holds the Hilt component.
        Features::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    // The app under test initializes WorkManager, which keeps its instance statically.
    @After
    fun forgetWorkManager() = WorkManagerImpl.setDelegate(null)

    /** The sheet names the time allowed, lets the scout begin only once ready, and tells the quick task. */
    @Test
    fun idCheckSheetConfirms() {
        val host = Robolectric.buildActivity(RootActivity::class.java).setup().get()
        val fragments = host.supportFragmentManager
        var confirmed = false
        fragments.setFragmentResultListener(VerificationBottomSheetFragment.RESULT_CONFIRMED_VERIFICATION, host) { _, _ -> confirmed = true }
        VerificationBottomSheetFragment.show(fragments, 15, 203)
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragments.findFragmentByTag(VerificationBottomSheetFragment.FRAGMENT_TAG)!!.requireView()
        val begin = view.findViewById<Button>(R.id.btn_begin)
        assertTrue(view.findViewById<TextView>(R.id.subtitle).text.contains("15 minutes"))
        assertFalse(begin.isEnabled)
        view.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        begin.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(confirmed)
        assertNull(fragments.findFragmentByTag(VerificationBottomSheetFragment.FRAGMENT_TAG))
    }

    /** An accepted mission's screen opens its information and its entries from the menu. */
    @Test
    fun acceptedMissionMenuOpensInformationAndEntries() {
        FakeAndroidKeyStore.install()
        val server = StubServer().start().routeJvmTraffic()
        try {
            fun send(endpoint: String, q: String, token: String?) =
                server.backend.execute(endpoint, JsonObject().apply { addProperty("query", q) }, token).second.getAsJsonObject("data")
            val token = send("public", """mutation { tokenAuth(email: "scout@example.test", password: "Password1!") }""", null).get("tokenAuth").asString
            send("api", """mutation { acceptMission(missionId: "301") { status } }""", token)
            Robolectric.buildActivity(RootActivity::class.java).setup().get().userManager.saveToken(token)

            val intent = Intent(RuntimeEnvironment.getApplication(), MissionDetailActivity::class.java).putExtra(IntentHelper.MISSION_ID, 301L)
            val detail = Robolectric.buildActivity(MissionDetailActivity::class.java, intent).setup().get()
            idleUntil {
                detail.supportFragmentManager.findFragmentByTag("mission_detail_accepted") != null &&
                    ViewModelProvider(detail)[MissionDetailViewModel::class.java].liveData.value?.missionDescriptor != null
            }
            shadowOf(detail).clickMenuItem(R.id.menu_entries)
            assertEquals(MissionEntriesActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
            shadowOf(detail).clickMenuItem(R.id.menu_information)
            assertEquals(MissionInformationActivity::class.java.name, shadowOf(detail).nextStartedActivity.component?.className)
        } finally {
            server.shutdown()
        }
    }
}
