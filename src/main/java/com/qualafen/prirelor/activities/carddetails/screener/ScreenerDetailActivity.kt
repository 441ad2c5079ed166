/*
 * Runs the screen for one screener. onCreate validates the id, starts the view model once, adds
 * the detail fragment once and observes data. processData turns each terminal state into an exit
 * with its own message. An error becomes a blocking dialog whose only button closes the screen.
 * requiresLoggedIn is not overridden here, unlike the other detail screens in this package, and
 * all non-terminal states are left to the fragment.
 */
package com.qualafen.prirelor.activities.carddetails.screener

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.ScreenerDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts ScreenerDetailFragmentV2 and owns the screener's view model, which the fragment shares.
 * Works signed out too: the fragment then offers to sign in first.
 */
@AndroidEntryPoint
class ScreenerDetailActivity : Hilt_ScreenerDetailActivity() {

    private val viewModel: ScreenerDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val screenerId = intent.getLongExtra(IntentHelper.SCREENER_ID, -1)
        // Ids must be positive. A missing extra reads as -1, and 0 is rejected too, so a
        // SCREENER_ID of 0 closes the screen at once.
        if (screenerId <= 0 || isFinishing) {
            finish()
            return
        }
        setContentView(R.layout.activity_card_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = ""

        // A view model kept over a configuration change is already loading.
        if (lastNonConfigurationInstance == null) {
            viewModel.init(screenerId)
        }
        // This runs only on first creation. After a rotation the restored fragment is already in
        // R.id.content.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content, ScreenerDetailFragmentV2.newInstance())
                .commit()
        }
        viewModel.data.observe(this) { processData(it) }
    }

    private fun processData(data: ScreenerDetailViewModel.Data?) {
        when (data?.state) {
            // The user declined the screener, so the screen leaves without any message.
            ScreenerDetailViewModel.State.MarkedNotInterested -> finish()
            // Both states share one message because the screener cannot be taken either way.
            ScreenerDetailViewModel.State.NotAvailable,
            ScreenerDetailViewModel.State.NotQualified -> {
                Toast.makeText(this, R.string.screener_detail_not_available, Toast.LENGTH_LONG).show()
                finish()
            }
            // A finished session means an application was already made, and the message says so.
            ScreenerDetailViewModel.State.SessionFinished -> {
                Toast.makeText(this, R.string.screener_detail_already_applied, Toast.LENGTH_LONG).show()
                finish()
            }
            // The dialog is not cancelable, so Close is the only way out, and it finishes the
            // screen.
            ScreenerDetailViewModel.State.Error -> MaterialAlertDialogBuilder(this)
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
