/*
 * Hosts a set of WebView tabs for a live stimulus screen, loading whatever URL or HTML the
 * activity-scoped view model reports and switching between loading, content and error panels.
 * Pages that open new windows add tabs through the chrome client, and pages that close windows
 * remove them and move the selected index. Each change to the tab set is pushed to the activity's
 * tab count callback and to both groups of tab-list listeners, with titles and URLs read from the
 * WebViews themselves. The tabs and the index are fragment fields rather than view state, so they
 * outlast a destroyed view, and onViewCreated re-attaches the current tab when the view is
 * rebuilt.
 */
package com.qualafen.prirelor.features.live.incall.daily

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.prirelor.researchkit.databinding.FragmentLiveStimBinding
import com.prirelor.researchkit.ui.TabCountListener
import com.prirelor.researchkit.ui.screenrecord.TabListOption
import com.prirelor.researchkit.ui.screenrecord.UsabilityWebViewFragment
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLayout
import com.prirelor.researchkit.utils.WebViewUtils
import com.qualafen.prirelor.R
import com.qualafen.prirelor.features.live.incall.daily.viewmodel.LiveStimViewModelV2
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LiveStimFragment : Hilt_LiveStimFragment() {
    private var _viewBinding: FragmentLiveStimBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView. showWebView and showError read
     * _viewBinding instead, so late WebView callbacks do nothing rather than crash.
     */
    private val viewBinding: FragmentLiveStimBinding
        get() = _viewBinding!!

    /**
     * Owns every open tab; currentTabIndex points into this list, and onCloseWindow keeps it in
     * range after removals.
     */
    private val webViewTabs = mutableListOf<WebView>()
    private var currentTabIndex = 0

    /**
     * Scoping to the hosting activity shares one view model instance between this fragment and the
     * activity.
     */
    private val viewModel: LiveStimViewModelV2 by viewModels(::requireActivity)

    /**
     * Reassigned by every setupWebView call, so the field only refers to the newest tab's client.
     * Each WebView keeps the client it was given.
     */
    private lateinit var webViewClient: LiveStimWebViewClient
    private lateinit var webChromeClient: WebChromeClient

    private val listeners = mutableListOf<TabbedWebViewListener>()
    private val liveTabListListeners = mutableListOf<LiveTabListListener>()
    private val usabilityTabListListeners =
        mutableListOf<UsabilityWebViewFragment.TabListListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observing with the fragment as lifecycle owner, not the view, registers the observer
        // once per fragment instance rather than once per view creation.
        viewModel.viewState.observe(this, ::processViewState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = FragmentLiveStimBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before setupWebView, which hands the same chrome client to every tab.
        webChromeClient = createWebChromeClient()

        // Captured before the branch below adds a first tab. On a fresh view the content panel
        // stays hidden until a page load or view state shows it.
        val hadTabs = webViewTabs.isNotEmpty()
        if (webViewTabs.isEmpty()) {
            val newWebView = WebView(requireContext())
            setupWebView(newWebView)
            webViewTabs.add(newWebView)
            Timber.d("*** LiveStimFragment: Tab added in onViewCreated: webViewTabs.size=${webViewTabs.size}, currentTabIndex=$currentTabIndex")
            notifyTabCountChanged()
            notifyTabListChanged()
            viewBinding.webviewGoesHere.addView(newWebView)

            // Update nav/back button state if activity is present
            (activity as? LiveStimActivityV2)?.toolbar?.updateNavState()
        } else {
            // A surviving tab may still belong to the old view's container. A View cannot have two
            // parents, so it is detached first.
            currentTab()?.let { tab ->
                (tab.parent as? ViewGroup)?.removeView(tab)
                viewBinding.webviewGoesHere.addView(tab)
            }
        }

        viewBinding.reload.setOnClickListener {
            reloadWebView()
        }
        viewBinding.webViewErrorContainer.visibility = View.GONE
        viewBinding.webContainer.isVisible = hadTabs

        // Every touch that passes through the web container is forwarded to canvasView for
        // tracking. Returning false means nothing is intercepted, so the WebView still gets the
        // gesture.
        viewBinding.webContainer.setOnInterceptTouchEventListener(object :
            InterceptTouchLayout.OnInterceptTouchEventListener {
            override fun onInterceptTouchEvent(
                view: InterceptTouchLayout,
                ev: MotionEvent,
                disallowIntercept: Boolean
            ): Boolean {
                viewBinding.canvasView.touchEventTracked(ev)
                return false
            }

            override fun onTouchEvent(view: InterceptTouchLayout, event: MotionEvent): Boolean {
                return false
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    /**
     * Returns null when there are no tabs or the index is out of range, which is why callers use
     * safe calls.
     */
    private fun currentTab(): WebView? = webViewTabs.getOrNull(currentTabIndex)

    private fun setupWebView(webView: WebView) {

        // Each callback calls back into the fragment. onPageLoaded switches to the content panel,
        // onError switches to the error panel, and URL changes go to every TabbedWebViewListener.
        webViewClient = LiveStimWebViewClient(
            onUrlChanged = {
                listeners.forEach { it.onUrlChanged() }
            },
            onTabInfoUpdate = { webViewInstance, newUrl ->
                updateTabInfo(webViewInstance, newUrl)
            },
            onNavStateUpdate = {
                (activity as? LiveStimActivityV2)?.toolbar?.updateNavState()
            },
            onPageLoaded = {
                showWebView()
            },
            onError = {
                showError()
            }
        )

        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient


        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.databaseEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        // Together with the next line, this makes window.open and target links call
        // onCreateWindow, which opens a new tab instead of loading in place.
        settings.setSupportMultipleWindows(true)
        settings.javaScriptCanOpenWindowsAutomatically = true
        WebViewUtils.allowCookies(webView)
    }

    /**
     * Does not check the index; callers either range-check it or pass lastIndex. The container
     * holds only the selected tab.
     */
    private fun showTab(index: Int) {
        viewBinding.webviewGoesHere.removeAllViews()
        viewBinding.webviewGoesHere.addView(webViewTabs[index])
        currentTabIndex = index
        showWebView()
    }

    fun getTabList(): List<TabListOption> = getOpenTabsInfo()

    fun getTabCount(): Int = webViewTabs.size

    /**
     * The new listener gets the current list at once. Listeners added through
     * addLiveTabListListener only hear about later changes.
     */
    fun addTabListListener(listener: UsabilityWebViewFragment.TabListListener) {
        usabilityTabListListeners.add(listener)
        listener.onTabListChanged(getTabList())
    }

    fun addLiveTabListListener(listener: LiveTabListListener) {
        liveTabListListeners.add(listener)
    }

    /**
     * Close is ignored. Loading blanks the current tab and shows the content panel.
     */
    private fun processViewState(viewState: LiveStimViewModelV2.ViewState) {
        when (viewState) {
            is LiveStimViewModelV2.ViewState.Ready -> {
                load(viewState.url, viewState.html)
            }

            LiveStimViewModelV2.ViewState.Error -> showError()

            LiveStimViewModelV2.ViewState.Close -> {
                // no-op
            }

            LiveStimViewModelV2.ViewState.Loading -> {
                resetWebView()
            }
        }
    }

    /**
     * A URL wins over HTML when both are present. HTML is loaded with a null base URL, and a state
     * with neither shows the error panel.
     */
    private fun load(url: String?, html: String?) {
        if (url != null) {
            showLoading()
            currentTab()?.loadUrl(url)
        } else if (html != null) {
            showLoading()
            currentTab()?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        } else {
            Timber.e("No URL or HTML provided to load")
            showError()
        }
    }

    private fun notifyTabCountChanged() {
        (activity as? TabCountListener)?.onTabCountChanged(webViewTabs.size)
    }

    /**
     * Destroys every tab and starts over with one fresh tab at index 0, so listeners see a count
     * of 1 before the page starts loading.
     */
    fun loadUrl(url: String) {
        showLoading()
        // Clear all WebViews and remove them from the container
        webViewTabs.forEach { it.destroy() }
        webViewTabs.clear()
        viewBinding.webviewGoesHere.removeAllViews()
        currentTabIndex = 0

        // Create and add a new WebView
        val newWebView = WebView(requireContext())
        setupWebView(newWebView)
        webViewTabs.add(newWebView)
        notifyTabCountChanged()
        notifyTabListChanged()
        viewBinding.webviewGoesHere.addView(newWebView)
        (activity as? LiveStimActivityV2)?.toolbar?.updateNavState()
        currentTab()?.loadUrl(url)
    }

    /**
     * Follows the same reset sequence as loadUrl, then loads the markup into the single new tab.
     */
    fun loadHtml(html: String) {
        showLoading()
        // Clear all WebViews and remove them from the container
        webViewTabs.forEach { it.destroy() }
        webViewTabs.clear()
        viewBinding.webviewGoesHere.removeAllViews()
        currentTabIndex = 0

        // Create and add a new WebView
        val newWebView = WebView(requireContext())
        setupWebView(newWebView)
        webViewTabs.add(newWebView)
        notifyTabCountChanged()
        notifyTabListChanged()
        viewBinding.webviewGoesHere.addView(newWebView)
        (activity as? LiveStimActivityV2)?.toolbar?.updateNavState()
        currentTab()?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Tab-list listeners are told only when the URL comes from a tab this fragment still holds.
     * Callbacks from WebViews no longer in the list are ignored.
     */
    private fun updateTabInfo(webViewInstance: WebView?, newUrl: String?) {
        if (webViewInstance != null && newUrl != null) {
            if (webViewTabs.contains(webViewInstance)) {
                notifyTabListChanged()
            }
        }
    }

    fun getCurrentUrl(): String? {
        return currentTab()?.url
    }

    fun navBackward() {
        if (webViewTabs.isNotEmpty()) {
            if (canNavBackwards()) {
                currentTab()?.goBack()
            }
        }
    }

    fun navForward() {
        if (webViewTabs.isNotEmpty()) {
            if (canNavForwards()) {
                currentTab()?.goForward()
            }
        }
    }

    fun navRefresh() {
        if (webViewTabs.isNotEmpty()) {
            currentTab()?.reload()
        }
    }

    /**
     * Example: history [about:blank, page A] at index 1 checks item 0, which is about:blank, and
     * returns false, so Back never lands on the blank page loaded by resetWebView. At index 0,
     * item 0 itself is checked. A single-entry history returns false.
     */
    fun canNavBackwards(): Boolean {
        if (webViewTabs.isEmpty()) return false
        val webView = currentTab() ?: return false
        val backForwardList = webView.copyBackForwardList()
        if (backForwardList.size <= 1) return false
        val currentIndex = backForwardList.currentIndex
        val lastBackHistoryItem =
            backForwardList.getItemAtIndex(if (currentIndex == 0) 0 else currentIndex - 1)
        val url = lastBackHistoryItem?.url
        if (url == null || url == "about:blank") return false
        return webView.canGoBack()
    }

    fun canNavForwards(): Boolean {
        if (webViewTabs.isEmpty()) return false
        val webView = currentTab()
        return webView?.canGoForward() == true
    }

    /**
     * Shows the content panel straight away rather than the loading panel.
     */
    fun reloadWebView() {
        currentTab()?.reload()
        showWebView()
    }

    /**
     * Loading about:blank clears the page. canNavBackwards will not offer it as a Back target.
     */
    fun resetWebView() {
        currentTab()?.loadUrl("about:blank")
        showWebView()
    }

    /**
     * Returns silently when the view has been destroyed.
     */
    fun showWebView() {
        val viewBinding = _viewBinding ?: return
        viewBinding.webContainer.isVisible = true
        viewBinding.webViewErrorContainer.isVisible = false
        viewBinding.loadingContainer.isVisible = false
    }

    /**
     * Registers a listener that will be notified of any events that occur in this fragment.
     *
     * @param listener The event listener to register.
     * @see TabbedWebViewListener
     */
    fun addListener(listener: TabbedWebViewListener) {
        // Guards against duplicates, so each listener hears each URL change only once.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Removes this listener so that it will no longer be notified of event that occur in this
     * fragment.
     *
     * @param listener The event listener to remove.
     */
    fun removeListener(listener: TabbedWebViewListener) {
        listeners.remove(listener)
    }

    fun clearWebCache() {
        currentTab()?.let { WebViewUtils.clearCookiesAndCache(it) }
    }

    /**
     * Indexes outside the current tab list are ignored.
     */
    fun showTabByIndex(index: Int) {
        if (index in 0 until webViewTabs.size) {
            showTab(index)
        }
    }

    /**
     * Gets a list of information about the open tabs in the WebView.
     *
     * @return A [List] of [TabListOption]s representing the open
     * tabs.
     */
    fun getOpenTabsInfo(): List<TabListOption> {
        // Example: an untitled second tab with a blank URL becomes "Tab 2" / "Loading...". The
        // drawable resource is passed only when the page has no favicon. The last argument marks
        // the selected tab.
        return webViewTabs.mapIndexed { index, webView ->
            val title = webView.title?.let { tabTitle ->
                if (tabTitle.isBlank()) null else tabTitle
            } ?: "Tab ${index + 1}"
            val url = webView.url?.let { tabUrl ->
                if (tabUrl.isBlank() || tabUrl == "about:blank") null else tabUrl
            } ?: "Loading..."
            val favicon = webView.favicon
            val faviconUrl = if (favicon == null) {
                R.drawable.webview_logo_container
            } else {
                null
            }
            TabListOption(
                title,
                url,
                favicon,
                faviconUrl,
                index == currentTabIndex
            )
        }
    }

    /**
     * Unlike showWebView and showError, this requires a live view.
     */
    private fun showLoading() {
        viewBinding.webContainer.isVisible = false
        viewBinding.webViewErrorContainer.isVisible = false
        viewBinding.loadingContainer.isVisible = true
    }

    private fun showError() {
        val viewBinding = _viewBinding ?: return
        viewBinding.webContainer.isVisible = false
        viewBinding.webViewErrorContainer.isVisible = true
        viewBinding.loadingContainer.isVisible = false
    }

    companion object {
        const val TAG_LIVESTIM_FRAGMENT = "live_stim_fragment"
        fun newInstance(): LiveStimFragment {
            return LiveStimFragment()
        }
    }

    private fun createWebChromeClient(): WebChromeClient {
        // Progress from background tabs is ignored. The bar hides once the selected tab reaches
        // 100.
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (view == webViewTabs.getOrNull(currentTabIndex)) {
                    _viewBinding?.progress?.apply {
                        setProgress(newProgress, true)
                        visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                    }
                }
            }

            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                Timber.d("onCreateWindow")
                // The new tab is added, announced and selected before the transport is filled.
                // Sending resultMsg hands the WebView to the opener so the popup's content loads
                // there. Returning true reports that a window was created.
                val newWebView = WebView(requireContext())
                setupWebView(newWebView)
                webViewTabs.add(newWebView)
                notifyTabCountChanged()
                notifyTabListChanged()
                showTab(webViewTabs.lastIndex)
                (resultMsg?.obj as? WebView.WebViewTransport)?.let {
                    it.webView = newWebView
                    resultMsg.sendToTarget()
                }
                return true
            }

            override fun onCloseWindow(window: WebView?) {
                Timber.d("onCloseWindow")
                super.onCloseWindow(window)
                // Example with tabs [A, B, C]: closing index 0 while 2 is selected moves the
                // selection to 1. Closing the selected index 2 leaves size 2 and moves it to 1.
                // Closing the selected index 1 keeps 1, which now shows the former C.
                val closingIndex = webViewTabs.indexOf(window)
                if (closingIndex != -1) {
                    webViewTabs.removeAt(closingIndex)
                    Timber.d("*** LiveStimFragment: Tab removed in onCloseWindow: webViewTabs.size=${webViewTabs.size}, currentTabIndex=$currentTabIndex, closedIndex=$closingIndex")
                    currentTabIndex = when {
                        webViewTabs.isEmpty() -> 0
                        closingIndex < currentTabIndex -> currentTabIndex - 1
                        closingIndex == currentTabIndex && currentTabIndex >= webViewTabs.size -> webViewTabs.size - 1
                        else -> currentTabIndex
                    }
                    Timber.d("*** LiveStimFragment: After index update: currentTabIndex=$currentTabIndex")
                    notifyTabCountChanged()
                    notifyTabListChanged()
                    // With no tabs left, no tab is shown and the index rests at 0.
                    if (webViewTabs.isNotEmpty()) {
                        showTab(currentTabIndex)
                    }
                }
            }

            // Only defers to the default. Favicons are read later from webView.favicon in
            // getOpenTabsInfo.
            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
            }
        }
        return webChromeClient
    }

    /**
     * Same effect as addLiveTabListListener; neither sends the current list on registration.
     */
    fun addTabListListener(listener: LiveTabListListener) {
        liveTabListListeners.add(listener)
    }

    fun removeTabListListener(listener: LiveTabListListener) {
        liveTabListListeners.remove(listener)
    }

    /**
     * Builds the list once and sends the same instance to both listener groups.
     */
    private fun notifyTabListChanged() {
        val tabList = getOpenTabsInfo()
        liveTabListListeners.forEach { it.onTabListChanged(tabList) }
        usabilityTabListListeners.forEach { it.onTabListChanged(tabList) }
    }

    /**
     * Declared as a fun interface so callers can register a lambda.
     */
    fun interface LiveTabListListener {
        fun onTabListChanged(tabList: List<TabListOption>)
    }
}
