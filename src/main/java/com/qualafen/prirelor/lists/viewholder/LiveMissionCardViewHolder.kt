package com.qualafen.prirelor.lists.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.ui_components.BkChip
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.prirelor.ui_components.Chips
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.CardHomeBase2Binding
import com.qualafen.prirelor.models.cards.LiveCard
import com.qualafen.prirelor.models.enums.MissionState

class LiveMissionCardViewHolder(
    itemView: View,
    callbacks: Callbacks? = null,
    callbacks2: Callbacks2? = null,
) : RecyclerView.ViewHolder(itemView) {

    private val viewBinding = CardHomeBase2Binding.bind(itemView.findViewById(R.id.base_card))

    private var panelId: Long? = null

    init {
        // Exactly one callback style must be given. Passing both would fire two click events, and
        // passing neither would drop clicks.
        require((callbacks == null) != (callbacks2 == null)) { "Must supply either callbacks or callbacks2, not both." }

        viewBinding.root.setOnClickListener {
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                callbacks?.onLiveClicked(bindingAdapterPosition)
            }

            // panelId stays null until bindTo runs, so Callbacks2 is not notified before the first
            // bind.
            panelId?.also { panelId ->
                callbacks2?.onLiveClicked(panelId)
            }
        }
    }

    fun bindTo(item: LiveCard) {
        panelId = item.panelId
        loadImage(item)
        // deviceType "APP" or "WEB" shows its icon; any other value shows none.
        when (item.deviceType) {
            "APP" -> BkMissionableDeviceTypeIcon.DeviceType.Mobile
            "WEB" -> BkMissionableDeviceTypeIcon.DeviceType.Desktop
            else -> null
        }?.let { viewBinding.billboard.loadDevice(true, it) } ?: viewBinding.billboard.removeDeviceIcon()
        // Chips from a previously bound card would otherwise stay, because buildChips below only
        // adds chips.
        viewBinding.billboard.removeChips()
        viewBinding.title.text = item.name
        buildSubtitle(item)
        buildChips(item)
        loadBranding(item)
    }

    private fun loadImage(item: LiveCard) {
        viewBinding.billboard.setRoundedImageCorners()
        val imageUrl = item.billboardUrl
        if (TextUtils.isEmpty(imageUrl)) {
            loadBillboardPlaceholder()
        } else {
            loadBillboardFromUrl(imageUrl!!)
        }
    }

    /**
     * Loads billboard from a remote URL.
     */
    private fun loadBillboardFromUrl(imageUrl: String) {
        viewBinding.billboard.loadBillboardFromUrl(imageUrl)
    }

    /**
     * Loads a billboard placeholder.
     */
    private fun loadBillboardPlaceholder() {
        viewBinding.billboard.loadBillboardPlaceholder()
    }

    private fun buildSubtitle(item: LiveCard) {
        val context = viewBinding.root.context
        val activityType = context.getString(R.string.activity_type_live)
        // Only New and Active states get a status label. Any other state yields a blank string,
        // which is filtered out, leaving just the activity-type chip.
        val customTextLabel = listOf(
            when (item.state) {
                MissionState.New -> context.getString(R.string.mission_card_invitation)
                MissionState.Active -> context.getString(R.string.mission_card_in_progress)
                else -> ""
            },
        ).filter { it.isNotBlank() }

        viewBinding.subTitle.apply {
            // Clearing first keeps a recycled holder from stacking subtitle chips from earlier
            // binds.
            removeAllViews()
            addView(
                BkChip(context).apply {
                    addIcon(R.drawable.bk_live_16, activityType)
                }
            )

            customTextLabel.firstOrNull()?.let { subText ->
                addView(
                    BkChip(context).apply {
                        addText(subText)
                    }
                )
            }
        }
    }

    private fun buildChips(item: LiveCard) {
        viewBinding.billboard.context.also { context ->
            if (item.state == MissionState.New) {
                viewBinding.billboard.buildChips(Chips.createNew(context))
            }

            item.reward?.also {
                viewBinding.billboard.buildChips(Chips.createReward(context, it))
            }
        }
    }

    private fun loadBranding(task: LiveCard) {
        // A logo URL is required for branding. Without one, branding is removed even if the
        // appearance has a name.
        task.appearance?.logoUrl?.also { logoUrl ->
            viewBinding.billboard.loadBranding(logoUrl, task.appearance?.name)
        } ?: viewBinding.billboard.removeCompanyBranding()
    }

    /**
     * This interface is designed to provide parent fragments/adapters a communication channel with
     * desired events, including user clicks, that happen within each MissionCardViewHolder.
     *
     */
    interface Callbacks {
        /**
         * Callback used to indicate a click has happened on this ViewHolder. It provides the
         * adapter position of the view that was clicked.
         *
         * @param position The adapter position of the view that was clicked.
         */
        fun onLiveClicked(position: Int)
    }

    /**
     * This interface is designed to provide parent fragments/adapters a communication channel with
     * desired events, including user clicks, that happen within each MissionCardViewHolder.
     *
     */
    interface Callbacks2 {
        /**
         * Callback used to indicate a click has happened on this ViewHolder. It provides the
         * panelID.
         *
         * @param panelId The panelId of the view that was clicked.
         */
        fun onLiveClicked(panelId: Long)
    }
}
