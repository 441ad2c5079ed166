/*
 * Feature modules each put an Action into the injected map, and newIntent finds one by key and
 * asks it for the intent, so callers reach a screen without depending on its module. The Fragment
 * properties use fixed keys and can only be read with Actions in scope, for example inside
 * with(actions). The browser helper opens a URL in a Custom Tab, and the store intent targets this
 * app's id.
 */
package com.prirelor.core.actions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import com.prirelor.core.AppInfo
import com.prirelor.core.R
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The intents that open screens of other modules, keyed by the module's name, and the app's
 * browser and store links.
 */
@Singleton
class Actions @Inject constructor(
    private val actions: Map<String, @JvmSuppressWildcards Action>
) {

    interface Action {
        fun newIntent(context: Context): Intent
    }

    fun newIntent(context: Context, key: String): Intent? = actions[key]?.newIntent(context)

    // The screens of the help, settings and test flags modules, under the keys their modules give.
    val Fragment.helpIntent: Intent get() = newIntent(requireContext(), "com.prirelor.features.help")!!
    /**
     * Reading this, like the help property above, throws when no module gave the key (through !!)
     * or when the fragment is detached (through requireContext).
     */
    val Fragment.settingsIntent: Intent get() = newIntent(requireContext(), "com.prirelor.features.settings")!!
    val Fragment.testFlagsIntent: Intent get() = newIntent(requireContext(), "com.prirelor.features.test_flags")!!

    fun openInAppBrowser(activity: Activity, url: String) {
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(activity, Uri.parse(url))
    }

    fun openHelpInAppBrowser(activity: Activity) {
        openInAppBrowser(activity, activity.getString(R.string.prirelor_help_url))
    }

    fun getAppStoreIntent(): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + AppInfo.applicationId))
}
