/*
 * Gives DK core's user agent interceptor a string built from the stored Context and the app's
 * version name; UserAgent.create runs again on every call, nothing is cached.
 */
package com.qualafen.prirelor.dkcore

import android.content.Context
import com.prirelor.core.AppInfo
import com.prirelor.core.utils.UserAgent
import com.prirelor.dkcore.api.interceptor.UserAgentProvider

/**
 * The user agent that DK core's clients send: the same string as the app's own clients.
 */
class DKUserAgentProvider(
    private val context: Context,
) : UserAgentProvider {
    override fun getUserAgent(): String = UserAgent.create(context, AppInfo.versionName)
}
