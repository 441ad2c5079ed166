/*
 * Binds entry rows of EntriesAdapter. Each holder casts the entry to the one subtype it expects
 * and hands its fields to the row widget. The adapter must pair each holder with the matching
 * entry type, or the cast throws ClassCastException. Snippet rows share click handling through
 * SnippetRowViewHolder; divider, section and part rows take no clicks.
 */
package com.qualafen.prirelor.lists

import com.qualafen.prirelor.widgets.EntriesDividerSectionView
import com.qualafen.prirelor.widgets.EntriesLabeledSectionView
import com.qualafen.prirelor.widgets.EntriesPartSectionView
import com.qualafen.prirelor.widgets.SnippetRowView

/**
 * Clicks on entry rows, reported by adapter position.
 */
interface InnerClickListener {
    fun onClicked(position: Int)
    fun onLongClicked(position: Int)
}

/**
 * Base for the snippet rows: clicks report the holder's current position.
 */
abstract class SnippetRowViewHolder(
    protected val row: SnippetRowView,
    clickListener: InnerClickListener,
) : EntriesAdapter.EntryViewHolder(row) {
    init {
        // The position is negative (NO_POSITION) while a row is being removed or not yet bound.
        // takeIf drops those clicks instead of reporting a bad position.
        row.setOnClickListener { bindingAdapterPosition.takeIf { it >= 0 }?.let(clickListener::onClicked) }
        row.setOnLongClickListener {
            bindingAdapterPosition.takeIf { it >= 0 }?.let(clickListener::onLongClicked)
            // Returning true consumes the long press, so the plain click does not fire as well.
            true
        }
    }
}

class EntryDraftViewHolder(row: SnippetRowView, clickListener: InnerClickListener) : SnippetRowViewHolder(row, clickListener) {
    override fun bindTo(entry: EntriesAdapter.Entry) {
        val draft = entry as EntriesAdapter.Entry.EntryDraft
        // The draft state carries only the part number and start time.
        row.set(SnippetRowView.State.Draft(draft.partNumber, draft.startedAt))
    }
}

class EntryCompletedUploadingViewHolder(row: SnippetRowView, clickListener: InnerClickListener) : SnippetRowViewHolder(row, clickListener) {
    override fun bindTo(entry: EntriesAdapter.Entry) {
        val uploading = entry as EntriesAdapter.Entry.EntryUploading
        // The progress comes straight from the entry on each bind, so a new progress value needs a
        // rebind to show.
        row.set(SnippetRowView.State.Uploading(uploading.partNumber, uploading.entryNumber, uploading.uploadingProgress))
    }
}

class EntryCompletedViewHolder(row: SnippetRowView, clickListener: InnerClickListener) : SnippetRowViewHolder(row, clickListener) {
    override fun bindTo(entry: EntriesAdapter.Entry) {
        val completed = entry as EntriesAdapter.Entry.EntryCompleted
        row.set(
            SnippetRowView.State.Submitted(completed.partNumber, completed.billboardPath, completed.entryNumber, completed.completedAt)
        )
    }
}

class EntryDividerViewHolder(view: EntriesDividerSectionView) : EntriesAdapter.EntryViewHolder(view) {
    /**
     * The divider shows nothing that depends on the entry.
     */
    override fun bindTo(entry: EntriesAdapter.Entry) = Unit
}

class EntrySectionViewHolder(private val view: EntriesLabeledSectionView) : EntriesAdapter.EntryViewHolder(view) {
    override fun bindTo(entry: EntriesAdapter.Entry) {
        view.setTitle((entry as EntriesAdapter.Entry.EntrySectionHeader).title)
    }
}

class EntryPartLabelViewHolder(private val view: EntriesPartSectionView) : EntriesAdapter.EntryViewHolder(view) {
    override fun bindTo(entry: EntriesAdapter.Entry) {
        val header = entry as EntriesAdapter.Entry.EntryPartHeader
        // Passes the part number with that part's entry total and minimum.
        view.set(header.partNumber, header.entryTotal, header.entryMinimum)
    }
}
