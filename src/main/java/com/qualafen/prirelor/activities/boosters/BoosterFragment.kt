package com.qualafen.prirelor.activities.boosters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.prirelor.dkcore.booster.BoosterViewModel
import com.prirelor.dkcore.model.QuestionKind
import com.prirelor.dkcore.model.boosters.Question
import com.prirelor.markup.Markup
import com.google.android.material.snackbar.Snackbar
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentBoosterBinding
import com.qualafen.prirelor.fragments.SavingDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BoosterFragment : Hilt_BoosterFragment() {

    private var _viewBinding: FragmentBoosterBinding? = null
    private var initialized = false

    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView.
     */
    private val viewBinding
        get() = _viewBinding!!

    /**
     * Scoped to the activity, so this fragment shares one BoosterViewModel and its state with the
     * activity and anything else scoped to it.
     */
    private val viewModel: BoosterViewModel by viewModels<BoosterViewModel>({ requireActivity() })

    companion object {

        fun newInstance(): BoosterFragment {
            return BoosterFragment()
        }
    }

    //region Lifecycle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = FragmentBoosterBinding.inflate(layoutInflater)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle collects only while at least STARTED and restarts on return.
        // collectLatest cancels an unfinished processViewState when a newer state arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.viewState
                .flowWithLifecycle(lifecycle)
                .collectLatest { viewState ->
                    processViewState(viewState)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; viewBinding throws if
        // touched after this point.
        _viewBinding = null
    }

    //endregion

    fun processViewState(viewState: BoosterViewModel.ViewState) {
        when (viewState) {
            is BoosterViewModel.ViewState.DisplayQuestion -> {
                if (!initialized) {
                    initView(viewState.question, viewState.skipAvailable)
                }

                // Runs on every DisplayQuestion state, so the dialog follows the saving flag each
                // time rather than being opened once.
                if (viewState.saving) {
                    SavingDialogFragment.showDialog(childFragmentManager)
                } else {
                    SavingDialogFragment.closeDialog(childFragmentManager)
                }

                // Each state with error set shows a new snackbar, including re-collection after a
                // restart.
                if (viewState.error) {
                    Snackbar.make(viewBinding.root, R.string.error_uh_oh, Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> Unit
        }
    }

    private fun initView(question: Question, skipAvailable: Boolean) {
        val boosterTitle = viewBinding.boosterTitle
        Markup.applyMarkup(boosterTitle, question.label)

        if (question.kind == QuestionKind.Multiple) {
            initMultipleChoiceQuestion(question)
            // The answers are read when the button is clicked, not when the listener is set.
            viewBinding.saveButton.setOnClickListener { viewModel.saveAnswer(viewBinding.multipleChoice.getAnswers()) }
        } else {
            initSingleChoiceQuestion(question)
            viewBinding.saveButton.setOnClickListener { viewModel.saveAnswer(listOf(viewBinding.singleChoice.getAnswer())) }
        }

        viewBinding.skipButton.setOnClickListener { viewModel.skipQuestion() }

        // Save stays disabled until a choice view reports valid answers through its callback.
        enableSaveButton(false)

        // The flag is inverted because the helper takes "hidden" and the state gives "available".
        hideSkipButton(!skipAvailable)
    }

    private fun initSingleChoiceQuestion(question: Question) {
        viewBinding.multipleChoice.visibility = View.GONE
        viewBinding.singleChoice.clearChoices()
        viewBinding.singleChoice.visibility = View.VISIBLE
        // distinct() drops duplicate choices so each one is shown only once.
        viewBinding.singleChoice.displayChoices(
            question.choices.distinct(),
            question.other,
            question.noneOfTheAbove,
            { validationSucceed() },
            { validationFailed() }
        )
    }

    private fun initMultipleChoiceQuestion(question: Question) {
        viewBinding.singleChoice.visibility = View.GONE
        viewBinding.multipleChoice.clearChoices()
        viewBinding.multipleChoice.visibility = View.VISIBLE
        viewBinding.multipleChoice.displayChoices(
            question.choices.distinct(),
            question.other,
            question.noneOfTheAbove,
            1,
            null,
            approveCallback = { validationSucceed() },
            disapproveCallback = { validationFailed() }
        )
    }

    private fun validationSucceed() {
        enableSaveButton(true)
    }

    private fun validationFailed() {
        enableSaveButton(false)
    }

    private fun enableSaveButton(enabled: Boolean) {
        viewBinding.saveButton.isEnabled = enabled
    }

    private fun hideSkipButton(isHidden: Boolean) {
        viewBinding.skipButton.visibility = if (isHidden) View.GONE else View.VISIBLE
    }
}
