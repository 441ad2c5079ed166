/*
 * Shows three fixed rating questions for one interview, sends the answers, then shows a success
 * screen. onCreate reads the interview and panel ids from the Intent and closes the screen if
 * either is missing. It then asks the view model to load the flag mission for the panel. The
 * observed view state drives the loading screen, the thank-you overlay, the post-save success
 * screen and the error toast. The adapter calls onAllRanked once every question has a rank, which
 * enables the next button. sendFeedback then reads the ranks by question id and passes them to the
 * view model, while the flag footers open the flag-mission screen through the result launcher.
 */
package com.qualafen.prirelor.features.live.feedback

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.bumptech.glide.Glide
import com.prirelor.ui_components.LoadingScreen
import com.prirelor.ui_components.databinding.BkFlagFooterBinding
import com.prirelor.ui_components.utils.UIUtils
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityLiveFeedbackV3Binding
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveFeedbackActivityV3 : Hilt_LiveFeedbackActivityV3(), LiveFeedbackAdapter.LiveFeedbackListener {

    /**
     * Set in onCreate; reading binding before that, or after the field is cleared, throws because
     * of the non-null assertion.
     */
    private var _binding: ActivityLiveFeedbackV3Binding? = null
    private val binding: ActivityLiveFeedbackV3Binding
        get() = _binding!!
    private var _footerBinding: BkFlagFooterBinding? = null
    private val footerBinding: BkFlagFooterBinding
        get() = _footerBinding!!
    /**
     * viewModels() scopes the view model to this activity, so it and its view state survive
     * configuration changes.
     */
    private val viewModel: LiveFeedbackViewModelV3 by viewModels()

    /**
     * Both ids stay 0 until onCreate reads the extras; -1 marks a missing extra and makes the
     * activity finish.
     */
    private var interviewId: Long = 0L
    private var panelId: Long = 0L

    private var loadingScreen : LoadingScreen? = null

    /**
     * Built at construction with this activity as listener, so the adapter's onAllRanked calls
     * land here.
     */
    private val liveFeedbackAdapter = LiveFeedbackAdapter(this)

    /**
     * Registered in onCreate after the id checks; showFlagContent dereferences it with !!.
     */
    private var launcher : ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityLiveFeedbackV3Binding.inflate(layoutInflater)
        _footerBinding = BkFlagFooterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupRecycler()

        setSupportActionBar(binding.toolbar)

        // The assertion holds because setSupportActionBar has just installed the toolbar as the
        // action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_close_black_24dp, null))

        // Set the interviewId. This should be set in the Intent firing this Activity
        interviewId = intent.getLongExtra("INTERVIEW_ID", -1L)
        // Returning here skips launcher registration, the load, the click listeners and the
        // loading screen, so nothing below may be relied on after finish().
        if (interviewId == -1L) {
            finish()
            return
        }

        panelId = intent.getLongExtra("PANEL_ID", -1L)
        if (panelId == -1L) {
            finish()
            return
        }

        // A RESULT_OK from the flag flow also closes this screen; any other result code leaves the
        // feedback screen open.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

        // The result is not returned here; it arrives later through viewState, which is observed
        // below.
        viewModel.getLiveFlagMission(panelId)

        setLink()
        setList()

        binding.missionCompleteView.outroHeader.text = getString(R.string.live_complete_title)

        // Enabled by onAllRanked; after a successful save, updateReturnHomeButton replaces this
        // listener with a back action.
        binding.bottomBar.nextButton.setOnClickListener {
            sendFeedback()
        }

        binding.flagFooter.tvNotifyPrirelor.setOnClickListener {
            showFlagContent()
        }

        binding.successContainer.successContainerFlagFooter.tvNotifyPrirelor.setOnClickListener {
            showFlagContent()
        }

        binding.missionCompleteView.cta.setOnClickListener {
            hideThankYou()
        }

        binding.missionCompleteView.toolbar.setNavigationOnClickListener {
            hideThankYou()
        }

        // Created before the observer is registered, so the !! calls in updateState do not meet a
        // null loading screen.
        loadingScreen = LoadingScreen(this, true)

        viewModel.viewState.observe(this) {
            updateState(it)
        }
    }

    override fun requiresLoggedIn() = true

    /**
     * The home icon is set to a close drawable above and behaves exactly like the back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Maps each state to the UI: Loading and Saving show the spinner, Loaded hides it and overlays
     * the thank-you view, Saved hides it and shows the success screen, and Error hides it and
     * shows a toast while leaving the current content as it was.
     */
    private fun updateState(viewState: LiveFeedbackViewModelV3.ViewState) {
        if (!viewState.hasReward()) {
            binding.missionCompleteView.tvReward.visibility = View.GONE
        } else {
            binding.missionCompleteView.tvReward.text = viewState.reward
        }
        when(viewState.state) {
            LiveFeedbackViewModelV3.State.Loading -> loadingScreen!!.show()
            LiveFeedbackViewModelV3.State.Loaded -> { loadingScreen!!.hide(); showThankYouScreen(viewState) }
            LiveFeedbackViewModelV3.State.Saving -> loadingScreen!!.show()
            LiveFeedbackViewModelV3.State.Saved -> { loadingScreen!!.hide(); showSuccessSurvey() }
            LiveFeedbackViewModelV3.State.Error -> { loadingScreen!!.hide(); Toast.makeText(this, R.string.live_general_error, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Hides the same three containers that hideThankYou shows again, so the two methods must
     * change together.
     */
    private fun showThankYouScreen(viewState: LiveFeedbackViewModelV3.ViewState) {
        binding.appBarLayout.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
        binding.bottomBarContainer.visibility = View.GONE

        with(binding.missionCompleteView) {
            root.visibility = View.VISIBLE
            outroHeader.text = getString(R.string.live_complete_title)
            if (viewState.hasReward()) {
                tvReward.text = viewState.reward
                tvReward.visibility = View.VISIBLE
                tvAside.visibility = View.VISIBLE
                ivRewardIcon.visibility = View.VISIBLE
            } else {
                // Only the no-reward case replaces the outro body; with a reward, the layout's own
                // message stays.
                outroMessage.text = getString(R.string.mission_complete_no_reward_body)
                tvReward.visibility = View.GONE
                tvAside.visibility = View.GONE
                ivRewardIcon.visibility = View.GONE
            }
        }
    }

    private fun hideThankYou() {
        binding.appBarLayout.visibility = View.VISIBLE
        binding.scrollView.visibility = View.VISIBLE
        binding.bottomBarContainer.visibility = View.VISIBLE
        binding.missionCompleteView.root.visibility = View.GONE
    }

    /**
     * The selections are not read here; the button is only ever enabled, because the adapter calls
     * back only once all items are ranked.
     */
    override fun onAllRanked(selections: Map<Long, Int>) {
        binding.bottomBar.nextButton.isEnabled = true
    }

    /**
     * Keys 0, 1 and 2 are the question ids from setList, in that order as sound, clarity and
     * comfort. For example, selections {0:4, 1:5} leave comfort null, so no rating is sent and
     * nothing tells the user.
     */
    private fun sendFeedback() {
        val selections = liveFeedbackAdapter.getCurrentSelections()

        val sound = selections[0L]
        val clarity = selections[1L]
        val comfort = selections[2L]

        if (sound != null && clarity != null && comfort != null) {
            viewModel.addRating(interviewId, sound, clarity, comfort)
        }
    }

    /**
     * The divider gets 16dp of space above and below and none at the sides.
     */
    private fun setupRecycler() {
        val inset = UIUtils.convertDpToPixel(0.0f, this).toInt()
        val insetTop = UIUtils.convertDpToPixel(16.0f, this).toInt()
        val insetBottom = UIUtils.convertDpToPixel(16.0f, this).toInt()
        val divider = ContextCompat.getDrawable(this, R.drawable.matrix_question_divider)!!
        val drawable = InsetDrawable(divider, inset, insetTop, inset, insetBottom)
        val itemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(drawable)
        
        with(binding.liveFeedback) {
            addItemDecoration(itemDecoration)
            adapter = liveFeedbackAdapter
            liveFeedbackAdapter.submitList(setList())
        }
    }

    /**
     * These ids must match the keys read in sendFeedback. The list size of three is what the
     * adapter compares against the number of ranked questions.
     */
    private fun setList(): List<LiveFeedbackQuestionItem> {
        return listOf(
                LiveFeedbackQuestionItem(0L, getString(R.string.liveFeedbackQuestionOne), 5, isOpen = true),
                LiveFeedbackQuestionItem(1L, getString(R.string.liveFeedbackQuestionTwo), 5, isOpen = true),
                LiveFeedbackQuestionItem(2L, getString(R.string.liveFeedbackQuestionThree), 5, isOpen = true)
        )
    }

    /**
     * LinkMovementMethod makes the link spans in the flag text clickable.
     */
    private fun setLink() {
        with(footerBinding.tvNotifyPrirelor) {
            setText(R.string.flag_prirelor)
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The success container keeps its own flag footer, which has its own click listener from
     * onCreate, so flagging stays possible after the save.
     */
    private fun showSuccessSurvey() {
        binding.headerContainer.visibility = View.GONE
        binding.topQuestionDivider.visibility = View.GONE
        binding.liveFeedback.visibility = View.GONE

        binding.flagFooter.root.visibility = View.GONE

        binding.successContainer.successContainer.visibility = View.VISIBLE
        binding.successContainer.successBody.visibility = View.GONE

        with(binding.bottomBar.nextButton) {
            setTextColor(getColor(R.color.white))
            setBackgroundColor(getColor(R.color.button_primary_blue_background))
        }

        showImages()
        updateReturnHomeButton()
    }

    private fun updateReturnHomeButton() {
        with(binding.bottomBar.nextButton) {
            isEnabled = true
            setText(R.string.live_return_home)
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * The !! throws if no current user is set; the header and avatar both come from that user.
     */
    private fun showImages() {
        // Set the images
        val me = userManager.me!!

        binding.successContainer.successHeader.text = getString(R.string.live_feedback_success_title, me.firstName)

        val scoutImageUrl = me.avatar.thumbUrl
        Glide.with(this)
                .load(scoutImageUrl)
                .into(binding.successContainer.scoutImage)
    }

    /**
     * The result comes back through the callback registered in onCreate, which closes this screen
     * on RESULT_OK.
     */
    private fun showFlagContent() {
        launcher!!.launch(
            IntentHelper.getLiveFlagMissionIntent(
                applicationContext,
                panelId,
                interviewId,
            )
        )
    }
}
