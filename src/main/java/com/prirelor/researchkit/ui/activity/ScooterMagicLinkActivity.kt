/*
 * Builds its layout and, on first creation only, places a ScooterMagicLinkFragment for the scooter
 * id passed through createIntent, with its intro suppressed.
 */
package com.prirelor.researchkit.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ActivityScooterMagicLinkBinding
import com.prirelor.researchkit.ui.complete.ScooterMagicLinkFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the magic link screen of a web quick task outside a questionnaire, for a scooter the scout
 * has already been accepted into.
 */
@AndroidEntryPoint
class ScooterMagicLinkActivity : Hilt_ScooterMagicLinkActivity() {

    companion object {
        private const val EXTRA_SCOOTER_ID = "scooter_id"

        /**
         * The only way to pass the id, because the extra key is private.
         */
        @JvmStatic
        fun createIntent(context: Context, scooterId: Long): Intent =
            Intent(context, ScooterMagicLinkActivity::class.java).putExtra(EXTRA_SCOOTER_ID, scooterId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityScooterMagicLinkBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // Skipped when restoring, because the fragment manager brings back the fragment it already
        // holds; replacing it again would reset that fragment.
        if (savedInstanceState == null) {
            val scooterId = intent.getLongExtra(EXTRA_SCOOTER_ID, -1L)
            // A missing extra reads as -1 and fails here with IllegalArgumentException, as does an
            // id of 0.
            require(scooterId > 0) { "A scooter id is required" }
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_layout, ScooterMagicLinkFragment.newInstance(scooterId, suppressIntro = true))
                .commit()
        }
    }

    override fun requiresLoggedIn() = true
}
