/*
 * Wraps the token use case and the inquiry track request so that each returns a Single subscribed
 * on the io scheduler, which keeps the work off the caller's thread.
 */
package com.prirelor.researchkit.ui.screenrecord

import com.prirelor.core.api.calls.RequestInquiryTrack
import com.prirelor.core.db.model.Upload
import com.prirelor.core.use.CreateAuthTokenForUrlUseCase
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Single
import javax.inject.Inject

class RecordingCountdownDialogInteractor @Inject constructor(
    private val createTokenUseCase: CreateAuthTokenForUrlUseCase,
    private val requestInquiryTrack: RequestInquiryTrack,
    private val rxSchedulers: RxSchedulers
) {
    fun createToken(): Single<String> {
        return createTokenUseCase.create().subscribeOn(rxSchedulers.io)
    }

    /**
     * Both ids may be null and are passed through unchanged together with the track type.
     */
    fun requestInquiryTrack(
        submissionId: Long?,
        snippetId: Long?,
        trackType: Upload.TrackType
    ): Single<Long> {
        return requestInquiryTrack
            .execute(submissionId, snippetId, trackType)
            .subscribeOn(rxSchedulers.io)
    }
}
