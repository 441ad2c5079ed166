/*
 * Sends the connect email through ConnectXT and moves the completion signal to the main scheduler,
 * so the view model can set LiveData values directly.
 */
package com.qualafen.prirelor.features.xt

import com.prirelor.core.api.calls.ConnectXT
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

class XTConnectInteractor @Inject constructor(
    private val connectXT: ConnectXT,
    private val rxSchedulers: RxSchedulers
) {

    fun sendEmail(email: String): Completable = connectXT.execute(email)
        .observeOn(rxSchedulers.main)

}
