/*
 * Drives NotificationPermissionDialog inside a bare FragmentActivity under Robolectric and reads
 * its outcome through the fragment-result API. A listener on RESULT_KEY is registered before
 * anything is shown, so every result the dialog posts lands in one local variable. The main looper
 * is idled after each show and each action, because the dialog's commit and the delivery of its
 * result are posted rather than run at once. One activity and one fragment manager serve both
 * cases in turn, NotRequired first and then Required, each found again by FRAG_TAG.
 */
package com.prirelor.ui_components.permissions

import android.Manifest
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.prirelor.ui_components.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationPermissionDialogTest {

    private fun host(): FragmentActivity {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme has to be in place before setup() moves the activity through create, start and
        // resume, since the dialog's Material views are inflated against it.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        return controller.setup().get()
    }

    @Test
    fun skippingReportsCanceledAndGrantingInSettingsReportsGranted() {
        val activity = host()
        var result: String? = null
        // With the activity as lifecycle owner, the listener fires only while the activity is at
        // least started; setup() has already resumed it, so results arrive as soon as the looper
        // idles.
        activity.supportFragmentManager.setFragmentResultListener(NotificationPermissionDialog.RESULT_KEY, activity) { _, bundle ->
            result = bundle.getString(NotificationPermissionDialog.RESULT)
        }

        NotificationPermissionDialog.show(NotificationPermissionDialog.Kind.NotRequired, activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(NotificationPermissionDialog.FRAG_TAG) as NotificationPermissionDialog
        val sheet = dialog.requireView()
        assertEquals(activity.getText(R.string.dialog_notif_permissions_rationale), sheet.findViewById<TextView>(R.id.message).text)
        // The negative button is the skip choice, and its result is read only after the following
        // idle, since delivery is posted.
        sheet.findViewById<Button>(R.id.btn_negative).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NotificationPermissionDialog.RESULT_CANCELED, result)

        // Required, and the permission granted meanwhile (e.g. in the system settings): the next resume reports it.
        NotificationPermissionDialog.show(NotificationPermissionDialog.Kind.Required, activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        // Granting through the application's shadow changes what a permission check returns
        // without any system prompt, and calling onResume() directly plays the return to the
        // screen that the Required dialog answers with RESULT_GRANTED.
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val required = activity.supportFragmentManager.findFragmentByTag(NotificationPermissionDialog.FRAG_TAG)!!
        required.onResume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NotificationPermissionDialog.RESULT_GRANTED, result)
    }
}
