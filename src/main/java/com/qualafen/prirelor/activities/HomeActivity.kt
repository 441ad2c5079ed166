/*
 * Builds the home screen. It sets up the toolbar and drawer, hands the bottom navigation to a nav
 * coordinator, and drives tabs, the missions badge and the flexible update from HomeViewModel. On
 * a first creation and on each new intent, openDeeplink opens what the intent or Prefs points at;
 * each link source is cleared once used so it is not reopened. onResume starts a sync each time
 * the screen is shown.
 */
package com.qualafen.prirelor.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.sync.SyncManager
import com.qualafen.prirelor.R
import com.qualafen.prirelor.fragments.NavigationDrawerFragment
import com.qualafen.prirelor.push.PushProcessor
import com.qualafen.prirelor.push.handlers.RouteNotificationHandler
import com.qualafen.prirelor.push.handlers.Utils
import com.qualafen.prirelor.update.UpdateManager
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.viewmodel.HomeViewModel
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home screen: bottom-navigation tabs (Opportunities when signed out; Missions, and Explore and Rewards when
 * screeners are enabled), the navigation drawer, badges, the in-app update check and the links saved by the splash
 * screen. Each visit starts a sync, which fills the explore list.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    @Inject
    lateinit var syncManager: SyncManager

    private val viewModel: HomeViewModel by viewModels()
    private lateinit var navCoordinator: HomeNavCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class may already have finished the activity, for example when a login is
        // required, so the layout is skipped.
        if (isFinishing) return
        setContentView(R.layout.activity_home)
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        (supportFragmentManager.findFragmentById(R.id.navigation_drawer) as NavigationDrawerFragment)
            .setUp(drawerLayout)

        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        navCoordinator = HomeNavCoordinatorNew(
            supportFragmentManager,
            R.id.home_fragment_container,
            bottomNavigationView,
            object : HomeBottomNavObserver.NavListener {
                override fun onNavChanged(tab: HomeTab, loggedIn: Boolean, screenersEnabled: Boolean) {
                    // The menu differs with login and screener state, so convertTab maps the tab
                    // to the menu index under the current state before the title is read.
                    toolbar.title = bottomNavigationView.menu.getItem(HomeTab.convertTab(tab, loggedIn, screenersEnabled)).title
                }
            })

        // Each emission resets the tabs for the current login and screener state and refreshes the
        // invite badge.
        viewModel.data.observe(this) { state ->
            navCoordinator.set(state.loggedIn, state.screenersEnabled)
            // The badge is made only when the missions item is in the current menu, so a menu
            // without it never gets one.
            bottomNavigationView.menu.findItem(R.id.action_missions)?.let {
                bottomNavigationView.getOrCreateBadge(R.id.action_missions).apply {
                    isVisible = state.showInviteCount()
                    number = state.inviteCount.toInt()
                }
            }
        }
        viewModel.updateEvent.observe(this) { info ->
            viewModel.updateManager.startFlexibleUpdate(info, this)
        }
        viewModel.updateStatus.observe(this) { status ->
            if (status == UpdateManager.Status.Downloaded) {
                // The snackbar stays until the user taps restart, which completes the downloaded
                // update.
                Snackbar.make(bottomNavigationView, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.update_restart) { viewModel.updateManager.completeUpdate() }
                    .show()
            }
        }
        viewModel.checkForFlexibleAppUpdates()

        // Only on a first creation, so a rotation does not reopen the explorer or replay a link.
        if (savedInstanceState == null) {
            if (!Prefs.hasSeenExplorer() && !userManager.isUserLoggedIn) {
                startActivity(IntentHelper.getExplorerIntent(this))
            }
            openDeeplink(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        syncManager.startSync()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the stored one, so a later getIntent sees the latest extras.
        setIntent(intent)
        openDeeplink(intent)
    }

    /**
     * Opens what a tapped push, a link saved in Prefs (by the splash screen or Branch) or a payout link points at, once.
     */
    private fun openDeeplink(intent: Intent) {
        val payoutId = intent.getLongExtra(IntentHelper.PAYOUT_ID, -1L)
        if (payoutId != -1L) {
            // A payout link only stores Rewards as the last home tab; nothing is started for it
            // here.
            Prefs.setLastHomeTab(HomeTab.Rewards.type)
        }
        intent.getBundleExtra("push_data")?.let { push ->
            intent.removeExtra("push_data")
            PushProcessor().createIntents(this, Utils.fromBundle(push))?.let { startActivities(it) }
        }
        // A prirelor:// link from the splash screen or from a notification's Intent("home") goes through the route
        // handlers; one that none of them knows leaves home as it is.
        val link = if (intent.getBooleanExtra(IntentHelper.IS_DEEP_LINK, false)) intent.dataString
            else intent.getStringExtra("deep_link_uri")?.takeIf { intent.getBooleanExtra("is_deep_link_flag", false) }
        // Both link extras are removed so the link is followed only once. A route that resolves
        // back to HomeActivity is filtered out so a second home is not stacked, and nothing starts
        // when no intent remains.
        if (link != null) {
            intent.removeExtra(IntentHelper.IS_DEEP_LINK)
            intent.removeExtra("deep_link_uri")
            RouteNotificationHandler().createIntents(this, mutableMapOf("route_uri" to link))
                .filter { it.component?.className != javaClass.name }.takeIf { it.isNotEmpty() }?.let { startActivities(it.toTypedArray()) }
        }
        // The Prefs link is checked in order: screener, scooter, mission with snippet, mission,
        // panel, then uploads. With both a mission and a snippet id, the whole stack is started
        // directly and next stays null; a mission id alone opens the mission detail.
        if (!Prefs.hasDeeplinkData()) return
        val next = when {
            Prefs.hasDeeplinkScreenerId() -> IntentHelper.getScreenerDetailIntent(this, Prefs.getDeeplinkScreenerId())
            Prefs.hasDeeplinkScooterId() -> IntentHelper.getScooterDeeplinkIntent(this, Prefs.getDeeplinkScooterId())
            Prefs.hasDeeplinkMissionId() && Prefs.hasDeeplinkSnippetId() -> null.also {
                startActivities(IntentHelper.rebuildDiaryMissionSnippetStack(
                    this, Prefs.getDeeplinkMissionId(), Prefs.getDeeplinkSnippetId()))
            }
            Prefs.hasDeeplinkMissionId() -> IntentHelper.getMissionDetailIntent(this, Prefs.getDeeplinkMissionId())
            Prefs.hasDeeplinkPanelId() -> IntentHelper.getLiveDetailIntent(this, Prefs.getDeeplinkPanelId())
            Prefs.getDeeplinkOpenUploads() -> IntentHelper.getUploadProgressIntent(this)
            else -> null
        }
        // The data is cleared before the next screen starts, so a later resume or new intent does
        // not open it again.
        Prefs.clearDeeplinkData()
        next?.let { startActivity(it) }
    }
}
