/*
 * Binds one PartListItem into a RecyclerView card and passes button taps to a PartHolderListener.
 * setPart stores the item and two display flags, then updateFields fills the header and picks one
 * of three layouts (locked, unlocked or closed) before settling the chevron state. The
 * partCollapsed flag belongs to the holder rather than the item, so it carries over when the
 * holder is reused for another item. A chevron tap toggles that flag and, on expand, rebinds
 * through updateFields. The unlocked layout's description is assembled from up to three labels by
 * getPartDescription.
 */
package com.qualafen.prirelor.models.viewholders

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.db.model.Platform
import com.prirelor.core.model.PartType
import com.prirelor.core.utils.DateUtils
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.MissionPartViewHolderBinding
import com.qualafen.prirelor.models.listitems.PartListItem
import com.qualafen.prirelor.utilities.dates.CalendarUtils

class PartHolder(
    itemView: View,
    listener: PartHolderListener
) : RecyclerView.ViewHolder(itemView) {

    private val binding = MissionPartViewHolderBinding.bind(itemView)
    /**
     * Set only by setPart, and every click handler reads it, so setPart must run before any tap or
     * the lateinit access throws.
     */
    private lateinit var part: PartListItem
    private val context: Context = itemView.context
    private val partHolderListener: PartHolderListener = listener

    /**
     * Starts true and is flipped by updateFields for single-part items and by onChevronClick; once
     * false, updateFields leaves the chevron untouched.
     */
    private var partCollapsed: Boolean = true
    private var showPlatformLabels: Boolean = false
    private var showAsClosed: Boolean = false

    /**
     * Listeners are attached once per holder and read part at tap time, so they act on the most
     * recently bound item.
     */
    init {
        binding.getStartedButton.setOnClickListener { onGetStartedClick() }
        binding.viewAllTextView.setOnClickListener { onViewAllClick() }
        binding.chevron.setOnClickListener { onChevronClick() }
    }

    fun setPart(listItem: PartListItem, showPlatformLabels: Boolean, showAsClosed: Boolean) {
        this.part = listItem
        this.showPlatformLabels = showPlatformLabels
        this.showAsClosed = showAsClosed
        updateFields()
    }

    private fun updateFields() {
        // Runs before the layout choice because the locked layout overwrites the title set here.
        togglePartsPill()
        when {
            // showAsClosed only matters for unlocked parts; a locked part gets the locked layout
            // whatever the flag says.
            part.isUnlocked -> when (showAsClosed) {
                true -> setupClosedLayout()
                else -> setupUnlockedLayout()
            }
            else -> setupLockedLayout()
        }

        //If part is collapsed, keep the chevron closed when there are several parts,
        //otherwise open the chevron and expand the part
        if (partCollapsed) {
            when {
                // Example: numberOfParts 3 shows the down chevron and hides the collapsed layer;
                // numberOfParts 1 or 0 shows the up icon and marks the part expanded, without
                // changing collapsedVisibilityLayer.
                part.numberOfParts > 1 -> setupCollapsedChevron()
                else -> {
                    setupOpenChevron()
                    partCollapsed = !partCollapsed
                }
            }
        }
    }

    private fun togglePartsPill() {
        binding.headerVisibilityLayer.visibility = View.VISIBLE
        binding.partNumber.text = part.partNumber.toString()
        binding.title.text = part.partTitle
    }

    private fun setupCollapsedChevron() {
        binding.chevron.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_bk_chevron_bottom))
        binding.chevron.contentDescription =
                context.getString(R.string.mission_part_chevron_down_content_description)
        binding.collapsedVisibilityLayer.visibility = View.GONE
    }

    private fun setupOpenChevron() {
        binding.chevron.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_bk_chevron_up))
        binding.chevron.contentDescription =
                context.getString(R.string.mission_part_chevron_up_content_description)
    }

    private fun setupLockedLayout() {
        binding.contentVisibilityLayer.visibility = View.GONE
        binding.lock.visibility = View.VISIBLE
        binding.chevron.visibility = View.GONE
        binding.description.setText(R.string.mission_part_description_locked_caps)
        setupDueDate()
        // Replaces the part title that togglePartsPill just wrote with the generic locked title.
        binding.title.setText(R.string.mission_part_title_locked)
        binding.partNumber.background = ActivityCompat.getDrawable(context, R.drawable.rounded_grey)
    }

    private fun setupUnlockedLayout() {
        binding.contentVisibilityLayer.visibility = View.VISIBLE
        binding.lock.visibility = View.GONE
        binding.chevron.visibility = View.VISIBLE
        // Read through the description getter, so the label text is rebuilt from the current part
        // and showPlatformLabels on every bind.
        binding.description.text = description
        binding.getStartedButton.visibility = View.VISIBLE

        draftSnippetsVerification()
        newEntryButtonVerification()
        binding.uploadingEntryIndicator.visibility =
                when (part.isUploading) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
        setupDueDate()
        toggleRequiredSnippets(part.requiredSnippets)
    }

    /**
     * Unlike the unlocked layout, this hides the due date directly instead of calling
     * setupDueDate, and it also hides the draft indicator and the start button.
     */
    private fun setupClosedLayout() {
        binding.contentVisibilityLayer.visibility = View.VISIBLE
        binding.lock.visibility = View.GONE
        binding.chevron.visibility = View.VISIBLE
        binding.description.setText(R.string.mission_part_description_completed_caps)
        binding.draftEntriesIndicator.visibility = View.GONE
        binding.getStartedButton.visibility = View.GONE
        binding.uploadingEntryIndicator.visibility =
                when (part.isUploading) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
        binding.dueAt.visibility = View.GONE

        toggleRequiredSnippets(part.requiredSnippets)
    }

    private fun newEntryButtonVerification() {
        // Zero entries gets the get-started label; any other count gets the new-entry label.
        if (part.totalEntries == 0) {
            binding.getStartedButton.text = context.getString(R.string.get_started)
        } else {
            binding.getStartedButton.text = context.getString(R.string.new_entry)
        }
    }

    private fun draftSnippetsVerification() {
        if (part.draftEntries.isEmpty()) {
            binding.draftEntriesIndicator.visibility = View.GONE
        } else {
            binding.draftEntriesIndicator.visibility = View.VISIBLE
            // The draft count is passed twice, once to choose the plural form and once as the
            // format argument, so 2 drafts selects the form for 2 and fills in 2.
            binding.draftEntriesText.text = context.resources.getQuantityString(
                R.plurals.mission_part_number_of_draft_snippets,
                part.draftEntries.size,
                part.draftEntries.size
            )
        }
    }

    private fun setupDueDate() {
        val dueAt = part.dueAt

        //If no due date, hide it and return
        if (dueAt == null) {
            binding.dueAt.visibility = View.GONE
            return
        }

        when {
            // isToday is tested first, so a date it accepts never reaches the overdue comparison
            // below.
            DateUtils.isToday(dueAt) -> binding.dueAt.setText(R.string.part_due_today)
            dueAt.before(DateUtils.getToday()) -> binding.dueAt.setText(R.string.part_overdue)
            else -> {
                val dateString = CalendarUtils.getDateTimeForPartCard(dueAt, context)
                binding.dueAt.text = context.getString(R.string.mission_part_due, dateString)
            }
        }

        // Reached only for a non-null date, after one of the three texts has been set.
        binding.dueAt.visibility = View.VISIBLE
    }

    private fun toggleRequiredSnippets(required: Int) {
        // Example: totalEntries 2 and required 5 fill the snippets string with 2 and 5; a required
        // count of 0 or less hides the line.
        if (required > 0) {
            binding.let {
                it.totalEntriesText.visibility = View.VISIBLE
                it.totalEntriesText.text = context.getString(
                    R.string.mission_part_number_of_snippets,
                    part.totalEntries,
                    required
                )
            }
        } else binding.totalEntriesText.visibility = View.GONE
    }

    // region description

    //Constructs String for part description.
    private val description: String
        get() = getPartDescription(part, part.partType)

    /**
     * Collects up to three labels, in the order platform, part type, days, and joins them with a
     * format string chosen by their count. Example: platform labels off, a photo mission and 3
     * days give two elements, formatted with the two-section string. No elements give an empty
     * string.
     */
    private fun getPartDescription(part: PartListItem, partType: PartType?): String {
        val descriptionElements = ArrayList<String>(3)
        var platformLabel: String? = null

        if (showPlatformLabels) {
            // Skipped when showPlatformLabels is false, which leaves platformLabel null so the
            // empty check below drops it.
            platformLabel = getPlatformLabel(part)
        }

        if (!TextUtils.isEmpty(platformLabel)) {
            descriptionElements.add(platformLabel!!)
        }

        val partTypeLabel = getPartTypeLabel(partType)
        if (!TextUtils.isEmpty(partTypeLabel)) {
            descriptionElements.add(partTypeLabel)
        }

        val daysString = buildDaysString(part.daysToComplete)
        if (!TextUtils.isEmpty(daysString)) {
            descriptionElements.add(daysString!!)
        }

        return when (descriptionElements.size) {
            1 -> descriptionElements[0]
            2 -> context.getString(R.string.mission_part_desc_2_section_due_empty, descriptionElements.get(0), descriptionElements.get(1))
            3 -> context.getString(R.string.mission_part_desc_3_section_due_empty, descriptionElements.get(0), descriptionElements.get(1), descriptionElements.get(2))
            else -> ""
        }
    }

    private fun getPartTypeLabel(partType: PartType?): String {
        // Null and any type other than the three media types fall through to the no-media label.
        return when (partType) {
            PartType.PhotoMission -> context.getString(R.string.mission_part_photo_desc)
            PartType.VideoMission -> context.getString(R.string.mission_part_video_desc)
            PartType.MixedMediaMission -> context.getString(R.string.mission_part_mixed_media_desc)
            else -> context.getString(R.string.mission_part_no_media_desc)
        }
    }

    private fun getPlatformLabel(part: PartListItem): String {
        // Compares by identity with Platform.Mobile; any other platform value gets the desktop
        // label.
        return if (part.platform === Platform.Mobile) {
            context.getString(R.string.mobile)
        } else {
            context.getString(R.string.desktop)
        }
    }

    private fun buildDaysString(days: Int): String? {
        // Zero days yields null, so getPartDescription leaves the days element out.
        if (days == 0) return null

        return context.resources.getQuantityString(R.plurals.days,
                days,
                days)
    }

    // endregion

    interface PartHolderListener {
        /**
         * Called with the part bound at tap time; the holder does nothing else on the tap.
         */
        fun didTapStartButton(part: PartListItem)

        fun didTapViewAllButton(part: PartListItem)
    }

    private fun onGetStartedClick() {
        partHolderListener.didTapStartButton(part)
    }

    private fun onViewAllClick() {
        partHolderListener.didTapViewAllButton(part)
    }

    private fun onChevronClick() {
        // Flips first, so the branch below describes the new state.
        partCollapsed = !partCollapsed
        when {
            partCollapsed -> {
                // Collapsing only swaps the icon and description and hides the collapsed layer; it
                // does not rebind.
                binding.chevron.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_bk_chevron_bottom))
                binding.chevron.contentDescription =
                        context.getString(R.string.mission_part_chevron_down_content_description)
                binding.collapsedVisibilityLayer.visibility = View.GONE
            }
            else -> {
                binding.chevron.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_bk_chevron_up))
                binding.chevron.contentDescription =
                        context.getString(R.string.mission_part_chevron_up_content_description)
                binding.collapsedVisibilityLayer.visibility = View.VISIBLE
                // Rebinds the whole card on expand. Because partCollapsed is now false,
                // updateFields skips its chevron block and keeps the up icon set here.
                updateFields()
            }
        }
    }

}
