/*
 * Carries the session url from the caller to the launch activity. putInto stores the Parcelable
 * args under one extra key, and fromIntent reads them back under the same key.
 */
package com.garsavex.sdk.internal

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import com.garsavex.Configuration
import kotlinx.parcelize.Parcelize

/**
 * What the launch activity needs to start a session; travels in the launch intent.
 */
@Parcelize
internal data class LaunchArgs(val sessionUrl: String) : Parcelable {

    companion object {
        private const val EXTRA_ARGS = "com.garsavex.LAUNCH_ARGS"

        @Suppress("UNUSED_PARAMETER")
        fun create(sessionUrl: String, configuration: Configuration): LaunchArgs = LaunchArgs(sessionUrl)

        /**
         * API 33 and later use the typed lookup and older releases the deprecated untyped one;
         * both return null when the extra is missing.
         */
        fun fromIntent(intent: Intent): LaunchArgs? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_ARGS, LaunchArgs::class.java)
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra(EXTRA_ARGS)
        }

        fun putInto(intent: Intent, args: LaunchArgs): Intent = intent.putExtra(EXTRA_ARGS, args)
    }
}
