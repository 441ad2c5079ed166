/*
 * Hosts the coachmark tutorial fragment on its own screen, with an action-bar up arrow that closes
 * the activity.
 */
package com.prirelor.researchkit.ui.screenrecord.coachmark

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ActivityUsabilityTutorialCoachmarkBinding

class UsabilityTutorialCoachmarkActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUsabilityTutorialCoachmarkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsabilityTutorialCoachmarkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
        // Runs on every onCreate, including recreation, so a new fragment instance replaces
        // whatever the fragment manager restored into the container.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                UsabilityTutorialCoachmarkFragment.newInstance(false,false)
            )
            .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow finishes the activity and returns true to mark the event handled; other
            // items get the default handling.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
