/*
 * Pairs a Me value with a Token as one result.
 */
package com.prirelor.core.model

import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.Token

data class MeWithToken(val me: Me, val token: Token)
