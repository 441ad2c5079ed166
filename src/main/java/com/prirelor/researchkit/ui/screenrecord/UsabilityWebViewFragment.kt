/*
 * Runs a multi-tab browser inside a fragment for usability sessions. Each tab is a WebView with
 * JavaScript, pop-up windows and a script bridge that sends URL and click events, tagged with the
 * questionnaire's submission and question ids, to the events processor. A load goes through the
 * activity-scoped view model, whose Loading, Error and Ready states switch the screens; Ready
 * loads the URL into the current tab. Pop-ups become new tabs through the shared chrome client,
 * closed windows remove tabs, and every tab change is pushed to the activity's tab count and to
 * tab-list listeners. Touches on the web container are copied to a canvas view without being
 * consumed.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentUsabilityWebViewBinding
import com.prirelor.researchkit.next.UsabilityEventsProcessor
import com.prirelor.researchkit.ui.QuestionnaireViewModel
import com.prirelor.researchkit.ui.TabCountListener
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLayout
import com.prirelor.researchkit.utils.WebViewUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class UsabilityWebViewFragment : Hilt_UsabilityWebViewFragment(), IUsabilityAppWebView {

    companion object {
        /**
         * Global name under which the bridge object is exposed to page scripts, which must call
         * its methods through this name for events to be recorded.
         */
        private const val JS_INTERFACE_NAME = "PrirelorEventListener"

        fun newInstance() = UsabilityWebViewFragment()
    }

    private var _viewBinding: FragmentUsabilityWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val viewBinding get() = _viewBinding!!

    /**
     * Index into webViewTabs of the tab attached to the container; loadUrl resets it to 0 and
     * onCloseWindow keeps it in range.
     */
    private var currentTabIndex = 0
    /**
     * Both view models are scoped to the activity, so they outlive this fragment's view and are
     * shared with other fragments of the same activity.
     */
    private val viewModel: UsabilityWebViewViewModel by viewModels(ownerProducer = { requireActivity() })
    private val questionnaireViewModel: QuestionnaireViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Set by both init and loadUrl, so init only acts if nothing has been loaded yet.
     */
    private var initialized = false
    /**
     * Kept with lastUrlRequiresAuth so reloadWebView can repeat the last load with the same auth
     * flag.
     */
    private var lastUrl: String? = null
    private var lastUrlRequiresAuth = false
    /**
     * Overwritten on every setupWebView call, so it refers only to the most recently configured
     * tab's client.
     */
    private var webViewClient: UsabilityWebViewClient? = null
    /**
     * One chrome client is shared by all tabs and must be assigned before setupWebView runs, which
     * is why onViewCreated builds it before creating the first tab.
     */
    private lateinit var webChromeClient: WebChromeClient
    private val listeners = mutableListOf<IUsabilityAppWebViewListener>()

    @Inject
    lateinit var usabilityEventsProcessor: UsabilityEventsProcessor
    private val tabListListeners = mutableListOf<TabListListener>()

    /**
     * Tabs are held here as well as in the view hierarchy, so they outlive the fragment's view;
     * only one is attached to the container at a time.
     */
    private val webViewTabs = mutableListOf<WebView>()
    /**
     * Returns null instead of throwing when the list is empty or the index is out of range.
     */
    private fun currentTab(): WebView? = webViewTabs.getOrNull(currentTabIndex)
    private fun setupWebView(webView: WebView) {
        // Each tab gets its own web view client; its callbacks notify the URL listeners and
        // refresh the tab list.
        webViewClient = UsabilityWebViewClient(
            onUrlChanged = { listeners.forEach { it.onUrlChanged() } },
            onTabInfoUpdate = { view, url, favicon -> updateTabInfo(view, url, favicon) }
        )
        webView.webViewClient = webViewClient!!
        webView.webChromeClient = webChromeClient

        // Each tab gets a new bridge object; WebView calls its annotated methods on a background
        // thread, not the main thread.
        webView.addJavascriptInterface(
            PrirelorEventListener(
                usabilityEventsProcessor,
                questionnaireViewModel
            ), JS_INTERFACE_NAME
        )
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = true
            // Together with javaScriptCanOpenWindowsAutomatically, routes window.open and
            // new-window links to onCreateWindow, which turns them into tabs.
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
        }

        WebViewUtils.allowCookies(webView)
    }

    /**
     * Precondition: index is in range. After swapping the tab in, a URL navigation event is logged
     * for its current page, so switching tabs is recorded like a navigation.
     */
    private fun showTab(index: Int) {
        val container = viewBinding.webviewGoesHere
        // Clearing first keeps exactly one tab attached and detaches the old one.
        container.removeAllViews()
        container.addView(webViewTabs[index])
        currentTabIndex = index
        showWebView()

        val tabWebView = webViewTabs[index]
        val url = tabWebView.url
        val title = tabWebView.title ?: ""
        // A tab with nothing loaded has a null url and logs nothing; the event also waits until
        // the questionnaire has both a submission id and a current question.
        if (url != null) {
            val submissionId = questionnaireViewModel.viewState.value?.session?.submissionId()
            val questionId = questionnaireViewModel.viewState.value?.currentQuestion?.first?.id
            if (submissionId != null && questionId != null) {
                usabilityEventsProcessor.urlNavigation(
                    submissionId = submissionId,
                    timestamp = Date(),
                    questionId = questionId,
                    url = url,
                    title = title
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment as lifecycle owner, so the subscription spans the whole
        // fragment lifecycle rather than one view instance.
        viewModel.viewState.observe(this) { processViewState(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentUsabilityWebViewBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        webChromeClient = createWebChromeClient()

        // Create the first tab if there are no tabs yet
        if (webViewTabs.isEmpty()) {
            val newWebView = WebView(requireContext())
            setupWebView(newWebView)
            webViewTabs.add(newWebView)
            notifyTabCountChanged()
            notifyTabListChanged()
            viewBinding.webviewGoesHere.addView(newWebView)
        } else {
            // Tabs survived a view recreation, so the current one is detached from its old parent
            // and reattached; adding a view that still has a parent would throw.
            currentTab()?.let { tab ->
                (tab.parent as? ViewGroup)?.removeView(tab)
                viewBinding.webviewGoesHere.addView(tab)
            }
        }

        // Replaces the field with a new instance; tabs configured above keep the instance they
        // were given, while tabs made later through setupWebView get this one.
        webChromeClient = createWebChromeClient()
        viewBinding.apply {
            reload.setOnClickListener { reloadWebView() }
            // The loading container keeps its layout state here; only showLoading, showWebView or
            // showError change it.
            webViewErrorContainer.visibility = View.GONE
            webContainer.visibility = View.GONE

            // Every touch through the web container is passed to the canvas view for tracking;
            // returning false from both callbacks means it is never intercepted or consumed, so
            // the WebView still gets it.
            webContainer.setOnInterceptTouchEventListener(object :
                InterceptTouchLayout.OnInterceptTouchEventListener {
                override fun onInterceptTouchEvent(
                    view: InterceptTouchLayout,
                    ev: MotionEvent,
                    disallowIntercept: Boolean,
                ): Boolean {
                    viewBinding.canvasView.touchEventTracked(ev)
                    return false
                }

                override fun onTouchEvent(
                    view: InterceptTouchLayout,
                    event: MotionEvent,
                ): Boolean {
                    return false
                }

            })
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Tabs stay in webViewTabs after the binding is dropped, so onViewCreated reattaches them
        // instead of creating new ones.
        _viewBinding = null
    }

    /**
     * Loading blanks the current tab and shows the web container, not the loading screen; Ready
     * loads into the current tab only, leaving other tabs untouched.
     */
    private fun processViewState(viewState: UsabilityWebViewViewModel.ViewState) =
        when (viewState) {
            UsabilityWebViewViewModel.ViewState.Error -> showError()
            UsabilityWebViewViewModel.ViewState.Loading -> resetWebView()
            is UsabilityWebViewViewModel.ViewState.Ready -> {
                currentTab()?.loadUrl(viewState.url)
                showWebView()
            }
        }

    /**
     * Skipped when the hosting activity does not implement TabCountListener.
     */
    private fun notifyTabCountChanged() {
        (activity as? TabCountListener)?.onTabCountChanged(webViewTabs.size)
    }

    /**
     * Only the first call loads; later calls, and calls after an explicit loadUrl, do nothing.
     */
    override fun init(url: String, requiresAuth: Boolean) {
        if (initialized) return
        initialized = true
        loadUrl(url, requiresAuth)
    }

    /**
     * Starts over with one fresh tab: all tabs are destroyed, the loading screen shows, and the
     * view model does the load; its Ready state then loads the URL into the new tab.
     */
    override fun loadUrl(url: String, requiresAuth: Boolean) {
        initialized = true
        lastUrl = url
        lastUrlRequiresAuth = requiresAuth
        showLoading()

        // Clear all existing tabs
        webViewTabs.forEach { it.destroy() }
        webViewTabs.clear()
        viewBinding.webviewGoesHere.removeAllViews()
        currentTabIndex = 0

        // Create fresh WebView
        val firstWebView = WebView(requireContext())
        setupWebView(firstWebView)
        webViewTabs.add(firstWebView)
        notifyTabCountChanged()
        notifyTabListChanged()

        // Add it to UI and load URL
        viewBinding.webviewGoesHere.addView(firstWebView)
        viewModel.load(url, requiresAuth)
    }

    /**
     * Refreshes the tab list only for callbacks from one of this fragment's own tabs; a null view
     * or url is ignored.
     */
    private fun updateTabInfo(view: WebView?, url: String?, favicon: Bitmap?) {
        if (view == null || url == null) return
        val tab = webViewTabs.find { it == view }
        if (tab != null) {
            notifyTabListChanged()
        }
    }

    fun getCurrentUrl(): String? = currentTab()?.url

    override fun navBackward() {
        currentTab()?.goBack()
    }

    override fun navForward() {
        currentTab()?.goForward()
    }

    override fun navRefresh() {
        currentTab()?.reload()
    }

    /**
     * A previous entry of about:blank, which resetWebView loads, counts as nothing to go back to.
     * Example: history [about:blank, page] at index 1 gives previous about:blank, so false even
     * though canGoBack is true. At index 0 the check looks at the current entry itself.
     */
    override fun canNavBackwards(): Boolean {
        val tab = currentTab() ?: return false

        val history = tab.copyBackForwardList()
        val currentIndex = history.currentIndex
        val previousIndex = if (currentIndex == 0) 0 else currentIndex - 1
        val previousItem = history.getItemAtIndex(previousIndex)
        val previousUrl = previousItem?.url ?: return false
        if (previousUrl == "about:blank") return false

        return tab.canGoBack()
    }

    override fun canNavForwards(): Boolean = currentTab()?.canGoForward() ?: false

    /**
     * Goes through the view model rather than WebView.reload, so the auth flag applies again; with
     * no earlier URL it only shows the web container.
     */
    override fun reloadWebView() {
        lastUrl?.let { viewModel.load(it, lastUrlRequiresAuth) }
        showWebView()
    }

    override fun resetWebView() {
        currentTab()?.loadUrl("about:blank")
        showWebView()
    }

    override fun showWebView() {
        viewBinding.apply {
            webContainer.visibility = View.VISIBLE
            webViewErrorContainer.visibility = View.GONE
            loadingContainer.visibility = View.GONE
        }
    }

    override fun addListener(listener: IUsabilityAppWebViewListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeListener(listener: IUsabilityAppWebViewListener) {
        listeners.remove(listener)
    }

    override fun clearWebCache() {
        // Only the current tab is passed to the cleanup helper.
        currentTab()?.also { WebViewUtils.clearCookiesAndCache(it) }
    }

    override fun showTabByIndex(index: Int) {
        // Out-of-range indices are ignored.
        if (index in webViewTabs.indices) showTab(index)
    }

    override fun getTabCount(): Int {
        return webViewTabs.size
    }

    /**
     * One entry per tab in tab order; a tab without a favicon gets a drawable resource id instead,
     * so each option has exactly one image source.
     */
    private fun getOpenTabsInfo(): List<TabListOption> {
        return webViewTabs.mapIndexed { _, webView ->
            val favicon = webView.favicon
            TabListOption(
                title = webView.title.orEmpty(),
                url = webView.url.orEmpty(),
                logoBitmap = favicon,
                logoResId = if (favicon == null) R.drawable.webview_logo_container else null
            )
        }
    }

    private fun showLoading() {
        viewBinding.apply {
            webContainer.visibility = View.GONE
            webViewErrorContainer.visibility = View.GONE
            loadingContainer.visibility = View.VISIBLE
        }
    }

    private fun showError() {
        viewBinding.apply {
            webContainer.visibility = View.GONE
            webViewErrorContainer.visibility = View.VISIBLE
            loadingContainer.visibility = View.GONE
        }
    }

    /**
     * Stores the new client in the field as well as returning it.
     */
    private fun createWebChromeClient(): WebChromeClient {
        webChromeClient = object : WebChromeClient() {
            private val faviconMap = mutableMapOf<WebView, Bitmap>()

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Only the displayed tab drives the progress bar, which hides at 100; the safe
                // call covers callbacks arriving after the view is destroyed.
                if (view == webViewTabs.getOrNull(currentTabIndex)) {
                    _viewBinding?.progress?.apply {
                        setProgress(newProgress, true)
                        visibility = if (newProgress == 100) View.GONE else View.VISIBLE
                    }
                }
            }

            // A page's new-window request becomes a tab: the WebView gets the same setup, is
            // appended and shown, then handed back through the WebViewTransport; sending the
            // message lets WebView load the pop-up into it. Returning true reports the window as
            // created.
            override fun onCreateWindow(
                view: WebView?,
                isDialog: Boolean,
                isUserGesture: Boolean,
                resultMsg: Message?
            ): Boolean {
                Timber.d("onCreateWindow")
                val newWebView = WebView(requireContext()).apply {
                    setupWebView(this)
                }

                webViewTabs.add(newWebView)
                notifyTabCountChanged()
                notifyTabListChanged()

                showTab(webViewTabs.lastIndex)

                val transport = resultMsg?.obj as? WebView.WebViewTransport
                if (transport != null) {
                    transport.webView = newWebView
                    resultMsg?.sendToTarget()
                }

                return true
            }

            // Removes the closing tab and keeps currentTabIndex valid. With [A,B,C]: current 2,
            // closing A gives 1, still C; current 2, closing C gives 1, B; current 1, closing B
            // keeps 1, now C. Windows not in the list are ignored.
            override fun onCloseWindow(window: WebView) {
                Timber.d("onCloseWindow")
                super.onCloseWindow(window)
                val index = webViewTabs.indexOf(window)
                if (index == -1) return
                webViewTabs.removeAt(index)

                currentTabIndex = if (webViewTabs.isNotEmpty()) {
                    when {
                        index < currentTabIndex -> currentTabIndex - 1
                        index == currentTabIndex && currentTabIndex >= webViewTabs.size ->
                            webViewTabs.size - 1

                        else -> currentTabIndex
                    }
                } else {
                    0
                }

                notifyTabCountChanged()
                notifyTabListChanged()

                if (webViewTabs.isNotEmpty()) {
                    showTab(currentTabIndex)
                }
            }

            override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
                super.onReceivedIcon(view, icon)
                if (view != null && icon != null) {
                    faviconMap[view] = icon
                }
            }
        }
        return webChromeClient
    }

    /**
     * No duplicate check, so a listener added twice is notified twice.
     */
    fun addTabListListener(listener: TabListListener) {
        tabListListeners.add(listener)
    }

    /**
     * One snapshot is built and the same list goes to every listener.
     */
    private fun notifyTabListChanged() {
        val tabInfo = getOpenTabsInfo()
        tabListListeners.forEach { it.onTabListChanged(tabInfo) }
    }

    class PrirelorEventListener(
        private val usabilityEventsProcessor: UsabilityEventsProcessor,
        private val questionnaireViewModel: QuestionnaireViewModel,
    ) {
        @JavascriptInterface
        fun onURLEvent(url: String?, pageTitle: String?) {
            Timber.d("onURLEvent: $pageTitle, $url")
            // A null url is dropped; a null title is logged as an empty string.
            url ?: return
            val submissionId = getSubmissionId() ?: return
            val questionId = getQuestionId() ?: return
            usabilityEventsProcessor.urlNavigation(
                submissionId = submissionId,
                timestamp = Date(),
                questionId = questionId,
                url = url,
                title = pageTitle ?: ""
            )
        }

        @JavascriptInterface
        fun onClickEvent(json: String?) {
            Timber.d("onClickEvent: $json")
            // The click payload is passed on as raw JSON text without parsing and needs only a
            // submission id, not a question id.
            json ?: return
            val submissionId = getSubmissionId() ?: return
            usabilityEventsProcessor.siteClick(
                submissionId = submissionId,
                timestamp = Date(),
                clickJson = json
            )
        }

        /**
         * Reads the questionnaire state at call time; a null at any step yields null, and the
         * caller drops the event.
         */
        private fun getSubmissionId() =
            questionnaireViewModel.viewState.value?.session?.submissionId()

        private fun getQuestionId() =
            questionnaireViewModel.viewState.value?.currentQuestion?.first?.id
    }

    /**
     * Receives the full tab list after any tab is added, removed or updated.
     */
    interface TabListListener {
        fun onTabListChanged(tabList: List<TabListOption>)
    }
}
