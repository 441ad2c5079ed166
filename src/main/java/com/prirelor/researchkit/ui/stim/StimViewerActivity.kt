/*
 * Full-screen pager that shows one question's stimuli and reports back which of them the user
 * paged to. If StimViewerDataStore has nothing, onCreate closes the screen at once. Otherwise it
 * reads the question and selected stim ids, wires the buttons and ViewPager2, and starts loading
 * through StimViewerViewModel. Each view state switches between the loading, error and loaded
 * layouts, and a Loaded state fills the adapter and jumps to the selected stim. Every page
 * selection updates the indicator and arrows and rewrites the activity result with all stim ids
 * seen so far, while the adapter's zoom stream turns swiping off during zoom.
 */
package com.prirelor.researchkit.ui.stim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.prirelor.researchkit.databinding.ActivityStimViewerBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class StimViewerActivity : Hilt_StimViewerActivity() {
    private lateinit var viewBinding: ActivityStimViewerBinding
    private val viewModel by viewModels<StimViewerViewModel>()
    private val adapter = StimViewerAdapter(this)
    private val disposables = CompositeDisposable()

    private var questionId: Long = -1L
    private var selectedStimId: Long = -1L
    private var shouldShowPageIndicator = true
    /**
     * A set, so revisiting a page does not add its id to the result twice.
     */
    private val seenStimIds: MutableSet<Long> = HashSet()

    companion object {
        const val EXTRA_QUESTION_ID = "question_id"
        const val EXTRA_SEEN_STIM_IDS = "seen_stim_ids"
        const val EXTRA_SELECTED_STIM_ID = "selected_stim_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (StimViewerDataStore.missingData()) {
            Timber.d("No stim data to load, closing screen")
            finish()
            // super.onCreate is still called before returning, because an Activity must call
            // through to it even when finishing.
            super.onCreate(savedInstanceState)
            return
        }
        super.onCreate(savedInstanceState)
        viewBinding = ActivityStimViewerBinding.inflate(LayoutInflater.from(this))
        setContentView(viewBinding.root)

        viewBinding.btnExit.setOnClickListener { finish() }
        viewBinding.btnPrevious.setOnClickListener {
            // ViewPager2 clamps the item to its range, so stepping before the first or past the
            // last page stays on that page.
            viewBinding.vpStimuli.currentItem = viewBinding.vpStimuli.currentItem - 1
        }
        viewBinding.btnNext.setOnClickListener {
            viewBinding.vpStimuli.currentItem = viewBinding.vpStimuli.currentItem + 1
        }
        viewBinding.retryButton.setOnClickListener { viewModel.loadData() }

        // -1 marks a missing extra; a missing question id fails the require below, while a missing
        // selected stim id is simply dropped once the data has loaded.
        intent.getLongExtra(EXTRA_QUESTION_ID, -1L).also { questionId = it }
        intent.getLongExtra(EXTRA_SELECTED_STIM_ID, -1L).also { selectedStimId = it }

        require(questionId > -1) { "QuestionId is required" }

        setupViewPager()

        // The observer is bound to this activity's lifecycle, so states are delivered only while
        // the activity is at least started.
        viewModel.viewState.observe(this) { updateView(it) }
        viewModel.loadData()
    }

    private fun setupViewPager() {
        disposables.add(
            adapter.isZoomedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isZoomedIn: Boolean ->
                    updateIsZoomedIn(isZoomedIn)
                }
        )
        viewBinding.vpStimuli.adapter = adapter
        viewBinding.vpStimuli.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // This also fires for moves made in code, such as the arrow buttons and the jump after
            // loading, so those pages count as seen too.
            override fun onPageSelected(position: Int) {
                updateCurrentItem(position)
                updateResult(position)
            }
        })
    }

    private fun updateView(state: StimViewerViewState) {
        when (state) {
            is StimViewerViewState.Loading -> showLoadingLayout()
            is StimViewerViewState.Error -> showErrorLayout()
            is StimViewerViewState.Loaded -> {
                showLoadedLayout()
                adapter.setStimuli(state.stimuli, state.showStimTitles)
                viewBinding.pageIndicator.setSize(state.stimuli.size)
                shouldShowPageIndicator = state.stimuli.size > 1

                // Ensure the selected stim is displayed after the data has loaded.
                adapter.getPositionForId(selectedStimId).takeIf { it > -1 }?.let { position ->
                    viewBinding.vpStimuli.setCurrentItem(position, false)
                    // Set directly as well, because moving to the page that is already shown fires
                    // no page-change callback.
                    viewBinding.pageIndicator.setSelectedPosition(position)
                }
            }
        }
    }

    private fun showLoadingLayout() {
        viewBinding.loadingLayout.visibility = View.VISIBLE
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.loadedLayout.visibility = View.GONE
    }

    private fun showErrorLayout() {
        viewBinding.loadingLayout.visibility = View.GONE
        viewBinding.errorLayout.visibility = View.VISIBLE
        viewBinding.loadedLayout.visibility = View.GONE
    }

    private fun showLoadedLayout() {
        viewBinding.loadingLayout.visibility = View.GONE
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.loadedLayout.visibility = View.VISIBLE
    }

    fun updateIsZoomedIn(isZoomedIn: Boolean) {
        // disable the swipe gesture while zoomed in
        viewBinding.vpStimuli.isUserInputEnabled = !isZoomedIn
    }

    private fun updateCurrentItem(position: Int) {
        viewBinding.pageIndicator.setSelectedPosition(position)

        // set the previous arrow to visible or gone based on if there are more items to the previous
        viewBinding.btnPrevious.visibility =
            if (position > 0) View.VISIBLE else View.GONE

        // set the next arrow to visible or gone based on if there are more items to the next
        viewBinding.btnNext.visibility =
            if (position == adapter.itemCount - 1) View.GONE else View.VISIBLE
    }

    private fun updateResult(position: Int) {
        // Set the result bundle with a list of seen stims
        adapter.getStimForPosition(position)?.let { stim ->
            seenStimIds.add(stim.id)
        }
        // The result is replaced on every page change, so the caller always gets every id seen, in
        // no set order; for example, pages 0, 2, 0 give two ids.
        val bundle = Bundle()
        bundle.putLongArray(EXTRA_SEEN_STIM_IDS, seenStimIds.toLongArray())
        val intent = Intent().putExtras(bundle)
        setResult(Activity.RESULT_OK, intent)
    }
}
