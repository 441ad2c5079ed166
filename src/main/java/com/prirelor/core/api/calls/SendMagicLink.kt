/*
 * Starts a web part for a part id and treats the call as successful only when a positive id comes
 * back.
 */
package com.prirelor.core.api.calls

import io.reactivex.Completable
import javax.inject.Inject

class SendMagicLink @Inject
constructor(private val apolloAdapter: SendMagicLinkApolloAdapter) {

    fun execute(partId: Long): Completable {
        return apolloAdapter.buildCall(partId.toString())
                .flatMapCompletable {
                    (it.dataAssertNoErrors().initiateWebPart?.id?.toLong())!!.let {
                        // A null initiateWebPart or id throws NullPointerException from the !!,
                        // which flatMapCompletable emits as an error, while an id of 0 or below
                        // fails with "ID is negative".
                        if (it <= 0) {
                            Completable.error(Exception("ID is negative"))
                        } else {
                            Completable.complete()
                        }
                    }
                }
    }
}
