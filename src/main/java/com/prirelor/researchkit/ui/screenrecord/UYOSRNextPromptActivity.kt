/*
 * Inflates its layout, fills the title and body with string resources, and finishes on the start
 * tap, which hands control back to whichever activity launched it.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ActivityUyoSrNextBinding

/**
 * Shown on entering a part that asks for a screen recording: says a recording comes next; the
 * start button returns to the question.
 */
class UYOSRNextPromptActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityUyoSrNextBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        viewBinding.title.setText(R.string.uyo_sr_next_prompt_title)
        // Uses the same body string as the coachmark tutorial's title slide.
        viewBinding.body.setText(R.string.screen_record_tutorial_body)
        viewBinding.start.setOnClickListener { finish() }
    }
}
