/*
 * Reads the mission and snippet ids from the intent, asks the view model for their data and
 * renders each emission. On a load error only the error container shows. Otherwise the answers go
 * to the adapter and the comments go to the footer. The retry button and the footer's send
 * callback both call back into the view model.
 */
package com.prirelor.researchkit.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.prirelor.researchkit.databinding.ActivitySummaryBinding
import com.prirelor.researchkit.ui.activity.review.SummaryDetailStickyView
import com.prirelor.researchkit.ui.activity.review.SummaryViewModel
import com.prirelor.researchkit.ui.adapters.ResponseAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * Review of a submitted diary entry: each answer with its question, and the comments on the entry,
 * to which the scout can add one.
 */
@AndroidEntryPoint
class SummaryActivity : Hilt_SummaryActivity() {

    companion object {
        const val EXTRA_MISSION_ID = "mission_id"
        const val EXTRA_SNIPPET_ID = "snippet_id"
    }

    private val viewModel: SummaryViewModel by viewModels()
    private lateinit var viewBinding: ActivitySummaryBinding
    private lateinit var adapter: ResponseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivitySummaryBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        adapter = ResponseAdapter(this, true)
        viewBinding.summaryAnswerList.adapter = adapter

        viewBinding.errorButton.setOnClickListener { viewModel.refreshData() }
        viewBinding.detailFooter.setCallback(SummaryDetailStickyView.Callback { viewModel.sendComment(it) })

        // Missing extras read as 0. Observing with the activity as the lifecycle owner stops
        // updates once the activity is destroyed.
        viewModel.getData(
            intent.getLongExtra(EXTRA_MISSION_ID, 0),
            intent.getLongExtra(EXTRA_SNIPPET_ID, 0)
        ).observe(this) { processData(it) }
    }

    private fun processData(data: SummaryViewModel.Data) {
        val failed = data.state == SummaryViewModel.State.LoadError
        viewBinding.errorContainer.isVisible = failed
        viewBinding.summaryContainer.isVisible = !failed
        // On failure the list and the comments keep what they last showed, hidden behind the error
        // container.
        if (failed) return

        adapter.submitList(data.questions)
        viewBinding.footer.setComments(data.displayableMessages) { viewModel.verifyErrorMessages(it) }
    }

    override fun requiresLoggedIn() = true
}
