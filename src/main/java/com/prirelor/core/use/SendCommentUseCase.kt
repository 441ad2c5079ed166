/*
 * Posts a comment body on a snippet through CreateComment, with subscription moved to the io
 * scheduler.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.CreateComment
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

class SendCommentUseCase @Inject constructor(
    private val createComment: CreateComment,
    private val rxSchedulers: RxSchedulers
) {
    fun send(snippetId: Long, body: String): Completable {
        // CreateComment is injected directly, so one instance serves every send on this use case.
        return createComment.execute(snippetId, body)
            .subscribeOn(rxSchedulers.io)
    }
}
