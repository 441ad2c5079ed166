/*
 * Walks the user through a fixed sequence of four instruction pages, then records that the
 * walkthrough was seen and opens the home screen. loadStep is the only place that draws a page and
 * moves currentStep. The proceed and done buttons go forward through onProceedClicked, and back
 * goes one page backward, so currentStep is the state they share. On the first page, back is left
 * to default handling.
 */
package com.qualafen.prirelor.activities.login

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.prirelor.core.api.interceptors.VPNDetectionObserver
import com.prirelor.core.prefs.Prefs
import com.prirelor.researchkit.utils.Utilities
import com.prirelor.ui_components.utils.onBackButtonPressed
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityExplorerBinding
import com.qualafen.prirelor.utilities.IntentHelper

/**
 * Displays instructions on proceeding with the application.
 *
 */
class ExplorerActivity : AppCompatActivity(), VPNDetectionObserver.VPNDetectedListener {

    /**
     * One page of resource ids; buttonDone true swaps the proceed button for the done button, and
     * the button label defaults to next.
     */
    data class Step(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @DrawableRes val background: Int,
        @StringRes val buttonText: Int = R.string.explorer_btn_next,
        val buttonDone: Boolean = false)

    companion object {
        /**
         * List order is display order; only the last entry sets buttonDone and the done label.
         */
        private val steps = listOf(
                Step(R.string.explorer_title_1, R.string.explorer_description_1, R.drawable.bg_explorer_1),
                Step(R.string.explorer_title_2, R.string.explorer_description_2, R.drawable.bg_explorer_2),
                Step(R.string.explorer_title_3, R.string.explorer_description_3, R.drawable.bg_explorer_3),
                Step(R.string.explorer_title_4, R.string.explorer_description_4, R.drawable.bg_explorer_4,
                        R.string.explorer_btn_done, true)
        )
    }

    /**
     * Index into steps of the page on screen; onCreate always starts from page 0.
     */
    private var currentStep = 0

    private lateinit var binding: ActivityExplorerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExplorerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnProceed.setOnClickListener { onProceedClicked() }
        binding.btnDone.setOnClickListener { onProceedClicked() }

        loadStep(0)

        // Returns true after moving back one page; on page 0 it returns false so default back
        // handling runs.
        onBackButtonPressed {
            if (currentStep > 0) {
                loadStep(currentStep - 1)
                return@onBackButtonPressed true
            }
            return@onBackButtonPressed false
        }
    }

    override fun onVPNDetected() {

    }

    private fun loadStep(stepIdx: Int) {
        // Clamps out-of-range indexes to the nearest end, for example -1 to 0 and 7 to 3.
        val idx = stepIdx.coerceIn(0..steps.lastIndex)
        val prevStep = steps.getOrNull(currentStep)
        val step = steps[idx]

        binding.bgImage.loadNext(step.background)
        binding.title.setText(step.title)
        binding.description.setText(step.description)
        binding.btnProceed.setText(step.buttonText)

        // The last step shows the done button in place of the proceed button
        if (step.buttonDone) {
            binding.btnProceed.visibility = View.GONE
            binding.btnDone.visibility = View.VISIBLE
        } else {
            binding.btnProceed.visibility = View.VISIBLE
            binding.btnDone.visibility = View.GONE
        }

        currentStep = idx
    }

    private fun onProceedClicked() {
        // With 4 steps, indexes 0 to 2 advance and index 3 goes home; focus then moves to the new
        // title so screen readers announce the new page.
        if (currentStep < (steps.size - 1)) {
            loadStep(currentStep + 1)
            with(Utilities) { binding.title.accessibilityFocus() }
        } else {
            goToHome()
        }
    }

    private fun goToHome() {
        // Records the walkthrough as seen before leaving; the home intent is started after finish.
        Prefs.markExplorerSeen()
        finish()
        startActivity(IntentHelper.getHomeIntent(this))
    }
}
