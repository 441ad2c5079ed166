/*
 * Binds a QuickTaskCard onto the shared home-card layout and reports taps on the base card to
 * Callbacks by adapter position. Each bind rebuilds the whole card: billboard image, title,
 * subtitle chip, billboard chips, branding and device icon. Chips and subtitle views are cleared
 * first because the holder is reused across items. Cards flagged isXTMatched also get a visible
 * badge, a rounded stroked border drawn as the billboard's foreground, and an extra chip. When
 * such a card's scooterId is negative, bindTo also makes a studySeen call on the optional
 * XTConnectMetrics.
 */
package com.qualafen.prirelor.lists.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.core.api.model.ScooterPlatform
import com.prirelor.core.db.model.ScooterStatus
import com.prirelor.core.db.model.ScooterType
import com.prirelor.ui_components.BkChip
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.prirelor.ui_components.Chips
import com.prirelor.ui_components.utils.UIUtils
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.CardHomeBase2Binding
import com.qualafen.prirelor.models.cards.QuickTaskCard
import com.qualafen.prirelor.utilities.XTConnectMetrics

/**
 * xtConnectMetrics may be null, in which case the metrics call in bindTo does nothing.
 */
class QuickTaskViewHolder(
        itemView: View,
        private val callbacks: Callbacks,
        private val xtConnectMetrics: XTConnectMetrics?
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val viewBinding = CardHomeBase2Binding.bind(
            itemView.findViewById(R.id.base_card)
    )

    init {
        // The listener is attached once per holder and reads the position only when clicked, so it
        // stays correct after the holder is rebound to other items.
        itemView.findViewById<View>(R.id.base_card)!!.setOnClickListener(this)
    }

    fun bindTo(item: QuickTaskCard) {
        loadImage(item)
        viewBinding.title.text = item.name
        // buildChips adds to whatever chips are already present, so they are cleared here before
        // this bind adds its own.
        viewBinding.billboard.removeChips()

        viewBinding.xtBadge.visibility = if (item.isXTMatched) View.VISIBLE else View.GONE

        if (item.isXTMatched) {
            val billboardView = viewBinding.billboard.binding.billboard
            val context = billboardView.context

            // Both values are converted from dp, so the 12dp radius and 3dp stroke appear the same
            // physical size on any screen density.
            val cornerRadiusPx = UIUtils.convertDpToPixel(12f, context)
            val strokeWidthPx  = UIUtils.convertDpToPixel(3f, context)

            val shapeModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, cornerRadiusPx)
                .build()

            // The drawable is set as the foreground, so a transparent fill keeps the image visible
            // and only the stroke is painted over the billboard.
            val borderDrawable = MaterialShapeDrawable(shapeModel).apply {
                setStrokeWidth(strokeWidthPx)
                strokeColor = ColorStateList.valueOf(Color.parseColor("#FFD8A0"))
                fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
            }

            billboardView.foreground = borderDrawable
        } else {
            // remove any previously-applied border when not matched
            val billboardView = viewBinding.billboard.binding.billboard
            billboardView.foreground = null
        }

        buildSubtitle(item)
        buildChips(item)
        loadBranding(item)
        loadDeviceIcon(item)

        // This fires each time bindTo runs for a matched card whose scooterId is negative. A zero
        // or positive id records nothing.
        if (item.isXTMatched) {
            if (item.scooterId < 0L) {
                xtConnectMetrics?.studySeen()
            }
        }
    }

    private fun loadImage(task: QuickTaskCard) {
        viewBinding.billboard.setRoundedImageCorners()
        val billboardUrl = task.billboardUrl
        when {
            // TextUtils.isEmpty treats null as empty, so the else branch below only ever receives
            // a non-null, non-empty string.
            TextUtils.isEmpty(billboardUrl) -> loadBillboardPlaceholder()
            // These two exact values are resolved to bundled drawables instead of being fetched as
            // URLs.
            billboardUrl == "xt_mission_one_bg" -> loadBillboardFromDrawable(R.drawable.xt_mission_one_bg)
            billboardUrl == "xt_mission_two_bg" -> loadBillboardFromDrawable(R.drawable.xt_mission_two_bg)
            else -> loadBillboardFromUrl(billboardUrl!!)
        }
    }

    private fun loadBillboardFromUrl(imageUrl: String) {
        viewBinding.billboard.loadBillboardFromUrl(imageUrl)
    }

    private fun loadBillboardFromDrawable(drawableRes: Int) {
        viewBinding.billboard.loadBillboardFromDrawable(drawableRes)
    }

    private fun loadBillboardPlaceholder() {
        viewBinding.billboard.loadBillboardPlaceholder()
    }

    private fun loadBranding(task: QuickTaskCard) {
        val logoUrl = task.appearance?.logoUrl
        val logoName = task.appearance?.name
        viewBinding.billboard.loadBranding(logoUrl, logoName)
    }

    private fun buildSubtitle(item: QuickTaskCard) {
        val context = viewBinding.root.context
        // Only Usability gets the usability label; every other type gets the media label.
        val subType = context.getString(if (item.scooterType == ScooterType.Usability) {
            R.string.activity_type_express_usability
        } else {
            R.string.activity_type_express_media
        })
        with(viewBinding.subTitle) {
            // The subtitle container is emptied first, so a reused holder shows exactly one
            // subtitle chip.
            removeAllViews()
            val subTitleChip = BkChip(context).apply {
                addIcon(R.drawable.bk_express_16, subType)
            }
            addView(subTitleChip)
        }
    }

    private fun buildChips(task: QuickTaskCard) {
        val context = viewBinding.billboard.context

        // Chips are added in a fixed order: test mode, then reward, then XT matched.
        if (task.scooterStatus == ScooterStatus.Testing) {
            viewBinding.billboard.buildChips(Chips.createTestMode(context))
        }

        // A blank or whitespace-only reward is treated like a missing one and gets no chip.
        val taskReward = task.reward?.takeIf { it.isNotBlank() }
        taskReward?.let {
            viewBinding.billboard.buildChips(Chips.createReward(context, taskReward))
        }

        if (task.isXTMatched) {
            viewBinding.billboard.buildChips(Chips.createXTMatched(context))
        }
    }

    private fun loadDeviceIcon(item: QuickTaskCard) {
        // Only the Web platform shows the desktop icon. Every other platform removes any icon left
        // over from an earlier bind.
        if (item.scooterPlatform == ScooterPlatform.Web) {
            viewBinding.billboard.loadDevice(true, BkMissionableDeviceTypeIcon.DeviceType.Desktop)
        } else {
            viewBinding.billboard.removeDeviceIcon()
        }
    }

    interface Callbacks {
        fun onQuickTaskClicked(position: Int)
    }

    override fun onClick(v: View) {
        // bindingAdapterPosition is NO_POSITION when the holder no longer maps to an adapter item,
        // for example during removal, and such taps are dropped.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            callbacks.onQuickTaskClicked(bindingAdapterPosition)
        }
    }
}
