/*
 * Shows the screen recording coachmark in a full screen container. The coachmark is built in
 * standalone mode, so finishing or cancelling its slides closes this activity instead of moving a
 * question on.
 */
package com.prirelor.researchkit.ui.screenrecord.coachmark

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ActivityUsabilityTutorialCoachmarkBinding

/**
 * The screen recording tutorial on its own screen, reopened from the recording question.
 */
class UYOScreenRecordTutorialCoachmarkActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityUsabilityTutorialCoachmarkBinding.inflate(layoutInflater).root)
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // itself, and replacing it again would restart the slides.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, UYOScreenRecordTutorialCoachmarkFragment.newInstance(false))
                .commit()
        }
    }
}
