/*
 * Row holder for media answers whose media is missing; it adds nothing beyond the question label
 * that the base class binds.
 */
package com.prirelor.researchkit.ui.adapters

import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.databinding.ResponseAnswerMissingMediaBinding

class ResponseMissingMediaItemViewHolder(val viewBinding: ResponseAnswerMissingMediaBinding) :
        ResponseAdapter.ViewHolder(viewBinding.root) {

  override fun onBindTo(question: Question, answer: Answer, showLock: Boolean) {
    // Nothing to bind for this view.
  }
}
