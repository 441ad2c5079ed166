/*
 * Opens the consent page for one diary mission or live panel, given by the missionable_type and
 * missionable_id extras. The view model fetches a token, and the Loaded state hands it to
 * showAgreement, which builds the URL for the type and adds a ConsentFragment once. A token
 * failure shows a toast and closes the screen.
 */
package com.qualafen.prirelor.activities

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.prirelor.core.db.model.MissionableType
import com.prirelor.core.prefs.Prefs
import com.qualafen.prirelor.R
import com.qualafen.prirelor.fragments.ConsentFragment
import com.qualafen.prirelor.viewmodel.ConsentViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the agreement of a diary mission or live panel to sign; RESULT_OK tells the caller it was
 * signed. The page is opened with a short-lived token for the signed-in user.
 */
@AndroidEntryPoint
class ConsentActivity : Hilt_ConsentActivity() {

    private val viewModel: ConsentViewModel by viewModels()

    override fun requiresLoggedIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing type, or the -1 default id, closes the screen before any layout or view model
        // work.
        val type = IntentCompat.getSerializableExtra(intent, "missionable_type", MissionableType::class.java)
        val id = intent.getLongExtra("missionable_id", -1)
        if (type == null || id == -1L || isFinishing) {
            finish()
            return
        }
        setContentView(R.layout.activity_card_detail)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // This value is null on a fresh launch and set after a configuration change, so init runs
        // once while the view model lives on.
        if (lastNonConfigurationInstance == null) {
            viewModel.init(type, id)
        }
        // LiveData replays Loaded to the new observer after a rotation, which is why showAgreement
        // checks for an existing fragment.
        viewModel.viewState.observe(this) { state ->
            when (state) {
                is ConsentViewModel.ViewState.Loaded -> showAgreement(type, id, state.token)
                ConsentViewModel.ViewState.GetTokenFailure -> {
                    Toast.makeText(this, R.string.error_snackbar, Toast.LENGTH_SHORT).show()
                    finish()
                }
                else -> Unit
            }
        }
    }

    private fun showAgreement(type: MissionableType, id: Long, token: String) {
        // The fragment keeps itself over configuration changes, so it is added once.
        if (supportFragmentManager.findFragmentById(R.id.content) != null) return
        // Only Panel takes the live URL; every other type takes the diary one.
        val url = if (type == MissionableType.Panel) {
            Prefs.getConsentUrlForLiveMission(id, token)
        } else {
            Prefs.getConsentUrlForDiaryMission(id, token)
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, ConsentFragment.newInstance(url))
            .commit()
    }

    /**
     * The up arrow finishes without setResult, so the caller receives RESULT_CANCELED.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = if (item.itemId == android.R.id.home) {
        finish()
        true
    } else {
        super.onOptionsItemSelected(item)
    }
}
