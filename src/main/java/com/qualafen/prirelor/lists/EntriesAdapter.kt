/*
 * Feeds a RecyclerView with one mixed list of rows: draft, uploading and completed snippet rows,
 * part headers, section headers and dividers. Lists submitted to the ListAdapter are diffed with
 * ItemDiff. getItemViewType turns each Entry subclass into an ItemKind id, onCreateViewHolder
 * builds the matching row view and holder for that id, and onBindViewHolder hands the entry to the
 * holder's bindTo. Holders report taps by position through the shared innerClickListener, which
 * looks up the current entry and forwards its ids to the outside ClickListener.
 */
package com.qualafen.prirelor.lists

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.qualafen.prirelor.R
import com.qualafen.prirelor.widgets.EntriesDividerSectionView
import com.qualafen.prirelor.widgets.EntriesLabeledSectionView
import com.qualafen.prirelor.widgets.EntriesPartSectionView
import com.qualafen.prirelor.widgets.SnippetRowView
import java.util.Date

class EntriesAdapter(val clickListener: ClickListener) :
        ListAdapter<EntriesAdapter.Entry, EntriesAdapter.EntryViewHolder>(ItemDiff()) {

    /**
     * Row model: every subclass carries a snippet id and a session id, where -1 means unset;
     * header and divider subclasses default an id to 1 so that they pass the check in init.
     */
    sealed class Entry(
            val snippetId: Long = -1L,
            val sessionId: Long = -1L
    ) {
        /**
         * A violation throws IllegalArgumentException at construction, e.g. EntryUploading built
         * with both ids left at their defaults.
         */
        init {
            // -1 marks an unset id; at least one id has to be set
            require(snippetId != -1L || sessionId != -1L) { "snippetId and sessionId can't both be -1" }
        }

        /**
         * An id counts as matching only when both sides have it set, so -1 against -1 is a
         * mismatch here.
         */
        private fun sameSessionId(other: Entry): Boolean {
            return sessionId != -1L && other.sessionId != -1L && sessionId == other.sessionId
        }

        private fun sameSnippetId(other: Entry): Boolean {
            return snippetId != -1L && other.snippetId != -1L && snippetId == other.snippetId
        }

        /**
         * Apart from the identity shortcut, two entries are equal only when they are the same
         * subclass and both ids are set and equal on each side.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (javaClass != other?.javaClass) return false

            other as Entry

            if (!sameSnippetId(other)) return false
            if (!sameSessionId(other)) return false

            return true
        }

        /**
         * Combines both ids the usual 31-multiplier way, e.g. snippetId 2 and sessionId 3 give 31
         * * 2 + 3 = 65.
         */
        override fun hashCode(): Int {
            var result = snippetId.hashCode()
            result = 31 * result + sessionId.hashCode()
            return result
        }

        /**
         * A draft always needs a session id; its snippet id may stay unset.
         */
        data class EntryDraft(
                val _sessionId: Long,
                val _snippetId: Long = -1L,
                val partId: Long,
                val partNumber: Int,
                val startedAt: Date
        ) : Entry(_snippetId, _sessionId)

        data class EntryUploading(
                val _snippetId: Long = -1L,
                val _sessionId: Long = -1L,
                val partNumber: Int,
                val entryNumber: Int,
                val billboardPath: String?,
                val completedAt: Date,
                val uploadingProgress: Int
        ) : Entry(_snippetId, _sessionId)

        /**
         * A completed entry must be given a snippet id, which is what a click forwards.
         */
        data class EntryCompleted(
                val _snippetId: Long,
                val _sessionId: Long = -1L,
                val partNumber: Int,
                val entryNumber: Int,
                val billboardPath: String?,
                val completedAt: Date,
                val uploadingProgress: Int
        ) : Entry(_snippetId, _sessionId)

        /**
         * Both ids default to 1, so two part headers that keep the defaults have the same identity
         * in ItemDiff and differ only in content.
         */
        data class EntryPartHeader(
                val partNumber: Int,
                val entryTotal: Int,
                val entryMinimum: Int,
                val _snippetId: Long = 1L,
                val _sessionId: Long = 1L
        ) : Entry(_snippetId, _sessionId)

        data class EntrySectionHeader(
                val title: String,
                val _snippetId: Long = 1L,
                val _sessionId: Long = -1L
        ) : Entry(_snippetId, _sessionId)

        /**
         * Rows of this kind keep the default ids, so every divider shares one identity in
         * ItemDiff.
         */
        data class EntryDivider(
                val _snippetId: Long = -1L,
                val _sessionId: Long = 1L
        ) : Entry(_snippetId, _sessionId)
    }

    /**
     * Positions come from the holders; getItem resolves them against the list currently shown, and
     * the entry's subclass decides which callback runs.
     */
    private val innerClickListener = object : InnerClickListener {
        override fun onClicked(position: Int) {
            getItem(position).apply {
                if (this is Entry.EntryDraft) {
                    // Passes the draft's snippet id even when it is still -1.
                    clickListener.onDraftClicked(sessionId, partId, snippetId)
                } else if (this is Entry.EntryCompleted) {
                    clickListener.onSnippetClicked(snippetId)
                } else if (this is Entry.EntryUploading) {
                    // noop
                }
            }
        }

        // Only drafts react to a long click; other rows ignore it.
        override fun onLongClicked(position: Int) {
            getItem(position).apply {
                if (this is Entry.EntryDraft) {
                    clickListener.onDraftLongClicked(sessionId, partId, snippetId)
                }
            }
        }
    }

    interface ClickListener {
        fun onDraftClicked(sessionId: Long,
                           partId: Long,
                           snippetId: Long)

        fun onDraftLongClicked(sessionId: Long,
                               partId: Long,
                               snippetId: Long)

        fun onSnippetClicked(snippetId: Long)
    }

    /**
     * Each id is the view type RecyclerView uses to pool and reuse holders, so every kind needs a
     * distinct value, and onCreateViewHolder must handle each one.
     */
    enum class ItemKind(val id: Int) {
        EntryDraft(12),
        EntryCompletedUploading(13),
        EntryCompleted(14),
        EntryDivider(15),
        EntrySectionHeader(16),
        EntryPartHeader(17)
    }

    /**
     * A new Entry subclass with no branch here reaches the else and throws IllegalStateException
     * while the list is laid out.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).run {
            when (this) {
                is Entry.EntryDraft -> ItemKind.EntryDraft.id
                is Entry.EntryUploading -> ItemKind.EntryCompletedUploading.id
                is Entry.EntryCompleted -> ItemKind.EntryCompleted.id
                is Entry.EntryDivider -> ItemKind.EntryDivider.id
                is Entry.EntrySectionHeader -> ItemKind.EntrySectionHeader.id
                is Entry.EntryPartHeader -> ItemKind.EntryPartHeader.id
                else -> error("Unknown type $this")
            }
        }
    }

    abstract class EntryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindTo(entry: Entry)
    }

    /**
     * Every row fills the parent's width and wraps its height. Only the three snippet-row kinds
     * get innerClickListener; divider and header holders get no click routing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryViewHolder {
        val context = parent.context
        return when (viewType) {
            ItemKind.EntryDraft.id -> EntryDraftViewHolder(
                    SnippetRowView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                        // Only draft rows get a white background tint.
                        backgroundTintList = ContextCompat.getColorStateList(context, R.color.white)
                    },
                    innerClickListener
            )

            ItemKind.EntryCompletedUploading.id -> EntryCompletedUploadingViewHolder(
                    SnippetRowView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    },
                    innerClickListener
            )

            ItemKind.EntryCompleted.id -> EntryCompletedViewHolder(
                    SnippetRowView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    },
                    innerClickListener
            )

            ItemKind.EntryDivider.id -> EntryDividerViewHolder(
                    EntriesDividerSectionView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
            )

            ItemKind.EntrySectionHeader.id -> EntrySectionViewHolder(
                    EntriesLabeledSectionView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
            )

            ItemKind.EntryPartHeader.id -> EntryPartLabelViewHolder(
                    EntriesPartSectionView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
            )

            else -> {
                error("Unknown type $viewType")
            }
        }
    }

    /**
     * The holder was created for the view type of this position, so it receives an entry of the
     * subclass that type stands for.
     */
    override fun onBindViewHolder(holder: EntryViewHolder, position: Int) {
        holder.bindTo(getItem(position))
    }


    class ItemDiff : DiffUtil.ItemCallback<Entry>() {
        /**
         * Unlike Entry.equals, the ids are compared directly here, so -1 matches -1. For example,
         * a draft with session 5 and snippet -1 that comes back with snippet 9 counts as a
         * different item: it is removed and inserted rather than updated in place.
         */
        override fun areItemsTheSame(oldEntry: Entry, newEntry: Entry): Boolean {
            // return type and snippet and session id are same
            return oldEntry.javaClass == newEntry.javaClass
                    && oldEntry.snippetId == newEntry.snippetId
                    && oldEntry.sessionId == newEntry.sessionId
        }

        /**
         * The subclasses are data classes, so this compares all their constructor values; for
         * instance, uploadingProgress going from 40 to 41 marks the row as changed and it is
         * rebound.
         */
        override fun areContentsTheSame(oldEntry: Entry, newEntry: Entry): Boolean {
            // every value inside of the item is equal
            return oldEntry == newEntry
        }
    }

}
