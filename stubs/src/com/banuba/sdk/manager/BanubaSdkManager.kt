// Stand-in for the Banuba camera-effects SDK (com.banuba.sdk.manager.BanubaSdkManager), which no registry serves.
// There is no effects engine to set up, so initialization does nothing.
package com.banuba.sdk.manager

import android.content.Context

object BanubaSdkManager {
    fun initialize(context: Context, clientToken: String, resourcesPaths: Array<String>) {
    }
}
