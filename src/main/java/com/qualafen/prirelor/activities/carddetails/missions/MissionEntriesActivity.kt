/*
 * Hosts the mission entries screen. It reads a mission id from the launching intent and hands it
 * to the shared view model. It then places a MissionEntriesFragment for the same id in the content
 * frame, and the up arrow closes the screen.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityMissionEntriesBinding
import com.qualafen.prirelor.fragments.MissionEntriesFragment
import com.qualafen.prirelor.viewmodel.MissionEntriesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionEntriesActivity : Hilt_MissionEntriesActivity() {
    private val viewModel: MissionEntriesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMissionEntriesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without the extra, the id is -1, and that value is passed on unchanged to both the view
        // model and the fragment.
        val missionId = intent.getLongExtra("MISSION_ID", -1)
        viewModel.init(missionId)

        // After recreation, the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = MissionEntriesFragment.newInstance(missionId)
            supportFragmentManager.beginTransaction()
                .add(R.id.content_frame, fragment, "part_entries")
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
