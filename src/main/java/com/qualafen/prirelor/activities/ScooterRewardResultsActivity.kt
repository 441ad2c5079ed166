/*
 * Shows a loading or retry screen while the view model fetches a scooter reward, then replaces
 * itself with an announcement screen. Four intent extras fix a scooter id and three outcome flags
 * in onCreate; these go to the view model, and the flags later choose the announcement text. The
 * view model's LiveData drives the screen: Loading and Error toggle the spinner and retry
 * controls, and Loaded triggers the hand-off.
 */
package com.qualafen.prirelor.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.prirelor.researchkit.ResearchKit
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityScooterRewardResultsBinding
import com.qualafen.prirelor.viewmodel.ScooterRewardResultsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScooterRewardResultsActivity : BaseLoggedInActivity() {

    /**
     * Intent extra keys a caller uses to start this screen. The scooter id must be a positive
     * long.
     */
    companion object {
        const val EXTRA_SCOOTER_ID = "scooter_id"
        const val EXTRA_KNOCKEDOUT = "knockedout"
        const val EXTRA_PAID = "paid"
        const val EXTRA_LIMIT = "limit"
    }

    private val viewModel by viewModels<ScooterRewardResultsViewModel>()
    private lateinit var binding: ActivityScooterRewardResultsBinding

    /**
     * Stays -1 unless the launching intent carries a scooter id, and onCreate rejects that value.
     */
    private var scooterId = -1L
    private var knockedOut = false
    private var paid = false
    private var limit = false

    override fun requiresLoggedIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // All extras are read before the layout is inflated so that the require check can fail
        // before any view work is done.
        scooterId = intent.getLongExtra(EXTRA_SCOOTER_ID, -1)
        knockedOut = intent.getBooleanExtra(EXTRA_KNOCKEDOUT, false)
        paid = intent.getBooleanExtra(EXTRA_PAID, false)
        limit = intent.getBooleanExtra(EXTRA_LIMIT, false)
        // Throws IllegalArgumentException when the id extra is missing (default -1) or not
        // positive, so onCreate stops here.
        require(scooterId > 0)

        binding = ActivityScooterRewardResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The retry button only asks the view model to load again. The resulting Loading state
        // then hides the button.
        binding.failButton.setOnClickListener { onReloadClick() }

        // init receives the same flags that gotoAnnouncement checks later.
        viewModel.init(scooterId, knockedOut, paid, limit)
        viewModel.viewState.observe(this) {
            processViewState(it)
        }
    }

    /**
     * Same call the view model's own loading uses, so repeated taps simply restart the load.
     */
    private fun onReloadClick() {
        viewModel.loadReward()
    }

    /**
     * Loading and Error are exact opposites: one shows only the spinner and the other shows only
     * the failure label and button.
     */
    private fun processViewState(viewState: ScooterRewardResultsViewModel.ViewState) {
        when (viewState) {
            ScooterRewardResultsViewModel.ViewState.Loading -> {
                binding.loading.visibility = View.VISIBLE
                binding.failLabel.visibility = View.GONE
                binding.failButton.visibility = View.GONE
            }
            is ScooterRewardResultsViewModel.ViewState.Loaded -> {
                gotoAnnouncement(viewState)
            }
            ScooterRewardResultsViewModel.ViewState.Error -> {
                binding.loading.visibility = View.GONE
                binding.failLabel.visibility = View.VISIBLE
                binding.failButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Flag precedence is knockedOut, then paid, then limit, then unpaid. For example,
     * knockedOut=true with paid=true shows the knockout text with the sad face. Only the paid
     * branch uses viewState.reward, formatted into its message.
     */
    private fun gotoAnnouncement(viewState: ScooterRewardResultsViewModel.ViewState.Loaded) {
        // finish() does not return early, so the announcement below is still built and started
        // while this screen closes.
        finish()
        var title: String
        var message: String
        // Knockout and limit keep these defaults: the sad face and no circle.
        var iconId = R.drawable.sad_face
        var showCircle = false
        when {
            knockedOut -> {
                title = getString(R.string.scooter_announcement_knockout_title)
                message = getString(R.string.scooter_announcement_knockout_message)
            }
            paid -> {
                title = getString(R.string.scooter_announcement_paid_title)
                message = getString(R.string.scooter_announcement_paid_message, viewState.reward)
                iconId = R.drawable.happy_face
            }
            limit -> {
                title = getString(R.string.scooter_announcement_limit_title)
                message = getString(R.string.scooter_announcement_limit_message)
            }
            else -> {
                title = getString(R.string.scooter_announcement_unpaid_title)
                message = getString(R.string.scooter_announcement_unpaid_message)
                iconId = R.drawable.ic_bk_file_delete
                showCircle = true
            }
        }

        val intent = ResearchKit.createAnnouncementIntent(
            this@ScooterRewardResultsActivity,
            title,
            message,
            iconId,
            showCircle
        )
        startActivity(intent)
    }
}
