/*
 * Binds one closed mission row: title, billboard image, an optional brand logo, and a single chip
 * naming the activity kind. A tap passes the bound item to the listener given at construction, and
 * taps are ignored when that listener is null.
 */
package com.qualafen.prirelor.models.viewholders

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prirelor.core.db.model.MissionableType
import com.prirelor.ui_components.BkChip
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.RowClosedMissionBinding
import com.qualafen.prirelor.models.listitems.ClosedMission

class ClosedMissionViewHolder(
    private val binding: RowClosedMissionBinding,
    private val clickListener: ClickListener?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(item: ClosedMission) {
        val context = binding.root.context
        binding.title.text = item.name
        // Glide.with on the view ties the load to that view's lifecycle, and loading into a
        // recycled view replaces its earlier request.
        Glide.with(binding.icon).load(item.billboardUrl).into(binding.icon)
        val logoUrl = item.appearance?.logoUrl
        // Visibility is set on every bind, so a recycled row that showed a logo hides it when the
        // new item has none.
        binding.companyBranding.isVisible = logoUrl != null
        if (logoUrl != null) Glide.with(binding.companyBranding).load(logoUrl).into(binding.companyBranding)

        // Cleared on each bind so a recycled row does not stack chips.
        binding.chips.removeAllViews()
        // Panel maps to the live chip and Scooter to express media; every other missionable type
        // falls back to diary.
        val (icon, type) = when (item.missionable) {
            MissionableType.Panel -> R.drawable.bk_live_16 to R.string.activity_type_live
            MissionableType.Scooter -> R.drawable.bk_express_16 to R.string.activity_type_express_media
            else -> R.drawable.bk_diary_16 to R.string.activity_type_diary
        }
        binding.chips.addView(BkChip(context).apply { addIcon(icon, context.getString(type)) })

        binding.root.setOnClickListener { clickListener?.onRowClick(item) }
    }

    interface ClickListener {
        fun onRowClick(closedMission: ClosedMission)
    }
}
