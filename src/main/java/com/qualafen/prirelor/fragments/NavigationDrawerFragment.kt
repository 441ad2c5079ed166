/*
 * Drives the app's side navigation drawer. It observes the home view model, and on every emission
 * it clears the NavigationView menu and re-inflates either the signed-in or the signed-out menu,
 * then fills or hides the header's avatar wheel and metadata. Menu taps go through
 * onNavigationItemSelected to small helpers that start activities, log an event or open a logout
 * confirmation. The host must call setUp with its DrawerLayout before configuration changes or
 * options-menu taps reach this fragment, because both dereference the toggle created there.
 */
package com.qualafen.prirelor.fragments

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.prirelor.core.actions.Actions
import com.prirelor.core.api.model.Me
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.prirelor.ui_components.BkAvatarWheel
import com.prirelor.ui_components.BkMetadata
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.NavigationDrawerBinding
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.Utils
import com.qualafen.prirelor.utilities.content.UIHelper
import com.qualafen.prirelor.utilities.dates.CalendarUtils
import com.qualafen.prirelor.utilities.validation.Validate
import com.qualafen.prirelor.viewmodel.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NavigationDrawerFragment : Hilt_NavigationDrawerFragment(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Scoped to this fragment by viewModels(), so its data and its logout action are tied to this
     * fragment instance.
     */
    private val viewModel: HomeViewModel by viewModels()

    @Inject
    lateinit var actions: Actions

    /**
     * Non-null accessors over the nullable fields below; each !! throws NullPointerException if
     * read while its backing field is null, such as before onCreateView has run.
     */
    private val binding: NavigationDrawerBinding get() = _binding!!
    private val headerView: View get() = _headerView!!
    private val bkAvatarWheel: BkAvatarWheel get() = _bkAvatarWheel!!
    private val bkMetadata: BkMetadata get() = _bkMetadata!!

    private var _binding: NavigationDrawerBinding? = null
    private var _headerView: View? = null
    private var _bkAvatarWheel: BkAvatarWheel? = null
    private var _bkMetadata: BkMetadata? = null

    /**
     * Created only in setUp, so it stays null until the host calls that method.
     */
    private var mDrawerToggle: ActionBarDrawerToggle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment itself as lifecycle owner, so each new value rebuilds the
        // menu and header through updateLayout.
        viewModel.data.observe(this) {
            updateLayout(it.me)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NavigationDrawerBinding.inflate(inflater, container, false)
        // The drawer header is the NavigationView's header view at index 0; the avatar wheel and
        // metadata widgets are looked up inside it by id rather than through the binding.
        _headerView = binding.navView.getHeaderView(0)
        _bkAvatarWheel = headerView.findViewById(R.id.bk_avatar_wheel)
        _bkMetadata = headerView.findViewById(R.id.drawer_metadata)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initNavBarClicks()
    }

    private fun updateLayout(me: Me?) {
        with(binding.navView) {
            // Clearing first is needed because inflateMenu adds items to the existing menu;
            // without it, switching between signed-in and signed-out would stack both menus.
            menu.clear()
            // A null Me is treated as a signed-out user.
            if (me != null) {
                inflateMenu(R.menu.nav_drawer_logged_in)
                fillInUserInfo(me)
            } else {
                signedOutUser()
            }
        }

        // Runs after every re-inflation because a freshly inflated test-flags item comes back with
        // its XML visibility and must be set again.
        updateTestFlagsOption()
    }

    private fun signedOutUser() {
        binding.navView.inflateMenu(R.menu.nav_drawer_logged_out)
        bkMetadata.visibility = View.GONE
        bkAvatarWheel.apply {
            visibility = View.GONE
            clearProfile()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        _headerView = null
        _bkAvatarWheel = null
    }

    private fun fillInUserInfo(me: Me) {
        // Set up member info
        bkAvatarWheel.apply {
            visibility = View.VISIBLE
            // Shows the first and last name joined by one space, each passed through
            // Utils.cleanIfNull first.
            setProfileName(String.format("%s %s", Utils.cleanIfNull(me.firstName), Utils.cleanIfNull(me.lastName)))
            // The photo is set only when Validate.userHasAnAvatar accepts the user; otherwise
            // setProfilePhoto is not called.
            if (Validate.userHasAnAvatar(me)) {
                setProfilePhoto(me.avatar.mediumUrl)
            }
            setVerifiedBadge(false)
        }

        // Set up metadata info
        bkMetadata.apply {
            visibility = View.VISIBLE
            // A count of 0 or less removes the missions entry instead of showing zero; a count of
            // 3 shows "3".
            if (me.missionsCount > 0) {
                setMetadataItem("missions", me.missionsCount.toString())
            } else {
                removeMetadataItem("missions")
            }

            // The joined entry is always set, using the year that CalendarUtils derives from
            // createdAt.
            setMetadataItem("joined", CalendarUtils.getYearFromDate(me.createdAt))
        }
    }

    /**
     * Must be called by the host before onConfigurationChanged or onOptionsItemSelected run, since
     * both use the toggle created here with !!.
     */
    fun setUp(drawerLayout: DrawerLayout) {
        // set up drawer
        mDrawerToggle = object : ActionBarDrawerToggle(
            requireActivity(),
            drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        ) {
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Drawer callbacks can arrive after the fragment is detached; returning early
                // keeps requireActivity from throwing IllegalStateException.
                if (!isAdded) {
                    return
                }
                requireActivity().invalidateOptionsMenu() // calls onPrepareOptionsMenu()
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                if (!isAdded) {
                    return
                }
                requireActivity().invalidateOptionsMenu() // calls onPrepareOptionsMenu()
            }
        }

        // syncState is deferred to the drawer's next message-queue pass, so the indicator is
        // synced after the current layout work.
        drawerLayout.post {
            mDrawerToggle!!.syncState()
        }
        // Registering the toggle as a listener makes it update the indicator and fire the open and
        // close overrides above.
        drawerLayout.addDrawerListener(mDrawerToggle!!)
    }

    private fun initNavBarClicks() {
        binding.navView.setNavigationItemSelectedListener(this)
        // Applies the feature-flag state to whatever menu is present when the view is created.
        updateTestFlagsOption()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mDrawerToggle!!.onConfigurationChanged(newConfig)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toggle consumes taps on the home indicator to open or close the drawer; any other
        // item falls through to the default handling.
        if (mDrawerToggle!!.onOptionsItemSelected(item)) {
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returns true for each handled id so the tap counts as consumed; unknown ids return
        // false.
        return when (item.itemId) {
            R.id.edit_profile -> {
                showProfile()
                true
            }
            R.id.help -> {
                showHelp()
                true
            }
            R.id.logout -> {
                showLogout()
                true
            }
            R.id.password -> {
                showChangePassword()
                true
            }
            R.id.settings -> {
                showSettings()
                true
            }
            R.id.sign_in -> {
                showLogin()
                true
            }
            R.id.test_flags -> {
                showTestFlags()
                true
            }
            R.id.uploads -> {
                showUploadProgress()
                true
            }
            else -> false
        }
    }

    private fun showProfile() {
        // Opens the profile screen with a shared-element transition from the avatar wheel, using
        // UIHelper's profile transition name.
        UIHelper.startActivityWithTransition(
            requireActivity(),
            bkAvatarWheel,
            IntentHelper.getViewProfileIntent(requireActivity()),
            UIHelper.getProfileTransitionName()
        )
    }

    private fun showChangePassword() {
        startActivity(IntentHelper.getChangePasswordIntent(requireActivity()))
    }

    private fun showHelp() {
        // Only help logs a tracking event; settings and test flags just start intents taken from
        // the injected Actions.
        Track.log(Event.Builder("profile help clicked").build())
        with(actions) {
            startActivity(helpIntent)
        }
    }

    private fun showSettings() {
        with(actions) {
            startActivity(settingsIntent)
        }
    }

    private fun showUploadProgress() {
        startActivity(IntentHelper.getUploadProgressIntent(requireActivity()))
    }

    private fun showLogout() {
        // Logout happens only through the positive button; the negative button has no listener and
        // only dismisses the dialog.
        MaterialAlertDialogBuilder(requireActivity())
            .setMessage(R.string.dialog_logout_prompt_content)
            .setPositiveButton(R.string.yes) { _, _ -> logout() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    private fun showLogin() {
        // Passes the fixed string "home_side_nav" as an argument when building the login intent.
        startActivity(IntentHelper.getLoginIntent(requireActivity(), "home_side_nav"))
    }

    private fun showTestFlags() {
        with(actions) {
            startActivity(testFlagsIntent)
        }
    }

    private fun updateTestFlagsOption() {
        // findItem returns null when the current menu has no test-flags item, so the flag is
        // applied only if the item exists; visibility and enabled state both follow
        // FeatureFlagsScreen.
        with(binding.navView.menu.findItem(R.id.test_flags)) {
            if (this != null) {
                isVisible = FeatureFlag.FeatureFlagsScreen.isEnabled
                isEnabled = FeatureFlag.FeatureFlagsScreen.isEnabled
            }
        }
    }

    private fun logout() {
        // Delegates to the view model; if this changes its data, the observer set in onCreate
        // reaches updateLayout.
        viewModel.logout()
    }
}
