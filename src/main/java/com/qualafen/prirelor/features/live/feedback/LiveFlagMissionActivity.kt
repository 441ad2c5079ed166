/*
 * Shows a form for reporting a safety issue during a live interview. Five checkboxes and a
 * free-text comment build a list of reason names and a comment string, and the bottom button
 * submits them through LiveFeedbackViewModel. onCreate reads the interview and panel ids from the
 * intent and requests mission data for the panel. It then observes the view model's state, which
 * fills in the mission name and image, shows an error dialog, or swaps the form for a success
 * panel. After success the bottom button is rebound so that it leaves for the live detail screen
 * of the same panel.
 */
package com.qualafen.prirelor.features.live.feedback

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.prirelor.core.api.model.Me
import com.prirelor.graphql.core.api.type.IssueReason
import com.prirelor.ui_components.LoadingScreen
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityLiveFlagMissionBinding
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LiveFlagMissionActivity : Hilt_LiveFlagMissionActivity() {

    private var _binding: ActivityLiveFlagMissionBinding? = null
    /**
     * Throws a NullPointerException if used before onCreate assigns _binding.
     */
    private val binding: ActivityLiveFlagMissionBinding get() = _binding!!

    private lateinit var viewModel: LiveFeedbackViewModel

    /**
     * Always holds the edit text's full current text, rewritten on every change.
     */
    private var comment = ""
    /**
     * Both ids stay 0 until onCreate copies them from the intent extras.
     */
    private var interviewId: Long = 0
    private var panelId: Long = 0
    /**
     * Holds the enum names of the checked boxes, in the order they were checked; for example,
     * checking flagItem2 and then flagItem5 gives ["ASKED_FOR_PII", "OTHER"].
     */
    private val reasons = ArrayList<String>()
    private var loadingScreen: LoadingScreen? = null

    /**
     * The constant names are the exact strings looked up in IssueReason.safeValueOf when the
     * report is sent.
     */
    enum class Reasons {
        INAPPROPRIATE_QUESTION,
        ASKED_FOR_PII,
        SOLICITED_OUTSIDE_PRIRELOR,
        IDENTITY_EXCLUSIVE,
        OTHER,
    }

    /***********************************************************
     ***********************************************************
     * Lifecycle methods
     * A set of overridden functions which handle the lifecycle of this activity.
     ***********************************************************
     ***********************************************************/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any use of binding, since every later view access goes through it.
        _binding = ActivityLiveFlagMissionBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.back_arrow_black)
        }

        // An activity-scoped ViewModelProvider returns the same view model across configuration
        // changes.
        viewModel = ViewModelProvider(this).get(LiveFeedbackViewModel::class.java)

        listenForChecks()
        listenForText()
        updateQuestions()

        binding.bottomBar.text = resources.getString(R.string.submit_report)

        // The -1 default makes require throw IllegalArgumentException when an extra is missing, so
        // onCreate stops before any request is made.
        interviewId = intent.getLongExtra("INTERVIEW_ID", -1L)
        require(interviewId >= 0)

        panelId = intent.getLongExtra("PANEL_ID", -1L)
        require(panelId >= 0)

        // The request is made only after both ids pass their checks.
        viewModel.getLiveFlagMission(panelId)

        // setOnCheckedChangeListener replaces the listeners from the first call, so the checkboxes
        // share the fresh counter created by this call, which starts at 0.
        listenForChecks()

        listenForText()

        updateQuestions()

        binding.bottomBar.text = resources.getString(R.string.submit_report)

        // Null states are skipped; each non-null state goes to updateState.
        viewModel.data.observe(this) { newState ->
            newState ?: return@observe

            updateState(newState)

            Log.d(
                "LiveFlagMissionActivity",
                "onCreate: current state = ${newState.state}"
            )
        }

        // This submit listener is replaced by close() once showSuccess runs
        // updateReturnHomeButton.
        binding.bottomBar.setOnClickListener {
            sendResponses()
        }
    }

    /***********************************************************
     ***********************************************************
     * Private methods
     ***********************************************************
     ***********************************************************/

    private fun setupErrorDialog() {
        // The close button only dismisses the dialog, leaving the form and its inputs in place for
        // another attempt.
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.error_snackbar)
            .setPositiveButton(R.string.button_close, null)
            .show()
    }

    private fun listenForText() {
        binding.bkEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No-op
            }

            // Each keystroke stores the whole text and re-evaluates the button, so deleting the
            // last character can disable it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                comment = s.toString()
                checkTextInput()
            }

            override fun afterTextChanged(s: Editable?) {
                // No-op
            }
        })
        // DONE always clears focus, while other actions clear it only when the comment is empty;
        // the keyboard is hidden in both cases, and returning false leaves the action unconsumed.
        binding.bkEditText.setEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding.bkEditText.clearFocus()
            } else {
                // only if they clear from text do we clear focus
                if (comment.isEmpty()) {
                    binding.bkEditText.clearFocus()
                }
            }
            hideKeyboard()

            false
        }
    }

    fun hideKeyboard() {
        // The keyboard is hidden through the focused view's window token only when that view is an
        // EditText attached to a window. Otherwise, including the new unattached View made when
        // nothing has focus, the window's soft input mode is set to always hidden instead.
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = this.currentFocus

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(this)
        }

        if (view.windowToken != null && EditText::class.java.isAssignableFrom(
                view.javaClass
            )
        ) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    private fun checkTextInput() {
        // An empty comment with no checked box disables the button. updateReasons only calls this
        // when no box is checked, so a checked box keeps the button enabled.
        binding.bottomBar.isEnabled = comment.isNotEmpty() || reasons.isNotEmpty()
    }

    private fun listenForChecks() {
        // A local counter captured by all five listeners: +1 on check, -1 on uncheck. Example:
        // checking items 1 and 3 gives 2; unchecking 3 gives 1 and the button stays enabled;
        // unchecking 1 gives 0, and the comment text then decides.
        var isExpanded = 0
        binding.flagItem1.setOnCheckedChangeListener { _, _ ->
            if (binding.flagItem1.isChecked) {
                isExpanded++
            } else {
                isExpanded--
            }

            updateReasons(
                isChecked = binding.flagItem1.isChecked,
                reason = Reasons.INAPPROPRIATE_QUESTION,
                numberOfChecks = isExpanded
            )
        }

        binding.flagItem2.setOnCheckedChangeListener { _, _ ->
            if (binding.flagItem2.isChecked) {
                isExpanded++
            } else {
                isExpanded--
            }

            updateReasons(
                isChecked = binding.flagItem2.isChecked,
                reason = Reasons.ASKED_FOR_PII,
                numberOfChecks = isExpanded
            )
        }

        binding.flagItem3.setOnCheckedChangeListener { _, _ ->
            if (binding.flagItem3.isChecked) {
                isExpanded++
            } else {
                isExpanded--
            }

            updateReasons(
                isChecked = binding.flagItem3.isChecked,
                reason = Reasons.SOLICITED_OUTSIDE_PRIRELOR,
                numberOfChecks = isExpanded
            )
        }

        binding.flagItem4.setOnCheckedChangeListener { _, _ ->
            if (binding.flagItem4.isChecked) {
                isExpanded++
            } else {
                isExpanded--
            }

            updateReasons(
                isChecked = binding.flagItem4.isChecked,
                reason = Reasons.IDENTITY_EXCLUSIVE,
                numberOfChecks = isExpanded
            )
        }

        binding.flagItem5.setOnCheckedChangeListener { _, _ ->
            if (binding.flagItem5.isChecked) {
                isExpanded++
            } else {
                isExpanded--
            }

            updateReasons(
                isChecked = binding.flagItem5.isChecked,
                reason = Reasons.OTHER,
                numberOfChecks = isExpanded
            )
        }
    }

    /**
     * reasons is updated before checkTextInput runs, so that check reads the list without the box
     * just unchecked; remove deletes only the first matching name.
     */
    private fun updateReasons(isChecked: Boolean, reason: Reasons, numberOfChecks: Int) {
        // Add or remove the text as reported
        if (isChecked) {
            reasons.add(reason.toString())
        } else {
            reasons.remove(reason.toString())
        }

        // If any check boxes are checked or there is text, enable the button
        if (numberOfChecks > 0) {
            binding.bottomBar.isEnabled = true
        } else {
            checkTextInput()
        }
    }

    private fun updateState(newState: LiveFeedbackViewModel.LiveFeedbackViewState) {
        // Saving carries the mission name and billboard URL shown at the top, Saved switches to
        // the success panel, and any state not listed is ignored.
        when (newState.state) {
            LiveFeedbackViewModel.LiveFeedbackViewState.State.Idle -> {
                loadingScreen?.show()
            }
            LiveFeedbackViewModel.LiveFeedbackViewState.State.Error -> {
                setupErrorDialog()
            }
            LiveFeedbackViewModel.LiveFeedbackViewState.State.Saved -> {
                loadingScreen?.hide()
                showSuccess()
            }

            LiveFeedbackViewModel.LiveFeedbackViewState.State.Saving -> {
                updateMissionTitle(newState.name)
                updateMissionImage(newState.billboardUrl)
            }
            else -> {
                // no-op
            }
        }
    }

    /**
     * Sends the comment, the interview id and each reason name converted through
     * IssueReason.safeValueOf; panelId is not part of the report. The log entry joins the three
     * values with ", " and a newline.
     */
    private fun sendResponses() {
        Log.d(
            "LiveFlagMissionActivity",
            "sendResponses: " +
                    comment +
                    ",".plus(" \n") +
                    "$interviewId" +
                    ",".plus(" \n") +
                    "$reasons"
        )
        // An empty comment is still sent as-is when only checkboxes were used.
        viewModel.reportScoutSafetyIssue(
            comment,
            interviewId,
            reasons.map { IssueReason.safeValueOf(it) }
        )
    }

    private fun showSuccess() {
        // Hides the form, retitles the toolbar and swaps its navigation icon, so the toolbar's
        // navigation click now goes to close() instead of a back press.
        binding.flagContainer.visibility = View.GONE
        binding.toolbar.title = resources.getString(R.string.live_flag_report_success_toolbar_title)

        binding.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_close_black_24dp)
        binding.toolbar.setNavigationOnClickListener {
            close()
        }
        binding.successContainer.successContainer.visibility = View.VISIBLE
        // Inside the success panel the footer stays hidden, leaving the header, body and scout
        // image.
        binding.successContainer.successContainerFlagFooterContainer.visibility = View.GONE
        showImages()
        updateReturnHomeButton()
    }

    private fun showImages() {
        // The !! throws a NullPointerException here if userManager.me is null.
        val scout: Me? = userManager.me
        val scoutName = scout!!.firstName

        Timber.tag("LiveFeedbackActivity").d("Scout = %s", scout)

        // The scout's first name is inserted into the success title's format string.
        binding.successContainer.successHeader.text =
            resources.getString(R.string.live_flag_report_success_title, scoutName)

        binding.successContainer.successBody.text =
            resources.getString(R.string.live_flag_report_success_body)

        // Glide loads the avatar thumbnail asynchronously into the scout image view.
        val scoutPhotoThumbUrl = scout.avatar.thumbUrl
        Glide.with(this)
            .load(scoutPhotoThumbUrl)
            .into(binding.successContainer.scoutImage)
    }

    private fun updateReturnHomeButton() {
        // Re-enabled regardless of comment or reasons, because the button now only closes the
        // screen.
        binding.bottomBar.isEnabled = true
        binding.bottomBar.setText(R.string.live_return_home)
        binding.bottomBar.setOnClickListener {
            close()
        }
    }

    /**
     * Called twice in onCreate; setting the same texts again leaves the labels unchanged.
     */
    private fun updateQuestions() {
        binding.flagItem1.setText(R.string.flag_option_1)
        binding.flagItem2.setText(R.string.flag_option_2)
        binding.flagItem3.setText(R.string.flag_option_3)
        binding.flagItem4.setText(R.string.flag_option_4)
        binding.flagItem5.setText(R.string.flag_option_5)
    }

    private fun updateMissionTitle(missionTitleText: String) {
        binding.missionName.text = missionTitleText
    }

    private fun updateMissionImage(mStrBillboardUrl: String) {
        // Glide loads the billboard asynchronously into the header image each time a Saving state
        // arrives.
        Glide.with(this)
            .load(mStrBillboardUrl)
            .into(binding.image)
    }

    /***********************************************************
     ***********************************************************
     * MENU ITEM SELECTED
     * Called when a menu item is selected.  Does the
     * back click for the toolbar buttons.
     ***********************************************************
     ***********************************************************/
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow is handled as a back press while the form is showing.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun close() {
        // The result is set before finish so the calling screen receives RESULT_OK. The live
        // detail screen for the same panelId is opened, and this activity is then removed from the
        // back stack.
        setResult(Activity.RESULT_OK)
        startActivity(
            IntentHelper.getLiveDetailIntent(
                applicationContext,
                panelId
            )
        )
        finish()
    }
}
