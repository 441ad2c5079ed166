/*
 * Sets up the profile screen with its own toolbar, a ProfileFragment and an edit action that is
 * always visible. On first creation only, it adds the fragment and, if the intent asks for it,
 * opens the XT connect sheet on top. Edit opens the profile editor, and up closes the screen.
 */
package com.qualafen.prirelor.activities.profile

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ProfileActivityBinding
import com.qualafen.prirelor.features.xt.XTConnectDialogFragment
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the profile; opened with "xt_connect" it starts on the XT connect sheet.
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    override fun requiresLoggedIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the screen is already finishing after super.onCreate, it stops here, so no views or
        // fragments are made for a closing screen.
        if (isFinishing) return
        val binding = ProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.prirelorToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.profile_title)

        // Both steps run only on first creation. After recreation the fragment manager restores
        // the fragment and any open sheet, so repeating them would add duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, ProfileFragment.newInstance())
                .commit()
            if (intent.getBooleanExtra("xt_connect", false)) {
                XTConnectDialogFragment.show(supportFragmentManager)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item is added in code, with no menu resource. Returning true makes the menu show.
        menu.add(Menu.NONE, R.id.menu_edit_profile, Menu.NONE, R.string.profile_edit)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    /**
     * Edit opens the editor on top, so this screen stays underneath and is shown again on return.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_edit_profile -> {
            startActivity(IntentHelper.getEditProfileIntent(this))
            true
        }
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
