/*
 * Deletes a draft session. It loads the session, cancels its snippet on the backend when it has an
 * id, and only then removes the session's uploads and the session row. If the cancel fails,
 * nothing local is deleted.
 */
package com.prirelor.core.use

import com.prirelor.core.api.calls.NextApiCancelSnippet
import com.prirelor.core.db.SessionDao
import com.prirelor.core.db.UploadDao
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import javax.inject.Inject

class DeleteDraftSessionUseCase @Inject constructor(
    private val nextApiCancelSnippet: NextApiCancelSnippet,
    private val sessionDao: SessionDao,
    private val uploadDao: UploadDao,
    private val rxSchedulers: RxSchedulers
) {
    /**
     * Cancels the draft's snippet on the backend (when it has one), then drops its uploads and the
     * session itself.
     */
    fun deleteDraft(sessionId: Long): Completable =
        sessionDao.getSessionRx(sessionId)
            .flatMapCompletable { session ->
                (session.snippetId()?.let { nextApiCancelSnippet.execute(it) } ?: Completable.complete())
                    .andThen(Completable.fromAction {
                        // Uploads are removed before the session they belong to.
                        uploadDao.deleteAllForSession(sessionId)
                        sessionDao.delete(sessionId)
                    })
            }
            .subscribeOn(rxSchedulers.io)
}
