/*
 * Maps a list of question/answer pairs onto summary rows in a RecyclerView. For each position,
 * getItemViewType picks a row type from the answer's question kind, and hands the media kinds to
 * determineMediaKind. onCreateViewHolder turns that type into a layout and a SummaryViewHolder
 * subclass, and onBindViewHolder passes the pair to bindTo. The type constants link these two
 * steps, so a new type must be handled in both, and every item needs a non-null question and
 * answer.
 */
package com.prirelor.researchkit.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.recyclerview.widget.ListAdapter
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R

class SummaryAdapter(context: Context) :
    ListAdapter<Pair<Question, Answer>, SummaryViewHolder>(SummaryItemDiff()) {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private val inflater = LayoutInflater.from(context)

    override fun getItemViewType(position: Int): Int {
        // Only the answer decides the row type; the question is not read here, and a null answer
        // throws.
        val answer = getItem(position).second!!

        // Any kind not listed here falls to the plain text row through the else branch.
        return when (answer.questionKind) {
            QuestionKind.Text,
            QuestionKind.ShortResponse,
            QuestionKind.Checkpoint,
            QuestionKind.Scale,
            QuestionKind.Number,
            QuestionKind.Profile,
            QuestionKind.Single -> TYPE_TEXT
            QuestionKind.Multiple -> TYPE_MULTIPLE_CHOICE
            // Media kinds need a second check, because missing media or a MixedMedia answer's
            // media type changes which row is used.
            QuestionKind.Picture,
            QuestionKind.Video,
            QuestionKind.Remote,
            QuestionKind.ScreenRecord,
            QuestionKind.MixedMedia,
            QuestionKind.Task -> determineMediaKind(answer)
            QuestionKind.Rank -> TYPE_RANK
            else -> TYPE_TEXT
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SummaryViewHolder =
        when (viewType) {
            // Text, multiple-choice and missing-media rows all use item_answer_text and differ
            // only in how their holder fills answer_text.
            TYPE_TEXT -> {
                val itemView = inflater.inflate(R.layout.item_answer_text, viewGroup, false)
                SummaryTextItemViewHolder(itemView)
            }
            TYPE_MULTIPLE_CHOICE -> {
                val itemView = inflater.inflate(R.layout.item_answer_text, viewGroup, false)
                SummaryMultipleChoiceItemViewHolder(itemView)
            }
            TYPE_VIDEO -> {
                val itemView = inflater.inflate(R.layout.item_answer_video, viewGroup, false)
                SummaryVideoItemViewHolder(itemView)
            }
            TYPE_PICTURE -> {
                val itemView = inflater.inflate(R.layout.item_answer_photo, viewGroup, false)
                SummaryPictureItemViewHolder(itemView)
            }
            TYPE_RANK -> {
                val itemView = inflater.inflate(R.layout.item_answer_rank, viewGroup, false)
                SummaryRankItemViewHolder(itemView)
            }
            TYPE_MEDIA_MISSING -> {
                val itemView = inflater.inflate(R.layout.item_answer_text, viewGroup, false)
                SummaryMissingMediaItemViewHolder(itemView)
            }
            else -> {
                // Reached only for a type that getItemViewType cannot return.
                throw IllegalStateException("Unknown viewType: $viewType")
            }
        }

    override fun onBindViewHolder(viewHolder: SummaryViewHolder, position: Int) {
        val item = getItem(position)
        // Both halves of the Pair must be non-null; a null one throws here.
        val question = item.first!!
        val answer = item.second!!

        viewHolder.bindTo(question, answer)
    }

    private fun determineMediaKind(answer: Answer): Int {
        // This is checked before the kind, so a Video answer with missing media, for example, gets
        // the placeholder row instead of a video preview.
        if (answer.missingMedia()) {
            return TYPE_MEDIA_MISSING
        }

        return when (val kind = answer.questionKind) {
            QuestionKind.Picture -> TYPE_PICTURE
            QuestionKind.Video,
            QuestionKind.Remote,
            QuestionKind.ScreenRecord,
            QuestionKind.Task -> TYPE_VIDEO
            // Example: a MixedMedia answer with mediaType 2 gives TYPE_VIDEO; a mediaType of 1 or
            // any other value gives TYPE_PICTURE.
            QuestionKind.MixedMedia -> {
                if (hasVideoAnswer(answer)) {
                    TYPE_VIDEO
                } else {
                    TYPE_PICTURE
                }
            }
            else -> {
                // Not reached from getItemViewType, which calls this method only for the six media
                // kinds.
                throw IllegalArgumentException("Unknown question kind: ${kind}")
            }
        }
    }

    private fun hasVideoAnswer(answer: Answer): Boolean = answer.mediaType == 2

    companion object {
        /**
         * The values only need to be distinct, because they are used only to link getItemViewType
         * to onCreateViewHolder.
         */
        private const val TYPE_TEXT = 2
        private const val TYPE_MULTIPLE_CHOICE = 3
        private const val TYPE_VIDEO = 4
        private const val TYPE_PICTURE = 5
        private const val TYPE_RANK = 6
        private const val TYPE_MEDIA_MISSING = 7
    }
}
