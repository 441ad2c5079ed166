/*
 * Keeps a list of lazily created slide fragments and an index into it; forward and back move the
 * index and swap the shown fragment, and the two ends hand off to onDone or onCancelled. The index
 * is saved in the instance state and read back in onCreate, while the subclass must add the slides
 * again on every creation, before onPostCreate shows the first one.
 */
package com.prirelor.ui_components.coachmark

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.prirelor.ui_components.R
import com.prirelor.ui_components.databinding.FragmentCoachmarkBinding

/**
 * Shows a sequence of slides, one at a time, in the view with id `content`. Subclasses add their
 * slides in onCreate; the first is shown once onCreate has run. Going forward past the last slide
 * calls [onDone], going back from the first (or the system back there) calls [onCancelled]; both
 * finish the activity.
 */
open class CoachmarkActivity : AppCompatActivity(), CoachmarkNavigation {

    /**
     * Lazy delays building a fragment until its slide is shown and keeps that instance, so
     * returning to a slide reuses it.
     */
    private val slides = mutableListOf<Lazy<Fragment>>()
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = savedInstanceState?.getInt(STATE_POSITION) ?: 0
        setContentView(FragmentCoachmarkBinding.inflate(layoutInflater).root)
        // Always enabled, so system back moves one slide back rather than leaving directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = back()
        })
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // After recreation the fragment manager has already put the current slide back.
        if (supportFragmentManager.findFragmentById(R.id.content) == null) showSlide()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_POSITION, position)
    }

    fun addSlide(slide: Lazy<Fragment>) {
        slides.add(slide)
    }

    override fun forward() {
        // With no slides at all, forward goes straight to onDone.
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

    open fun onDone() = finish()

    open fun onCancelled() = finish()

    private fun showSlide() {
        // Guards against an empty list or a restored position beyond the slides added this time.
        if (position in slides.indices) {
            supportFragmentManager.beginTransaction().replace(R.id.content, slides[position].value).commit()
        }
    }

    private companion object {
        const val STATE_POSITION = "coachmark_position"
    }
}
