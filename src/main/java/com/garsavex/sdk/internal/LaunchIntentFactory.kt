/*
 * Builds the explicit intent that starts LaunchActivity, with the launch args stored in it as an
 * extra.
 */
package com.garsavex.sdk.internal

import android.app.Activity
import android.content.Intent
import com.garsavex.sdk.LaunchActivity

internal object LaunchIntentFactory {

    fun getIntent(activity: Activity, args: LaunchArgs): Intent =
        LaunchArgs.putInto(Intent(activity, LaunchActivity::class.java), args)
}
