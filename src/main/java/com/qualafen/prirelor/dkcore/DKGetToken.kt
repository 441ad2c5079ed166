/*
 * Supplies GetToken by reading UserManager.token on each call, so the result can be null.
 */
package com.qualafen.prirelor.dkcore

import com.prirelor.core.user.UserManager
import com.prirelor.dkcore.api.interceptor.GetToken

class DKGetToken(
    val userManager: UserManager,
) : GetToken {
    override fun getToken(): String? = userManager.token
}
