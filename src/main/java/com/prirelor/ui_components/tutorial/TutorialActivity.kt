/*
 * Base screen for slide-style onboarding. Subclasses add slides as lazily built fragments, which
 * feed a ViewPager2 adapter, while a BottomNavController tracks the page count and the selected
 * page. Skip, next and done events arrive through an Rx stream. Events flagged for it must first
 * pass the current slide's SlidePolicy before reaching the open skip, next and done hooks.
 */
package com.prirelor.ui_components.tutorial

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.prirelor.ui_components.DotPageIndicator
import com.prirelor.ui_components.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

/**
 * Parent class for Tutorial activities (Slides onboarding)
 */
@Deprecated("Use CoachmarkActivity")
abstract class TutorialActivity : AppCompatActivity() {
    private val disposables = CompositeDisposable()
    /**
     * Each lookup runs on first access, so it only finds the view after setContentView in
     * onCreate.
     */
    protected val viewPager by lazy { findViewById<ViewPager2>(R.id.vp_content) }
    protected val pageIndicator by lazy { findViewById<DotPageIndicator>(R.id.v_page_indicator) }
    protected val skipButton by lazy { findViewById<Button>(R.id.btn_skip) }
    protected val doneButton by lazy { findViewById<Button>(R.id.btn_done) }
    protected val nextButton by lazy { findViewById<ImageButton>(R.id.btn_next) }
    private val adapter by lazy { TutorialActivityAdapter(this) }
    /**
     * Built from the four views above; its first access is the subscription right after
     * setContentView.
     */
    private val bottomNavController by lazy {
        BottomNavController(
            BottomNavController.ViewHolder(
                skipButton, nextButton, doneButton, pageIndicator
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
        disposables += bottomNavController.events.subscribe(
            this::handleBottomNavEvent, this::handleBottomNavError
        )

        viewPager.adapter = adapter
        // Forwards both swipes and programmatic page changes, keeping the controller's current
        // page in step.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                bottomNavController.onPageSelected(position)
            }
        })
    }

    override fun onDestroy() {
        // Clearing before super stops nav events from reaching a destroyed activity.
        disposables.clear()
        super.onDestroy()
    }

    fun addSlide(fragment: Lazy<Fragment>) {
        adapter.addItem(fragment)
        // Passes the new total, e.g. 3 after the third slide. This touches the controller and its
        // views, so call it only after onCreate has set the layout.
        bottomNavController.setItemCount(adapter.itemCount)
    }

    protected fun showSkipButton(show: Boolean) {
        bottomNavController.showSkipButton(show)
    }

    protected fun swipingEnabled(enable: Boolean) {
        viewPager.isUserInputEnabled = enable
    }

    private fun isPolicyCheckPassed(): Boolean {
        return try {
            // Reading the item forces its Lazy. An empty adapter throws here, and the catch treats
            // that as a failed check.
            val currentItem = adapter.getItem(viewPager.currentItem)
            if (currentItem is SlidePolicy && !currentItem.isPolicyRespected) {
                currentItem.onUserIllegallyRequestedNextPage()
                return false
            }
            true
        } catch (t: Throwable) {
            Timber.e(t, "Failed to check slide policy")
            return false
        }
    }

    private fun handleBottomNavEvent(event: BottomNavController.Event) {
        // Only flagged events consult the policy; a failed check silently drops the event.
        if (event.shouldCheckSlidePolicy && !isPolicyCheckPassed()) {
            return
        }
        when (event) {
            is BottomNavController.Event.SkipClicked -> onSkipPressed()
            is BottomNavController.Event.NextClicked -> onNextClicked()
            is BottomNavController.Event.DoneClicked -> onDonePressed()
        }
    }

    private fun handleBottomNavError(t: Throwable) {
        Timber.e(t, "Error while consuming navigation event")
    }

    open fun onSkipPressed() {
        finish()
    }

    open fun onDonePressed() {
        finish()
    }

    open fun onNextClicked() {
        // With 3 slides and index 2 this gives 3, which is not below the count, so the last page
        // stays put.
        val nextPagePosition = viewPager.currentItem + 1
        if (nextPagePosition < adapter.itemCount) {
            viewPager.currentItem = nextPagePosition
        }
    }
}
