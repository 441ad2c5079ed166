/*
 * Opens a mission's information page from the MissionDescriptor passed in the intent. The screen
 * is titled with the descriptor's mission name and filled with a MissionInformationFragment built
 * from the same descriptor.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.IntentCompat
import com.qualafen.prirelor.R
import com.qualafen.prirelor.models.descriptor.MissionDescriptor
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the overview, reward and company of a mission, from the descriptor the detail screen had.
 */
@AndroidEntryPoint
class MissionInformationActivity : Hilt_MissionInformationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // IntentCompat gives a typed lookup that works on all API levels. A missing extra yields
        // null.
        val descriptor = IntentCompat.getParcelableExtra(intent, "mission_descriptor", MissionDescriptor::class.java)
        if (descriptor == null || isFinishing) {
            finish()
            return
        }
        setContentView(R.layout.activity_card_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = descriptor.missionName
        // This runs only on first creation. After a rotation the fragment manager restores the
        // existing fragment, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, MissionInformationFragment.newInstance(descriptor))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }
}
