/*
 * Runs the screen for one scooter quick task. onCreate validates the id, starts the view model
 * once, adds the detail fragment once and observes viewState. processViewState turns each terminal
 * state into an exit with its own message. An error becomes a blocking dialog whose only button
 * closes the screen. All other states change nothing here and are left to the fragment reading the
 * same view model.
 */
package com.qualafen.prirelor.activities.carddetails.scooter

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.ScooterDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts ScooterDetailFragmentV2 and owns the quick task's view model, which the fragment shares.
 */
@AndroidEntryPoint
class ScooterDetailActivity : Hilt_ScooterDetailActivity() {

    private val viewModel: ScooterDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val scooterId = intent.getLongExtra(IntentHelper.SCOOTER_ID, -1)
        // Ids must be positive. A missing extra reads as -1, and 0 is rejected too, so a
        // SCOOTER_ID of 0 closes the screen at once.
        if (scooterId <= 0 || isFinishing) {
            finish()
            return
        }
        setContentView(R.layout.activity_card_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        // A view model kept over a configuration change is already loaded.
        if (lastNonConfigurationInstance == null) {
            viewModel.init(scooterId)
        }
        // savedInstanceState is null only on first creation. After recreation the fragment manager
        // restores the fragment already in R.id.content.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, ScooterDetailFragmentV2.newInstance())
                .commit()
        }
        viewModel.viewState.observe(this) { processViewState(it) }
    }

    private fun processViewState(viewState: ScooterDetailViewModel.ViewState?) {
        when (viewState?.state) {
            // The user declined the task, so the screen leaves without any message.
            ScooterDetailViewModel.State.MarkedNotInterested -> finish()
            // Both states share one message because the task cannot be done either way.
            ScooterDetailViewModel.State.NotAvailable,
            ScooterDetailViewModel.State.NotQualified -> {
                Toast.makeText(this, R.string.scooter_detail_not_available, Toast.LENGTH_LONG).show()
                finish()
            }
            ScooterDetailViewModel.State.SessionFinished -> {
                Toast.makeText(this, R.string.scooter_detail_finished, Toast.LENGTH_LONG).show()
                finish()
            }
            // The dialog is not cancelable, so back or an outside tap cannot dismiss it. Close is
            // the only way out, and it finishes the screen.
            ScooterDetailViewModel.State.Error -> MaterialAlertDialogBuilder(this)
                .setMessage(R.string.error_snackbar)
                .setPositiveButton(R.string.button_close) { _, _ -> finish() }
                .setCancelable(false)
                .show()
            else -> Unit
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }
}
