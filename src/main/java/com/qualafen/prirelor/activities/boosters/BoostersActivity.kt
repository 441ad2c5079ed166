/*
 * Hosts one booster session: it passes the BOOSTER_ID intent extra to BoosterViewModel, then
 * observes the model's view state and shows one fragment per state in content_frame. Loading, a
 * question and completion each get a tagged fragment, and a tag lookup keeps a repeated state from
 * rebuilding the fragment already shown. The app bar is visible for loading and questions and
 * hidden on completion. The Close state or the up button ends the activity.
 */
package com.qualafen.prirelor.activities.boosters

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.prirelor.dkcore.booster.BoosterViewModel
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityBoostersBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class BoostersActivity : Hilt_BoostersActivity() {

    private val viewModel by viewModels<BoosterViewModel>()
    private lateinit var _binding: ActivityBoostersBinding
    private val binding: ActivityBoostersBinding
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityBoostersBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without the extra, init is never called, so the view model keeps whatever state it
        // starts with.
        intent?.getStringExtra("BOOSTER_ID")?.let {
            viewModel.init(it)
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // flowWithLifecycle pauses collection while the activity is below STARTED and resumes it
        // afterwards, and collectLatest cancels handling of a state when a newer one arrives.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.viewState.flowWithLifecycle(lifecycle)
                .collectLatest { viewState: BoosterViewModel.ViewState -> processViewState(viewState) }
        }
    }

    override fun requiresLoggedIn(): Boolean = true

    internal fun processViewState(viewState: BoosterViewModel.ViewState) {
        when (viewState) {
            is BoosterViewModel.ViewState.Loading -> showLoading()
            is BoosterViewModel.ViewState.DisplayQuestion -> showBooster(viewState)
            is BoosterViewModel.ViewState.Done -> showBoosterCompleted(viewState.boosterName)
            BoosterViewModel.ViewState.Close -> finish()
        }
    }

    private fun showLoading() {
        // A re-emitted Loading state finds the existing fragment by its tag and returns here, so
        // that fragment is not replaced.
        if (isShowing(TAG_LOADING)) return

        showToolbar()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, BoosterLoadingFragment.newInstance(), TAG_LOADING)
            .commit()
    }

    private fun showBooster(viewState: BoosterViewModel.ViewState.DisplayQuestion) {
        // The question id is part of the tag, so question 7 gives "booster_7". A new question
        // misses the lookup and gets a fresh BoosterFragment, while a repeat of the same question
        // keeps the current one.
        val tag = "$TAG_BOOSTER${viewState.question.id}"
        if (isShowing(tag)) return

        showToolbar()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, BoosterFragment.newInstance(), tag)
            .commit()
    }

    private fun showBoosterCompleted(boosterName: String) {
        if (isShowing(TAG_COMPLETE)) return

        // The completion screen is shown without the app bar, unlike the loading and question
        // screens.
        hideToolbar()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, BoosterCompletedFragment.newInstance(boosterName), TAG_COMPLETE)
            .commit()
    }

    private fun showToolbar() {
        binding.appBarLayout.visibility = View.VISIBLE
    }

    private fun hideToolbar() {
        binding.appBarLayout.visibility = View.GONE
    }

    private fun isShowing(tag: String): Boolean {
        return supportFragmentManager.findFragmentByTag(tag) != null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow finishes this activity instead of navigating to a parent screen.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val TAG_LOADING = "loading"
        private const val TAG_BOOSTER = "booster_"
        private const val TAG_COMPLETE = "complete"
    }
}
