/*
 * Builds a one-button layout in code with no injection; the button opens this app's page in the
 * system settings.
 */
package com.prirelor.features.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.prirelor.core.AppInfo
import com.prirelor.core.R

/**
 * The settings screen of the drawer: leads to the system settings of this app (notifications, permissions).
 */
class SettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.settings_title)
        val appSettings = Button(this).apply {
            setText(R.string.settings_app_settings)
            setOnClickListener {
                // Uri.fromParts gives package:<applicationId>, the data form
                // ACTION_APPLICATION_DETAILS_SETTINGS reads to know which app's details to show.
                startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts("package", AppInfo.applicationId, null))
                )
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(appSettings)
        })
    }
}
