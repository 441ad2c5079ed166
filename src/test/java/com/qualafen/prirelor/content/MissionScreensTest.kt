package com.qualafen.prirelor.content

import android.os.Looper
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The quick task's ID check sheet (job 19) in a Hilt activity of the real app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class MissionScreensTest {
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
}
