/*
 * setupToolbar gives the toolbar a nav listener that forwards moves to TabNavigation and asks the
 * QuestionnaireActivity whether back and forward are possible. It sets the end task listener only
 * when the toolbar supports one, and it adds tab handling for UsabilityFollowUpToolbar. Tabs come
 * from the UsabilityWebViewFragment found by tag: observeTabs registers tabListListener on it
 * once, and the listener copies each new list into tabs. handleUrlChange repeats that lookup, so a
 * replaced web view fragment is picked up.
 */
package com.prirelor.researchkit.ui.screenrecord

import androidx.fragment.app.FragmentManager
import com.prirelor.researchkit.ui.EndTaskClickListener
import com.prirelor.researchkit.ui.IEndTask
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Wires a usability toolbar to the questionnaire's web view: back, forward and refresh, the end
 * task button and the sheet that lists the open tabs.
 */
class UsabilityToolbarDelegate @Inject constructor() {

    /**
     * The screen hosting a toolbar: reaches the questionnaire and moves its web view.
     */
    interface TabNavigation {
        fun getSupportFragmentManager(): FragmentManager
        fun getQuestionnaireActivity(): QuestionnaireActivity?
        fun navBackward()
        fun navForward()
        fun navRefresh()
    }

    /**
     * The last list the web view reported. It stays empty until the listener first fires, so the
     * sheet can open with no tabs.
     */
    private var tabs: List<TabListOption> = emptyList()
    /**
     * A weak reference, so the delegate does not keep a destroyed fragment alive. It serves only
     * to detect whether the current fragment already has the listener.
     */
    private var observedWebView: WeakReference<UsabilityWebViewFragment>? = null

    private val tabListListener = object : UsabilityWebViewFragment.TabListListener {
        override fun onTabListChanged(tabList: List<TabListOption>) {
            tabs = tabList
        }
    }

    fun setupToolbar(
        toolbar: UsabilityToolbar,
        tabNavigation: TabNavigation,
        endTaskClickListener: EndTaskClickListener?
    ) {
        toolbar.setWebViewNavListener(object : IWebViewNavListener {
            override fun onNavForwards() = tabNavigation.navForward()
            override fun onNavBackwards() = tabNavigation.navBackward()
            override fun onNavRefresh() = tabNavigation.navRefresh()
            // Without a questionnaire activity, both directions report false.
            override fun canNavForwards() = tabNavigation.getQuestionnaireActivity()?.canNavForwards() ?: false
            override fun canNavBackwards() = tabNavigation.getQuestionnaireActivity()?.canNavBackwards() ?: false
            override fun addIUsabilityAppWebViewListener(listener: IUsabilityAppWebViewListener) {
                // With no activity, the listener is not added and no error is raised.
                tabNavigation.getQuestionnaireActivity()?.addListener(listener)
            }
            override fun removeIUsabilityAppWebViewListener(listener: IUsabilityAppWebViewListener) {
                tabNavigation.getQuestionnaireActivity()?.removeListener(listener)
            }
        })
        // A listener is passed on only to toolbars that implement IEndTask; other toolbars get
        // none.
        if (endTaskClickListener != null && toolbar is IEndTask) {
            toolbar.setEndTaskClickListener(endTaskClickListener)
        }
        if (toolbar is UsabilityFollowUpToolbar) {
            ensureTabFunctionalitySetup(toolbar, tabNavigation)
        }
    }

    /**
     * The tab icon opens the list of open tabs; picking one shows it in the web view.
     */
    fun ensureTabFunctionalitySetup(toolbar: UsabilityFollowUpToolbar, tabNavigation: TabNavigation) {
        observeTabs(tabNavigation)
        toolbar.setTabIconClickListener {
            // The fragment is looked up again on each tap, since it may have changed since setup.
            // If there is no fragment, the tap does nothing.
            val webView = observeTabs(tabNavigation) ?: return@setTabIconClickListener
            // A null current url is passed to the sheet as an empty string.
            TabListBottomSheetDialog.newInstance(tabs, webView.getCurrentUrl().orEmpty()).apply {
                onTabSelected = { index -> webView.showTabByIndex(index) }
            }.show(tabNavigation.getSupportFragmentManager(), TabListBottomSheetDialog.TAG)
        }
    }

    /**
     * A new page may change what back and forward can do, and may have opened a tab.
     */
    fun handleUrlChange(toolbar: UsabilityToolbar, tabNavigation: TabNavigation) {
        observeTabs(tabNavigation)
        toolbar.updateNavState()
    }

    private fun observeTabs(tabNavigation: TabNavigation): UsabilityWebViewFragment? {
        val webView = tabNavigation.getSupportFragmentManager()
            .findFragmentByTag(IUsabilityAppWebView.TAG_USABILITY_WEB_VIEW) as? UsabilityWebViewFragment
            ?: return null
        // Identity check: a new fragment, or a cleared reference, gets the listener, while the
        // same fragment is not registered twice. An earlier fragment's registration is not removed
        // here.
        if (observedWebView?.get() !== webView) {
            observedWebView = WeakReference(webView)
            webView.addTabListListener(tabListListener)
        }
        return webView
    }
}
