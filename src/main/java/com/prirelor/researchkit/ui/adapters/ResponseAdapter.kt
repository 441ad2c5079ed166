/*
 * Renders a list of question and answer pairs as RecyclerView rows, choosing one layout for each
 * row. getItemViewType turns the answer's question kind into one of the companion's view-type
 * ints, and for text answers it also looks at the question's powerup type. onCreateViewHolder
 * turns that int back into a binding and a holder subclass, so both methods must agree on every
 * constant. onBindViewHolder goes through ViewHolder.bindTo, which sets the shared question label
 * before the subclass fills its own views. ResponseItemDiff lets ListAdapter work out which rows
 * changed when a new list is submitted.
 */
package com.prirelor.researchkit.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.prirelor.core.api.model.PowerupType
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ResponseAnswerMissingMediaBinding
import com.prirelor.researchkit.databinding.ResponseAnswerNumberBinding
import com.prirelor.researchkit.databinding.ResponseAnswerPictureBinding
import com.prirelor.researchkit.databinding.ResponseAnswerScaleBinding
import com.prirelor.researchkit.databinding.ResponseAnswerTextBinding
import com.prirelor.researchkit.databinding.ResponseAnswerVideoBinding
import com.prirelor.researchkit.databinding.ResponseNoAnswerBinding
import com.prirelor.researchkit.utils.Utilities

/**
 * enableMissingMedia only affects the media kinds routed through determineMediaKind, while
 * showLock is passed unchanged to every row's bind.
 */
