/*
 * A ViewHolder wrapping a MatrixQuestionView. bindTo pushes one item's header and rank count, plus
 * the selection and open state that the caller passes, into the view. It turns the view's rank and
 * open callbacks into adapter listener calls, each tagged with this holder's itemId.
 */
package com.qualafen.prirelor.features.live.feedback

import androidx.recyclerview.widget.RecyclerView

class LiveFeedbackViewHolder(
  val questionView: MatrixQuestionView,
  val rankListener: LiveFeedbackAdapter.RankListener,
  val openListener: LiveFeedbackAdapter.OpenListener
) : RecyclerView.ViewHolder(questionView) {

  /**
   * The selection and open flag come from the parameters, not from item, so the caller decides
   * which state is shown, and each bind creates new listener objects.
   */
  fun bindTo(item: LiveFeedbackQuestionItem, currentSelection: Int?, open: Boolean) {
    questionView.setup(
      MatrixQuestionView.Config(
        item.header,
        item.rankCount,
        currentSelection,
        open
      ),
      object: MatrixQuestionView.MatrixQuestionListener{
        override fun onRankSelected(rank: Int) {
          rankListener.onRankSelected(itemId, rank)
        }
      },
      object: MatrixQuestionView.MatrixOpenListener {
        override fun onOpenChanged(open: Boolean) {
          openListener.onOpenChanged(itemId, open)
        }
      }
    )
  }
}
