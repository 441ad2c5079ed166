/*
 * Refreshes the stored minimum supported version from the backend. It picks the Apollo client by
 * login state and runs the supported-versions query on the IO scheduler. It saves the Android
 * entry to Prefs and reports only completion or error.
 */
package com.prirelor.core.use

import com.prirelor.core.api.PrirelorApollo
import com.prirelor.core.api.rxSingle
import com.prirelor.core.prefs.Prefs
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import com.prirelor.graphql.core.api.SupportedAppVersionsQuery
import com.prirelor.graphql.core.api.type.Device
import io.reactivex.Completable
import javax.inject.Inject

class UpdateSupportedAppVersionUseCase @Inject constructor(
    private val prirelorApollo: PrirelorApollo,
    private val userManager: UserManager,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Reads the supported app versions (through the signed-in client once logged in) and saves the
     * Android one as the minimum supported version.
     */
    operator fun invoke(): Completable {
        // The client is chosen when invoke runs, not when the Completable is subscribed, so a
        // login in between does not change it.
        val client = if (userManager.isUserLoggedIn()) prirelorApollo.api else prirelorApollo.publicApi
        // dataAssertNoErrors throws on a reply with errors, and the throw inside doOnSuccess ends
        // the Completable with an error. With no Android entry nothing is saved and it still
        // completes.
        return client.query(SupportedAppVersionsQuery())
            .rxSingle(rxSchedulers.io)
            .doOnSuccess { response ->
                @Suppress("DEPRECATION")
                response.dataAssertNoErrors.appVersions
                    .firstOrNull { it.device == Device.ANDROID }
                    ?.let { Prefs.saveMinVersionSupported(it.version) }
            }
            .ignoreElement()
    }
}
