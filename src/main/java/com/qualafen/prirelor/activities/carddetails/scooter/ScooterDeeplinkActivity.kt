/*
 * Routes a scooter deeplink. onCreate reads the scooter id from the launch intent, observes the
 * view model's state and then starts loading with init. Loading states are ignored. Each Loaded
 * state opens the scooter detail, a questionnaire for a session or the magic link screen, or
 * simply closes. Every Loaded branch finishes this activity, so it never stays on screen after
 * routing.
 */
package com.qualafen.prirelor.activities.carddetails.scooter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.prirelor.researchkit.ResearchKit
import com.qualafen.prirelor.activities.BaseActivity
import com.qualafen.prirelor.databinding.ActivityScooterDeeplinkBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.ScooterDeeplinkViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Handles scooter deeplink routing; requires login.
 */
@AndroidEntryPoint
class ScooterDeeplinkActivity : BaseActivity() {

    private lateinit var binding: ActivityScooterDeeplinkBinding

    private val viewModel: ScooterDeeplinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScooterDeeplinkBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getLongExtra returns -1 when the extra is missing, so require throws
        // IllegalArgumentException both for a missing id and for any id of 0 or below, such as one
        // built with createIntent(context, 0).
        val scooterId = intent.getLongExtra(ARG_SCOOTER_ID, -1)
        require(scooterId > 0)

        viewModel.viewState.observe(this) { processViewState(it) }
        viewModel.init(scooterId)
    }

    private fun processViewState(viewState: ScooterDeeplinkViewModel.ViewState) {
        when(viewState){
            is ScooterDeeplinkViewModel.ViewState.Loading -> {
                // Do nothing :)
            }
            is ScooterDeeplinkViewModel.ViewState.Loaded -> {
                processLoaded(viewState)
            }
        }
    }

    private fun processLoaded(loaded: ScooterDeeplinkViewModel.ViewState.Loaded) {
        when(loaded) {
            is ScooterDeeplinkViewModel.ViewState.Loaded.GotoScooterDetail -> {
                val scooterModal = IntentHelper.getScooterDetailIntent(this, loaded.scooterId)
                startActivity(scooterModal)
                // Finishing after the hand-off takes this routing screen off the back stack, so
                // Back from the opened screen does not land here again.
                finish()
            }
            is ScooterDeeplinkViewModel.ViewState.Loaded.GotoQuestionnaire -> {
                val questionnaireIntent = ResearchKit.createQuestionnaireIntent(this, loaded.sessionId)
                startActivity(questionnaireIntent)
                finish()
            }
            is ScooterDeeplinkViewModel.ViewState.Loaded.GotoMagicLink -> {
                val magicLinkIntent = ResearchKit.createIntentForScooterMagicLinkScreen(this, loaded.scooterId)
                startActivity(magicLinkIntent)
                finish()
            }
            is ScooterDeeplinkViewModel.ViewState.Loaded.Close -> {
                finish()
            }
        }
    }

    companion object {
        private const val ARG_SCOOTER_ID = "scooter_id"

        /**
         * Stores the id under the same key that onCreate reads. The id must be positive, or the
         * started activity fails its require check.
         */
        fun createIntent(
            context: Context,
            scooterId: Long
        ): Intent {
            return Intent(context, ScooterDeeplinkActivity::class.java).apply {
                this.putExtra(ARG_SCOOTER_ID, scooterId)
            }
        }
    }

    override fun requiresLoggedIn() = true
}
