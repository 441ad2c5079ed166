/*
 * Runs a two-step flow that sends a link for one part, identified by the PART_ID extra. The
 * activity observes the view model's ViewState and swaps content_frame between a send fragment and
 * a sent fragment, showing a loading overlay while a request is in flight. The public
 * sendMagicLink and resendMagicLink pass partId to the view model. The view model then pushes new
 * states back through LiveData into processViewState.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.os.Bundle
import androidx.activity.viewModels
import com.prirelor.ui_components.LoadingScreen
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffViewModel.State
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffViewModel.ViewState
import com.qualafen.prirelor.utilities.ExtraInitializer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MissionHybridHandOffActivity : Hilt_MissionHybridHandOffActivity() {

    /**
     * -1 is the value used when the extra is absent, and onCreate rejects it.
     */
    private val partId by ExtraInitializer<Long>("PART_ID", -1)
    private val loadingScreen by lazy { LoadingScreen(this, true) }
    private val viewModel: MissionHybridHandOffViewModel by viewModels()

    override fun requiresLoggedIn(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Fails before any layout or request, so no request is ever sent with -1.
        if (partId == -1L) {
            throw IllegalStateException("PART_ID must be supplied")
        }

        setContentView(R.layout.activity_mission_hybrid_hand_off)

        // LiveData redelivers its current value to a new observer, so after recreation the
        // matching fragment and overlay are restored.
        viewModel.viewState().observe(this) { viewState ->
            processViewState(viewState)
        }
    }

    fun sendMagicLink() {
        viewModel.sendMagicLink(partId)
    }

    fun resendMagicLink() {
        viewModel.resendMagicLink(partId)
    }

    private fun processViewState(viewState: ViewState) {
        handleLoadingState(viewState)

        when (viewState) {
            is ViewState.SendMagicLink -> showSendMagicLink()
            is ViewState.MagicLinkSent -> showMagicLinkSent()
        }
    }

    private fun handleLoadingState(viewState: ViewState) {
        // Only Sending shows the overlay; Idle and Error both hide it, e.g. MagicLinkSent(Error)
        // after a failed resend hides it and keeps the sent fragment.
        if (
            (viewState is ViewState.SendMagicLink && viewState.state == State.Sending) ||
            (viewState is ViewState.MagicLinkSent && viewState.state == State.Sending)
        ) {
            loadingScreen.show()
        } else {
            loadingScreen.hide()
        }
    }

    private fun showSendMagicLink() {
        // The tag check keeps one fragment instance across repeated emissions, e.g.
        // SendMagicLink(Sending) followed by SendMagicLink(Error) does not replace the fragment.
        if (alreadyDisplaying(FRAG_SEND)) return

        val fragment = MissionHybridHandOff1Fragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment, FRAG_SEND)
            .commit()
    }

    private fun showMagicLinkSent() {
        if (alreadyDisplaying(FRAG_SENT)) return

        val fragment = MissionHybridHandOff2Fragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame, fragment, FRAG_SENT)
            .commit()
    }

    /**
     * Because replace removes whatever fragment is in content_frame, at most one of the two tags
     * is found at a time.
     */
    private fun alreadyDisplaying(tag: String): Boolean {
        return supportFragmentManager.findFragmentByTag(tag) != null
    }

    companion object {
        const val FRAG_SEND = "send"
        const val FRAG_SENT = "sent"
    }

}
