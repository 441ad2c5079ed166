/*
 * Builds its one-button layout in code and hands the click to the injected Actions, passing this
 * activity.
 */
package com.prirelor.features.help

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import com.prirelor.core.R
import com.prirelor.core.actions.Actions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The help screen of the drawer: opens the help center in the in-app browser.
 */
@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity() {

    @Inject
    lateinit var actions: Actions

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects actions during super.onCreate, so actions can be used only after this call.
        super.onCreate(savedInstanceState)
        setTitle(R.string.help_title)
        val helpCenter = Button(this).apply {
            setText(R.string.help_center)
            // this@HelpActivity is needed because a plain this inside apply means the Button.
            setOnClickListener { actions.openHelpInAppBrowser(this@HelpActivity) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(helpCenter)
        })
    }
}
