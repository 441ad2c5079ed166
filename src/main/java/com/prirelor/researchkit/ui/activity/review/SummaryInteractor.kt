/*
 * Combines snippet loading, comment sending and the current-user lookup for the review summary
 * screen. Both request methods switch delivery to the main scheduler before returning.
 */
package com.prirelor.researchkit.ui.activity.review

import com.prirelor.core.api.model.Me
import com.prirelor.core.api.model.Snippet
import com.prirelor.core.use.GetSnippetUseCase
import com.prirelor.core.use.SendCommentUseCase
import com.prirelor.core.user.UserManager
import com.prirelor.core.utils.RxSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SummaryInteractor @Inject constructor(
  private val getSnippetUseCase: GetSnippetUseCase,
  private val sendCommentUseCase: SendCommentUseCase,
  private val userManager: UserManager,
  private val rxSchedulers: RxSchedulers
) {
  fun getMe(): Me? = userManager.me

  /**
   * observeOn only changes where results are delivered. Where the request itself runs is left to
   * the use case or to the caller's subscribeOn.
   */
  fun getSnippet(missionId: Long, snippetId: Long): Single<Snippet> =
    getSnippetUseCase.get(missionId, snippetId)
      .observeOn(rxSchedulers.main)

  fun sendComment(snippetId: Long, body: String): Completable =
    sendCommentUseCase.send(snippetId, body).observeOn(rxSchedulers.main)
}
