/*
 * Opens the live scheduling screen for the panel and interview whose IDs arrive as intent extras.
 * onCreate reads both IDs, finishes if either is missing, logs a view event, adds the fragment
 * only on first creation and then passes the same IDs to the view model. The Up button closes the
 * activity.
 */
package com.qualafen.prirelor.features.live.scheduling

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.qualafen.prirelor.R
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LiveScheduleActivity: Hilt_LiveScheduleActivity() {

   private lateinit var viewModel: LiveSchedulingNativeViewModel

   private var interviewId: Long = 0
   private var panelId: Long = 0

   override fun requiresLoggedIn(): Boolean = true

   override fun requiresTosAccepted(): Boolean = true

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Skips all setup when the superclass onCreate has already begun finishing this activity.
      if (isFinishing) {
         return
      }

      setContentView(R.layout.activtiy_live_scheduling)

      panelId = intent.getLongExtra("PANEL_ID", -1)
      interviewId = intent.getLongExtra("INTERVIEW_ID", -1)

      // An absent extra yields the -1 default, so a missing ID of either kind ends the screen
      // here.
      if (panelId == -1L || interviewId == -1L) {
         Timber.e("The required IDs were not supplied")
         finish()
         return
      }

      Track.log(
         Event.Builder("ViewLiveScheduling").set("panelId", panelId).set(
            "interviewId", interviewId
         ).build()
      )

      supportActionBar?.setDisplayHomeAsUpEnabled(true)

      // After recreation the fragment manager restores the fragment itself, so adding it again
      // would duplicate it.
      if (savedInstanceState == null) {
         val fragment = LiveSchedulingFragment.newInstance(panelId, interviewId)
         supportFragmentManager.beginTransaction().replace(
            R.id.content_frame, fragment
         ).commit()
      }

      viewModel = ViewModelProvider(this)[LiveSchedulingNativeViewModel::class.java]
      viewModel.init(panelId, interviewId)
   }

   override fun onOptionsItemSelected(item: MenuItem): Boolean {
      if (item.itemId == android.R.id.home) {
         this.finish()
      }
      return super.onOptionsItemSelected(item)
   }
}
