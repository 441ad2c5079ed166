/*
 * Offers two magic-link requests, both subscribed on the io scheduler. One sends a link for a part
 * id and completes without a value. The other asks for a login link by email and emits a
 * GetMagicLinkForLogin.MagicLinkResult.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.GetMagicLinkForLogin
import com.prirelor.core.api.calls.SendMagicLink
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class SendMagicLinkUseCase @Inject constructor(
    private val sendMagicLinkProvider: Provider<SendMagicLink>,
    private val sendMagicLinkForLoginProvider: Provider<GetMagicLinkForLogin>,
    private val rxSchedulers: RxSchedulers
) {
    fun sendMagicLink(partId: Long): Completable {
        return sendMagicLinkProvider.get().execute(partId).subscribeOn(rxSchedulers.io)
    }

    /**
     * This method runs GetMagicLinkForLogin and hands back its result unchanged.
     */
    fun sendMagicLinkForLogin(email: String): Single<GetMagicLinkForLogin.MagicLinkResult> {
        return sendMagicLinkForLoginProvider.get().execute(email)
            .subscribeOn(rxSchedulers.io)
    }
}