class ResponseAdapter(
    val context: Context,
    val enableMissingMedia: Boolean = false,
    val showLock: Boolean = false
) : ListAdapter<Pair<Question, Answer>, ResponseAdapter.ViewHolder>(ResponseItemDiff()) {

  /**
   * The type depends on both halves of the pair: a Text or ShortResponse answer whose question has
   * the TalkOutLoud powerup becomes TYPE_TOL and gets the no-answer layout instead of the text
   * one.
   */
  override fun getItemViewType(position: Int): Int {
    val (question, answer) = getItem(position)

    return when (answer.questionKind) {
      QuestionKind.Text, QuestionKind.ShortResponse ->
        if (question.powerupType == PowerupType.TalkOutLoud) {
          TYPE_TOL
        } else {
          TYPE_TEXT
        }
      QuestionKind.Number -> TYPE_NUMBER
      QuestionKind.Scale -> TYPE_SCALE
      QuestionKind.Checkpoint -> TYPE_CHECKPOINT
      QuestionKind.Multiple -> TYPE_MULTIPLE_CHOICE
      QuestionKind.Single -> TYPE_SINGLE_CHOICE
      QuestionKind.Rank -> TYPE_RANK
      QuestionKind.Profile -> TYPE_PROFILE
      QuestionKind.CardSort -> TYPE_CARD_SORT
      // These kinds share one decision in determineMediaKind, which can also swap in the
      // missing-media placeholder.
      QuestionKind.Picture, QuestionKind.Video, QuestionKind.ScreenRecord, QuestionKind.Remote,
      QuestionKind.MixedMedia -> determineMediaKind(answer)
      QuestionKind.Task -> TYPE_TASK
      else -> {
        // Other question kinds are shown as text
        TYPE_TEXT
      }
    }
  }

  /**
   * Every int that getItemViewType can return needs a case here, or creation fails with
   * IllegalStateException; several types reuse the text binding or the no-answer binding with
   * different holders.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(context)
    return when (viewType) {
      TYPE_TEXT -> ResponseTextItemViewHolder(ResponseAnswerTextBinding.inflate(inflater, parent, false))
      TYPE_NUMBER -> ResponseNumberItemViewHolder(ResponseAnswerNumberBinding.inflate(inflater, parent,
          false))
      TYPE_SCALE -> ResponseScaleItemViewHolder(ResponseAnswerScaleBinding.inflate(inflater, parent, false))
      TYPE_CHECKPOINT -> ResponseCheckpointItemViewHolder(ResponseNoAnswerBinding.inflate(inflater,
          parent, false))
      TYPE_PICTURE -> ResponsePictureItemViewHolder(ResponseAnswerPictureBinding.inflate(inflater,
          parent, false))
      TYPE_VIDEO -> ResponseVideoItemViewHolder(ResponseAnswerVideoBinding.inflate(inflater, parent, false))
      TYPE_MULTIPLE_CHOICE -> ResponseMultipleChoiceItemViewHolder(
          ResponseAnswerTextBinding.inflate(inflater, parent, false))
      TYPE_SINGLE_CHOICE -> ResponseSingleChoiceItemViewHolder(
          ResponseAnswerTextBinding.inflate(inflater, parent, false))
      TYPE_RANK -> ResponseRankItemViewHolder(
          ResponseAnswerTextBinding.inflate(inflater, parent, false))
      TYPE_PROFILE -> ResponseProfileItemViewHolder(
          ResponseAnswerTextBinding.inflate(inflater, parent, false))
      TYPE_TASK -> ResponseTaskItemViewHolder(ResponseNoAnswerBinding.inflate(inflater, parent, false))
      TYPE_CARD_SORT -> ResponseCardSortItemViewHolder(ResponseAnswerTextBinding.inflate(inflater,
          parent, false))
      TYPE_TOL -> ResponseTOLItemViewHolder(ResponseNoAnswerBinding.inflate(inflater,
          parent, false))
      TYPE_MEDIA_MISSING -> ResponseMissingMediaItemViewHolder(ResponseAnswerMissingMediaBinding.inflate(inflater,
          parent, false))
      else -> throw IllegalStateException("Unknown viewType: $viewType")
    }
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val (question, answer) = getItem(position)
    holder.bindTo(question, answer, showLock)
  }

  // Media type 2 marks a video answer
  private fun hasVideoAnswer(answer: Answer): Boolean = answer.mediaType == 2

  /**
   * The missing-media check runs first, so when it is enabled it overrides the kind; otherwise
   * MixedMedia is split on mediaType, so mediaType 2 gives TYPE_VIDEO and any other value gives
   * TYPE_PICTURE.
   */
  private fun determineMediaKind(answer: Answer): Int {
    if (enableMissingMedia && answer.missingMedia()) {
      return TYPE_MEDIA_MISSING
    }

    return when (answer.questionKind) {
        QuestionKind.Picture -> TYPE_PICTURE
        QuestionKind.Video,
        QuestionKind.ScreenRecord,
        QuestionKind.Remote,
        QuestionKind.Task ->
          TYPE_VIDEO
        QuestionKind.MixedMedia -> if (hasVideoAnswer(answer)) TYPE_VIDEO else TYPE_PICTURE
        else -> throw IllegalArgumentException("Unknown question kind: ${answer.questionKind}")
    }
  }

  /**
   * Base for every row holder; each inflated layout is expected to hold a TextView with id
   * question, which is looked up once per holder rather than on each bind.
   */
  abstract class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val questionView = itemView.findViewById<TextView>(R.id.question)

    protected val context: Context = itemView.context

    /**
     * The order is fixed: the label is rendered as markdown here, and then the subclass hook binds
     * the answer-specific views.
     */
    fun bindTo(question: Question, answer: Answer, showLock: Boolean) {
      Utilities.applyMarkdown(context, questionView, question.label)
      onBindTo(question, answer, showLock)
    }

    protected abstract fun onBindTo(question: Question, answer: Answer, showLock: Boolean)
  }

  /**
   * Rows are matched by question id only, so a changed answer for the same question is rebound in
   * place; contents compare both the question and the answer with equals.
   */
  class ResponseItemDiff : DiffUtil.ItemCallback<Pair<Question, Answer>>() {
    override fun areItemsTheSame(oldItem: Pair<Question, Answer>,
                                 newItem: Pair<Question, Answer>): Boolean {
      return oldItem.first.id == newItem.first.id
    }

    override fun areContentsTheSame(oldItem: Pair<Question, Answer>,
                                    newItem: Pair<Question, Answer>): Boolean {
      return oldItem.first == newItem.first && oldItem.second == newItem.second
    }
  }

  /**
   * View-type ids shared by getItemViewType and onCreateViewHolder; they must stay distinct.
   */
  companion object {
    private const val TYPE_TEXT = 2
    private const val TYPE_NUMBER = 3
    private const val TYPE_SCALE = 4
    private const val TYPE_CHECKPOINT = 5
    private const val TYPE_MULTIPLE_CHOICE = 6
    private const val TYPE_SINGLE_CHOICE = 7
    private const val TYPE_RANK = 8
    private const val TYPE_PROFILE = 9
    private const val TYPE_PICTURE = 10
    private const val TYPE_VIDEO = 11
    private const val TYPE_CARD_SORT = 12
    private const val TYPE_TASK = 13
    private const val TYPE_TOL = 14
    private const val TYPE_MEDIA_MISSING = 15
  }
}
