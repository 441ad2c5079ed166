/*
 * Binds a diary mission card: the billboard image, title, subtitle chips, state and reward chips,
 * branding logo and device icon. bindTo records the mission id and redraws each of these, clearing
 * chips and icons left on this recycled holder by an earlier item. One click listener, set at
 * construction, reports either the adapter position or the stored mission id, depending on which
 * callback interface was supplied.
 */
package com.qualafen.prirelor.lists.viewholder

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.ui_components.BkChip
import com.prirelor.ui_components.BkMissionableDeviceTypeIcon
import com.prirelor.ui_components.Chips
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.CardHomeBase2Binding
import com.qualafen.prirelor.models.cards.MissionCard
import com.qualafen.prirelor.models.enums.MissionState

/**
 * ViewHolder which presents diary mission card content.
 * Once given callbacks, it always passes either position or ID, never both.
 */
class DiaryMissionCardViewHolder(
  itemView: View,
  callbacks: Callbacks? = null,
  callbacks2: Callbacks2? = null
) : RecyclerView.ViewHolder(itemView) {

  /**
   * Stays null until the first bindTo, so clicks before that never reach Callbacks2.
   */
  private var missionId : Long? = null

  private val viewBinding = CardHomeBase2Binding.bind(itemView.findViewById(R.id.base_card))

  init {
    // Front end needs to opt for one variation based on intended usage.
    // In case a mistake is made, complain at runtime.
    if ((callbacks == null || callbacks2 != null) && (callbacks != null || callbacks2 == null)) {
      throw IllegalArgumentException("Must supply either callbacks or callbacks2, not both.")
    }

    viewBinding.root.setOnClickListener {
      // NO_POSITION, as happens while the holder is being removed, becomes null here and skips the
      // position callback.
      val wrappedPosition = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
      wrappedPosition?.let { position ->
        callbacks?.onMissionClicked(position)
      }
      missionId?.let { id ->
        callbacks2?.onMissionClicked(id)
      }
    }
  }

  fun bindTo(item: MissionCard) {

    missionId = item.missionID

    loadImage(item)
    viewBinding.title.text = item.name
    // Billboard chips are cleared before buildChips adds new ones, so chips do not pile up across
    // binds.
    viewBinding.billboard.removeChips()
    buildSubtitle(item)
    buildChips(item)
    loadBranding(item)
    loadIcon(item)
  }

  //<editor-fold desc="Showing Card Information">
  private fun loadImage(item: MissionCard) {
    viewBinding.billboard.setRoundedImageCorners()
    val billboardUrl = item.billboardUrl
    // TextUtils.isEmpty is true for both null and empty strings, so the non-null assertion below
    // only runs on a non-empty URL.
    if (TextUtils.isEmpty(billboardUrl)) {
      loadBillboardPlaceholder()
    } else {
      loadBillboardFromUrl(billboardUrl!!)
    }
  }

  private fun loadIcon(item: MissionCard) {
    // Web-only is checked first, so a card with both flags set shows the desktop icon. When
    // neither flag is set, any icon from a previous bind is removed.
    when {
      item.isWebOnly -> viewBinding.billboard.loadDevice(true,
          BkMissionableDeviceTypeIcon.DeviceType.Desktop)
      item.isWebAndMobile -> viewBinding.billboard.loadDevice(true,
          BkMissionableDeviceTypeIcon.DeviceType.DesktopOrMobile)
      else -> viewBinding.billboard.removeDeviceIcon()
    }
  }

  private fun loadBillboardFromUrl(imageUrl: String) {
    viewBinding.billboard.loadBillboardFromUrl(imageUrl)
  }

  private fun loadBillboardPlaceholder() {
    viewBinding.billboard.loadBillboardPlaceholder()
  }


  private fun buildSubtitle(item: MissionCard) {

    val context = viewBinding.root.context

    val activityType = context.getString(R.string.activity_type_diary)

    // Only New and Active get labels. Any other state yields an empty string, which the filter
    // below turns into null, so that only the diary chip appears.
    val stateLabel = when (item.missionState) {
      MissionState.New -> {
        context.getString(R.string.mission_card_invitation)
      }
      MissionState.Active -> context.getString(R.string.mission_card_in_progress)
      else -> ""
    }

    // Make array of possibly blank strings, filter out the blanks, then pick the first if present.
    val stateLabelIfApplicable =
        listOf(stateLabel).let { possibleStrings ->
          possibleStrings.filter {
            !it.isBlank()
          }.firstOrNull()
        }

    viewBinding.subTitle.run {
      // Clears the subtitle chips from the previous bind. The diary icon chip always comes first,
      // and the state chip follows it when present.
      removeAllViews()
      addView(
          BkChip(context).also {
            it.addIcon(
                R.drawable.bk_diary_16,
                activityType)
          }
      )
      stateLabelIfApplicable?.run {
        addView(BkChip(context).also {
          it.addText(this)
        })
      }
    }
  }

  private fun buildChips(item: MissionCard) {

    viewBinding.billboard.let {
      val context = it.context

      // A New mission gets the new chip before the reward chip, and each chip is added only when
      // its condition holds.
      if (item.missionState == MissionState.New) {
        viewBinding.billboard.buildChips(Chips.createNew(context))
      }
      item.reward?.let { reward ->
        viewBinding.billboard.buildChips(Chips.createReward(context, reward))
      }
    }
  }

  private fun loadBranding(task: MissionCard) {
    // When appearance or its logoUrl is null, any branding left from an earlier item is removed.
    task.appearance?.logoUrl?.let { logoUrl ->
      viewBinding.billboard.loadBranding(logoUrl, task.appearance?.name)
    } ?: viewBinding.billboard.removeCompanyBranding()
  }
  //</editor-fold desc="Showing Card Information">

  interface Callbacks {
    fun onMissionClicked(position: Int)
  }

  interface Callbacks2 {
    fun onMissionClicked(missionId: Long)
  }

}
