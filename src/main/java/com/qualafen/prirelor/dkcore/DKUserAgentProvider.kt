package com.qualafen.prirelor.dkcore

import android.content.Context
import com.prirelor.core.AppInfo
import com.prirelor.core.utils.UserAgent
import com.prirelor.dkcore.api.interceptor.UserAgentProvider

class DKUserAgentProvider(
    private val context: Context,
) : UserAgentProvider {
    override fun getUserAgent(): String = UserAgent.create(context, AppInfo.versionName)
}
