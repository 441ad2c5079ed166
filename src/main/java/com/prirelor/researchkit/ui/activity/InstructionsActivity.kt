/*
 * Shows the instructions for a screener, a scooter, or a mission part, and reports back to the
 * caller whether the user continued, backed out or asked to delete a draft. onCreate reads the
 * intent extras in initComponents before loadData, which branches on those ids to start one load
 * on the view model. The activity then draws whichever Loading, Error or Loaded state the view
 * model publishes. The Loaded state fills the title, part number, subheader, markdown
 * instructions, response list and start/resume button. The caller receives RESULT_OK,
 * RESULT_CANCELED, or REQUEST_DRAFT_DELETION with the session id, depending on the button pressed
 * and on showStartCTA.
 */
package com.prirelor.researchkit.ui.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.InstructionsActivityBinding
import com.prirelor.researchkit.ui.adapters.ResponseAdapter
import com.prirelor.researchkit.utils.Utilities
import com.prirelor.ui_components.utils.onBackButtonPressed
import com.prirelor.ui_components.utils.performBackPress
import com.prirelor.ui_components.utils.UIUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InstructionsActivity : Hilt_InstructionsActivity() {
	companion object {
		const val EXTRA_SCREENER_ID = "screener_id"
		const val EXTRA_SCOOTER_ID = "scooter_id"
		const val EXTRA_MISSION_ID = "mission_id"
		const val EXTRA_PART_ID = "part_id"
		const val EXTRA_SNIPPET_ID = "snippet_id"
		const val EXTRA_SESSION_ID = "session_id"
		const val EXTRA_SHOW_START_CTA = "show_start_cta"
		/**
		 * Passed to setResult as a result code, not used as a request code, so callers read it
		 * from the result they receive.
		 */
		const val REQUEST_DRAFT_DELETION = 50
	}

	private val viewModel: InstructionsViewModel by viewModels()
	/**
	 * The 0 defaults never survive onCreate: initComponents overwrites every id, using -1 when an
	 * extra is absent, and -1 is the "not supplied" marker the rest of the class checks.
	 */
	private var screenerId: Long = 0
	private var scooterId: Long = 0
	private var missionId: Long = 0
	private var partId: Long = 0
	private var snippetId: Long = 0
	private var sessionId: Long = 0
	private var showStartCTA: Boolean = false
	private lateinit var adapter: ResponseAdapter
	private var _viewBinding: InstructionsActivityBinding? = null
	/**
	 * Throws if read before onCreate inflates the binding.
	 */
	private val viewBinding get() = _viewBinding!!

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		_viewBinding = InstructionsActivityBinding.inflate(layoutInflater)
		setContentView(viewBinding.root)

		// Must run before loadData, since loadData chooses its branch from the ids this reads from
		// the intent.
		initComponents()
		loadData()
		setSupportActionBar(viewBinding.toolbar)
		supportActionBar?.apply {
			setDisplayShowHomeEnabled(true)
			setDisplayHomeAsUpEnabled(true)
		}
		// The observer is tied to this activity's lifecycle, so states reach processViewState only
		// while the activity is active.
		viewModel.viewState.observe(this) { processViewState(it) }

		// With the start button showing, backing out counts as declining (RESULT_CANCELED); with
		// it hidden, the screen was informational, so leaving it returns RESULT_OK.
		onBackButtonPressed {
			if (showStartCTA) {
				setResult(Activity.RESULT_CANCELED)
			} else {
				setResult(Activity.RESULT_OK)
			}
			false
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
		android.R.id.home -> {
			performBackPress()
			true
		}
		else -> super.onOptionsItemSelected(item)
	}

	override fun requiresLoggedIn() = true

	private fun initComponents() {
		intent.apply {
			screenerId = getLongExtra(EXTRA_SCREENER_ID, -1)
			scooterId = getLongExtra(EXTRA_SCOOTER_ID, -1)
			missionId = getLongExtra(EXTRA_MISSION_ID, -1)
			partId = getLongExtra(EXTRA_PART_ID, -1)
			snippetId = getLongExtra(EXTRA_SNIPPET_ID, -1)
			sessionId = getLongExtra(EXTRA_SESSION_ID, -1)
			showStartCTA = getBooleanExtra(EXTRA_SHOW_START_CTA, false)
		}

		supportActionBar?.setDisplayHomeAsUpEnabled(true)

		adapter = ResponseAdapter(this, showLock = true)

		viewBinding.apply {
			buttonContainer.isVisible = false
			buttonDelete.setOnClickListener { confirmDelete() }
			buttonContinue.setOnClickListener { confirmationListener() }
			// Retry repeats the same load with the ids already read, so it hits the same branch as
			// the first attempt.
			errorRetryButton.setOnClickListener { loadData() }
			responses.apply {
				adapter = this@InstructionsActivity.adapter
				// 16dp inset on the left and right of each divider; at a density of 2 that is 32px
				// per side.
				val dividerMargin = UIUtils.convertDpToPixel(16f, this@InstructionsActivity).toInt()
				val dividerDrawable =
					InsetDrawable(
						ContextCompat.getDrawable(this@InstructionsActivity, R.drawable.instructions_response_divider)!!,
						dividerMargin, 0, dividerMargin, 0,
					)
				val dividerItemDecoration = DividerItemDecoration(this@InstructionsActivity, LinearLayout.VERTICAL)
				dividerItemDecoration.setDrawable(dividerDrawable)
				addItemDecoration(dividerItemDecoration)
			}
		}
	}

	/**
	 * The branches are checked in order, so a screener id wins over a scooter id, which wins over
	 * a mission. For example, screenerId 5 with missionId 3 loads the screener. A mission needs
	 * both missionId and partId, and snippetId is passed on even when it is -1. With no usable ids
	 * this throws, both from onCreate and from the retry button.
	 */
	private fun loadData() = when {
		screenerId != -1L -> viewModel.loadForScreener(screenerId)
		scooterId != -1L -> viewModel.loadForScooter(scooterId)
		missionId != -1L && partId != -1L ->
			viewModel.loadForMission(missionId, partId, snippetId)
		else -> throw IllegalArgumentException("Must supply screenerId, scooterId, or missionId/partId")
	}

	private fun processViewState(viewState: InstructionsViewModel.ViewState) = when (viewState) {
		is InstructionsViewModel.ViewState.Loading -> showLoading()
		InstructionsViewModel.ViewState.Error -> showError()
		is InstructionsViewModel.ViewState.Loaded -> {
			formatActionbar(viewState)
			formatTitle(viewState)
			formatPartNumber(viewState)
			formatSubTitle(viewState)
			formatInstructions(viewState)
			formatResponses(viewState)
			formatButton()
			showLoaded()
		}
	}

	/**
	 * Each of these three helpers leaves exactly one of the loading, loaded and error layouts
	 * visible.
	 */
	private fun showLoading() {
		viewBinding.apply {
			loadingLayout.isVisible = true
			loadedLayout.isVisible = false
			errorLayout.isVisible = false
		}
	}

	private fun showError() {
		viewBinding.apply {
			loadingLayout.isVisible = false
			loadedLayout.isVisible = false
			errorLayout.isVisible = true
		}
	}

	private fun showLoaded() {
		viewBinding.apply {
			loadingLayout.isVisible = false
			loadedLayout.isVisible = true
			errorLayout.isVisible = false
		}
	}

	private fun formatActionbar(viewState: InstructionsViewModel.ViewState.Loaded) {
		// A close icon when the screen offers a start button, otherwise a back arrow.
		viewBinding.toolbar.navigationIcon = getDrawable(
			if (showStartCTA) {
				R.drawable.ic_bk_close
			} else {
				R.drawable.ic_bk_arrow_left_white_24dp
			}
		)
	}

	private fun formatTitle(viewState: InstructionsViewModel.ViewState.Loaded) {
		viewBinding.title.text = viewState.name
	}

	private fun formatPartNumber(viewState: InstructionsViewModel.ViewState.Loaded) {
		// A part number of 0 or below hides the badge instead of showing "0".
		if (viewState.partNumber > 0) {
			viewBinding.partNumber.apply {
				isVisible = true
				text = viewState.partNumber.toString()
			}
		} else {
			viewBinding.partNumber.isVisible = false
		}
	}

	private fun formatSubTitle(viewState: InstructionsViewModel.ViewState.Loaded) {
		val mediaType =
			when (viewState.mediaQuestionType) {
				InstructionsViewModel.QuestionType.Photo ->
					getString(R.string.instructions_photo_desc)
				InstructionsViewModel.QuestionType.Video ->
					getString(R.string.instructions_video_desc)
				InstructionsViewModel.QuestionType.MixedMedia ->
					getString(R.string.instructions_mixed_media_desc)
				InstructionsViewModel.QuestionType.NoMedia ->
					getString(R.string.instructions_no_media_desc)
			}

		// A value of -1 means no deadline, so only the media description is shown. Otherwise, for
		// example 3 gives the media description, a bullet, then the plural "days" string for 3.
		val daysUntilExpired = viewState.daysToComplete

		val daysToComplete =
			resources.getQuantityString(R.plurals.days, daysUntilExpired, daysUntilExpired)

		if (daysUntilExpired == -1) {
			viewBinding.subheader.apply {
				text = mediaType
			}
		} else {
			viewBinding.subheader.apply {
				text = String.format("%s • %s", mediaType, daysToComplete)
			}
		}
	}

	private fun formatInstructions(viewState: InstructionsViewModel.ViewState.Loaded) {
		Utilities.applyMarkdown(this, viewBinding.instructionsText, viewState.instructions)
	}

	private fun formatResponses(viewState: InstructionsViewModel.ViewState.Loaded) {
		// A null or empty list hides the whole responses section. The list is still submitted to
		// the adapter either way.
		if (viewState.responses.isNullOrEmpty()) {
			viewBinding.responsesGroup.isVisible = false
		} else {
			viewBinding.responsesGroup.isVisible = true
		}
		adapter.submitList(viewState.responses)
	}

	private fun formatButton() {
		// The container starts hidden in initComponents and appears only when the caller asked for
		// the start call to action.
		viewBinding.buttonContainer.isVisible = showStartCTA
		viewBinding.buttonContinue.text = getString(
			if (snippetId > -1) {
				R.string.instructions_resume
			} else {
				R.string.instructions_start
			}
		)
	}

	private fun confirmationListener() {
		setResult(Activity.RESULT_OK)
		finish()
	}

	/**
	 * With no snippet, this simply cancels. With a snippet and a session, it returns
	 * REQUEST_DRAFT_DELETION carrying the session id for the caller to act on. With a snippet but
	 * no session, nothing happens and the screen stays open.
	 */
	private fun declineOption() {
		if (snippetId < 0) {
			setResult(RESULT_CANCELED)
			finish()
		} else if (sessionId > -1) {
			// Return session id
			val result = Bundle()
			result.putLong(EXTRA_SESSION_ID, sessionId)
			setResult(REQUEST_DRAFT_DELETION, Intent().putExtras(result))
			finish()
		}
	}

	private fun confirmDelete() {
		// Delete acts only after the user confirms. Cancel just dismisses the dialog, while the
		// delete button calls declineOption.
		MaterialAlertDialogBuilder(this)
			.setTitle(R.string.dialog_delete_entry_title)
			.setMessage(R.string.dialog_delete_entry_message)
			.setNegativeButton(
				R.string.dialog_delete_entry_button_cancel,
			) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
			.setPositiveButton(R.string.dialog_delete_entry_button_delete) { _: DialogInterface?, _: Int -> declineOption() }
			.show()
	}
}
