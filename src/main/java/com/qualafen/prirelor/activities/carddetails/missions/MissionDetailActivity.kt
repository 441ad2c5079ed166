/*
 * Switches one diary mission's screen between its invitation and accepted views as the shared view
 * model reports state. onCreate checks the id, then logs a view event and starts the view model
 * only for a fresh instance, and observes liveData. processData maps each state to a fragment, a
 * close or a toast. showFragment keys fragments by tag, so a repeated state keeps the fragment
 * already shown. The messages item opens the thread of the descriptor carried by the latest data.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.qualafen.prirelor.R
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.menu.MenuBadgeHelper
import com.qualafen.prirelor.viewmodel.MissionDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * One diary mission: the invitation (accept or decline) until it is accepted, then its parts. The
 * fragments share this activity's view model.
 */
@AndroidEntryPoint
class MissionDetailActivity : Hilt_MissionDetailActivity() {

    private val viewModel: MissionDetailViewModel by viewModels()

    override fun requiresLoggedIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val missionId = intent.getLongExtra(IntentHelper.MISSION_ID, -1)
        // A missing extra reads as -1. Without an id the screen closes before any layout is set.
        if (missionId == -1L || isFinishing) {
            finish()
            return
        }
        setContentView(R.layout.activity_card_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        // A view model kept over a configuration change is already listening.
        if (lastNonConfigurationInstance == null) {
            // The event is logged only together with init, so a rotation is not counted as a
            // second view.
            Track.log(Event.Builder("ViewDiaryMission").set("missionId", missionId).build())
            // ENABLE_NEXTAPI defaults to false when the intent does not carry it.
            viewModel.init(missionId, intent.getBooleanExtra(IntentHelper.ENABLE_NEXTAPI, false))
        }
        viewModel.liveData.observe(this) { processData(it) }
    }

    private fun processData(data: MissionDetailViewModel.Data?) {
        // The state is null until data arrives, which falls through to else and changes nothing.
        when (data?.state) {
            // Going from Accept to Accepted replaces the invited fragment, because only the wanted
            // tag is looked up.
            MissionDetailViewModel.State.Accept -> showFragment(TAG_INVITED) { MissionDetailInvitedFragmentV2.newInstance() }
            MissionDetailViewModel.State.Accepted -> showFragment(TAG_ACCEPTED) { MissionDetailAcceptedFragmentV2() }
            MissionDetailViewModel.State.Close -> finish()
            // Error only shows a toast, and the current fragment stays.
            MissionDetailViewModel.State.Error -> Toast.makeText(this, R.string.error_snackbar, Toast.LENGTH_SHORT).show()
            else -> Unit
        }
    }

    /**
     * Replaces the content only when the wanted fragment is not shown yet, so data updates keep it.
     */
    private fun showFragment(tag: String, create: () -> Fragment) {
        // After a rotation the fragment manager restores the fragment under its tag, so this check
        // also keeps a second copy from being added.
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, create(), tag)
            .commit()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.live_detail_base, menu)
        // The item shows an action view, whose taps reach onOptionsItemSelected only through this.
        MenuBadgeHelper.fixClick(this, menu, R.id.menu_messages)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_messages -> {
            // Nothing opens until data with a descriptor has arrived, but the tap is still
            // reported as handled.
            viewModel.liveData.value?.missionDescriptor?.let {
                startActivity(IntentHelper.getMessagesForDescriptorActivityIntent(this, it))
            }
            true
        }
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private companion object {
        /**
         * These tags tell which state's fragment currently fills R.id.content.
         */
        const val TAG_INVITED = "mission_detail_invited"
        const val TAG_ACCEPTED = "mission_detail_accepted"
    }
}
