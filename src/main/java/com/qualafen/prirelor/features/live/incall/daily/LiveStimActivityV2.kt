/*
 * Hosts LiveStimFragment in wv_content and connects it to the toolbar. The toolbar's navigation
 * buttons and the tab sheet call into the fragment, while the fragment reports tab count and page
 * changes back through the two listener interfaces. LiveStimViewModelV2 is started with the
 * intent's panel and board ids and drives the view: its loading and ready states switch the panes,
 * and its Close state finishes the activity. Back and the toolbar's close both go through the view
 * model instead of finishing directly.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.prirelor.researchkit.ui.TabCountListener
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ActivityLiveStimDailyBinding
import com.qualafen.prirelor.databinding.DialogLiveTabListBottomSheetBinding
import com.qualafen.prirelor.features.live.incall.daily.viewmodel.LiveStimViewModelV2
import com.qualafen.prirelor.utilities.IntentHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * A stim the moderator shares during the call, shown over the room in [LiveStimFragment]'s tabs.
 * The moderator's next stim replaces it; closing it (or the moderator closing it) returns to the call.
 */
@AndroidEntryPoint
class LiveStimActivityV2 : Hilt_LiveStimActivityV2(), TabCountListener, TabbedWebViewListener {

    private lateinit var binding: ActivityLiveStimDailyBinding
    private val viewModel: LiveStimViewModelV2 by viewModels()

    /**
     * Null until onCreate has inflated the binding, so a caller reading it early gets null instead
     * of an exception.
     */
    val toolbar: LiveStimToolbarView? get() = if (::binding.isInitialized) binding.lTopBar else null

    /**
     * Looked up by tag on each access, so it finds a fragment restored after recreation as well as
     * a new one, and gives null when there is none.
     */
    private val fragment: LiveStimFragment?
        get() = supportFragmentManager.findFragmentByTag(LiveStimFragment.TAG_LIVESTIM_FRAGMENT) as? LiveStimFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveStimDailyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only on first creation; after recreation the fragment manager restores the fragment and
        // the view model survives, so neither is created or started twice.
        if (savedInstanceState == null) {
            // commitNow adds the fragment synchronously, so the lookup right after this block
            // already finds it.
            supportFragmentManager.beginTransaction()
                .replace(R.id.wv_content, LiveStimFragment.newInstance(), LiveStimFragment.TAG_LIVESTIM_FRAGMENT)
                .commitNow()
            viewModel.start(
                intent.getLongExtra(IntentHelper.PANEL_ID, -1),
                intent.getLongExtra(IntentHelper.BOARD_ID, -1)
            )
        }
        // Runs on every creation, including after recreation, so the current activity instance is
        // the one registered with the fragment.
        fragment?.addListener(this)

        binding.lTopBar.navListener = object : LiveStimToolbarView.NavListener {
            override fun navBackwards() { fragment?.navBackward() }
            override fun navForwards() { fragment?.navForward() }
            override fun navRefresh() { fragment?.navRefresh() }
            override fun navClose() { viewModel.close() }
            // With no fragment, both directions report false.
            override fun canNavBackwards(): Boolean = fragment?.canNavBackwards() ?: false
            override fun canNavForwards(): Boolean = fragment?.canNavForwards() ?: false
        }
        binding.lTopBar.setTabIconClickListener { showTabs() }
        binding.externalBrowser.setOnClickListener {
            // Does nothing when there is no fragment or no current URL.
            fragment?.getCurrentUrl()?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.close()
        })

        viewModel.viewState.observe(this) { state ->
            binding.loading.isVisible = state == LiveStimViewModelV2.ViewState.Loading
            binding.ready.isVisible = state is LiveStimViewModelV2.ViewState.Ready
            // A Ready state with a null url hides the external browser button, since there is
            // nothing to open.
            binding.extBrowserContainer.isVisible = (state as? LiveStimViewModelV2.ViewState.Ready)?.url != null
            if (state == LiveStimViewModelV2.ViewState.Close) finish()
        }
    }

    override fun onTabCountChanged(tabCount: Int) {
        binding.lTopBar.setTabCount(tabCount)
    }

    override fun onUrlChanged() {
        binding.lTopBar.updateNavState()
    }

    /**
     * Without a fragment no sheet opens. The list is read from the fragment once, when the sheet
     * opens; picking a row shows that tab and closes the sheet.
     */
    private fun showTabs() {
        val fragment = fragment ?: return
        val dialog = BottomSheetDialog(this)
        val sheet = DialogLiveTabListBottomSheetBinding.inflate(layoutInflater)
        sheet.closeButton.setOnClickListener { dialog.dismiss() }
        sheet.tabListRv.layoutManager = LinearLayoutManager(this)
        sheet.tabListRv.adapter = LiveTabListAdapter { index ->
            fragment.showTabByIndex(index)
            dialog.dismiss()
        }.apply { submitList(fragment.getTabList()) }
        dialog.setContentView(sheet.root)
        dialog.show()
    }
}
