/*
 * Binds a ScreenerCard onto the same home-card layout, always labelled with the application
 * subtitle and never showing a device icon. Taps on the card root are forwarded to Callbacks as
 * the current adapter position. bindTo reapplies clickability for each item, because a reused
 * holder may have been created for a card with a different setting. Each bind clears chips and
 * subtitle views and then adds a single reward chip when one exists. Company branding is removed
 * when the card has no logo URL.
 */
package com.qualafen.prirelor.lists.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.ui_components.BkChip
import com.prirelor.ui_components.Chips
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.CardHomeBase2Binding
import com.qualafen.prirelor.models.cards.ScreenerCard

class ScreenerCardViewHolder(
        itemView: View,
        clickable: Boolean,
        callbacks: Callbacks
) : RecyclerView.ViewHolder(itemView) {
    private val viewBinding: CardHomeBase2Binding = CardHomeBase2Binding.bind(
            itemView.findViewById(R.id.base_card)
    )

    init {
        with(viewBinding.root) {
            isClickable = clickable
            // The position is read when the card is tapped, not captured at construction, so it
            // follows whichever item is currently bound.
            setOnClickListener {
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    callbacks.onScreenerClicked(bindingAdapterPosition)
                }
            }
        }
    }

    fun bindTo(item: ScreenerCard, clickable: Boolean) {
        viewBinding.root.isClickable = clickable
        loadImage(item)
        viewBinding.title.text = item.name
        viewBinding.billboard.removeChips()
        buildSubtitle()
        buildChips(item)
        loadDevice()
        loadBranding(item)
    }

    private fun loadImage(task: ScreenerCard) {
        viewBinding.billboard.setRoundedImageCorners()
        if (TextUtils.isEmpty(task.billboardUrl)) {
            loadBillboardPlaceholder()
        } else {
            // The let only satisfies the nullable type; TextUtils.isEmpty above has already
            // excluded null.
            task.billboardUrl?.let { loadBillboardFromUrl(it) }
        }
    }

    private fun loadBillboardFromUrl(imageUrl: String) {
        viewBinding.billboard.loadBillboardFromUrl(imageUrl)
    }

    private fun loadBillboardPlaceholder() {
        viewBinding.billboard.loadBillboardPlaceholder()
    }

    private fun loadDevice() {
        viewBinding.billboard.removeDeviceIcon()
    }

    private fun loadBranding(task: ScreenerCard) {
        // Branding depends on the logo URL alone. A card with a name but no logo URL gets
        // removeCompanyBranding, not a name-only brand.
        task.appearance?.logoUrl?.let {
            viewBinding.billboard.loadBranding(it, task.appearance?.name)
        } ?: viewBinding.billboard.removeCompanyBranding()
    }

    private fun buildSubtitle() {
        val context = viewBinding.root.context
        val subType = context.getString(R.string.activity_type_application)
        with(viewBinding.subTitle) {
            // Emptied first, so a reused holder always shows a single application chip.
            removeAllViews()
            val subTitleChip = BkChip(context).apply {
                addIcon(R.drawable.bk_application_16, subType)
            }
            addView(subTitleChip)
        }
    }

    private fun buildChips(task: ScreenerCard) {
        val context = viewBinding.billboard.context

        // A blank reward produces no chip, exactly like a null reward.
        val taskReward = task.reward?.takeIf { it.isNotBlank() }
        taskReward?.let {
            viewBinding.billboard.buildChips(Chips.createReward(context, it))
        }
    }

    interface Callbacks {
        fun onScreenerClicked(position: Int)
    }

    companion object {
        const val DEVICE_ICON_ENABLED = false
    }
}
