/*
 * Blocks the app while the maintenance flag is on and lets it go once the flag clears.
 * checkForMaintenanceMode opens this screen in a freshly cleared task, so no app screen is left
 * beneath it. While the screen is resumed it watches the shared Features observable and rechecks
 * the flag on every change and on every resume. When the flag is off, checkMaintenanceOver
 * restarts the app from home and finishes this screen. Observation is tied to onResume and
 * onPause, so a paused screen gets no callbacks.
 */
package com.qualafen.prirelor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.qualafen.prirelor.databinding.ActivityMaintenanceBinding
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint
import java.util.Observer

/**
 * Shown instead of the app while the maintenance-mode flag is on; once the flag goes off the app starts again from
 * home.
 */
@AndroidEntryPoint
class MaintenanceActivity : Hilt_MaintenanceActivity() {

    /**
     * An Observable notifies on the thread that changed it, so the check is posted to the UI
     * thread before it starts an activity.
     */
    private val featuresObserver = Observer { _, _ -> runOnUiThread { checkMaintenanceOver() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityMaintenanceBinding.inflate(layoutInflater).root)
        // Back leaves the app: there is nothing to go back to while the backend is down.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        Features.getInstance().addObserver(featuresObserver)
        // The flag is also checked here, because a change made while the screen was paused
        // produced no callback.
        checkMaintenanceOver()
    }

    override fun onPause() {
        Features.getInstance().deleteObserver(featuresObserver)
        super.onPause()
    }

    companion object {
        /** Opens this screen over [context] while the maintenance-mode flag is on (the research screens ask this). */
        @JvmStatic
        fun checkForMaintenanceMode(context: Context) {
            if (FeatureFlag.MaintenanceMode.isEnabled) {
                // NEW_TASK lets a non-activity context start the screen, and CLEAR_TASK empties
                // the task so back cannot return to app screens.
                context.startActivity(
                    Intent(context, MaintenanceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
            }
        }
    }

    private fun checkMaintenanceOver() {
        // The isFinishing check stops a second restart when a callback and a resume both see the
        // flag off.
        if (!isFinishing && !FeatureFlag.MaintenanceMode.isEnabled) {
            startActivity(IntentHelper.popToHomeActivityIntent(this))
            finish()
        }
    }
}
