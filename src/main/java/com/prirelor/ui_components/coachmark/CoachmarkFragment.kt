/*
 * Runs the same slide sequence as the activity version but inside a fragment, using the child
 * fragment manager and a back callback tied to the view's lifetime. Position survives recreation
 * through the saved state; the subclass must add the slides again in onCreate, which runs before
 * onViewCreated shows one.
 */
package com.prirelor.ui_components.coachmark

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.prirelor.ui_components.R

/**
 * The slide sequence of [CoachmarkActivity], inside a fragment: slides are child fragments, added
 * by subclasses in onCreate. Going forward past the last slide calls [onDone], going back from the
 * first (or the system back there) calls [onCancelled]; subclasses decide what those lead to.
 */
open class CoachmarkFragment : Fragment(R.layout.fragment_coachmark), CoachmarkNavigation {

    private val slides = mutableListOf<Lazy<Fragment>>()
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = savedInstanceState?.getInt(STATE_POSITION) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered per view, so it is removed with the view; while present it takes back presses
        // before callbacks added earlier.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = back()
        })
        // Skipped when the child fragment manager has already restored a slide.
        if (childFragmentManager.findFragmentById(R.id.content) == null) showSlide()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_POSITION, position)
    }

    fun addSlide(slide: Lazy<Fragment>) {
        slides.add(slide)
    }

    override fun forward() {
        if (position < slides.size - 1) {
            position++
            showSlide()
        } else {
            onDone()
        }
    }

    override fun back() {
        if (position > 0) {
            position--
            showSlide()
        } else {
            onCancelled()
        }
    }

    /**
     * With these empty defaults, back on the first slide is consumed and nothing happens.
     */
    open fun onDone() {}

    open fun onCancelled() {}

    private fun showSlide() {
        if (position in slides.indices) {
            childFragmentManager.beginTransaction().replace(R.id.content, slides[position].value).commit()
        }
    }

    private companion object {
        const val STATE_POSITION = "coachmark_position"
    }
}
