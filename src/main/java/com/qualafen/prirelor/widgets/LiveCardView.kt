/*
 * Shows a LiveCard inside the shared card frame: its own stats row is inflated once and handed to
 * the base class at construction, then filled with length, reward and platform on each bind. The
 * base bindTo draws the stats before it calls onBindTo, so panelId is recorded after the row is
 * filled. A click opens a detail screen for the panelId of the latest bind.
 */
package com.qualafen.prirelor.widgets

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.qualafen.prirelor.databinding.LiveInfoRowBinding
import com.qualafen.prirelor.models.cards.LiveCard
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.LiveViewHelper
import java.util.Locale

class LiveCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  MissionableCardView<LiveCard>(context, attrs, defStyleAttr) {

  // Inflated without a parent; it becomes visible only through bindStatsLayout in init.
  private val binding = LiveInfoRowBinding.inflate(LayoutInflater.from(context))

  // Stays -1 until the first bind, so a detail intent built before then gets -1.
  private var panelId = -1L

  init {
    bindStatsLayout(binding.root)
  }

  override fun onBindTo(missionable: LiveCard) {
    super.onBindTo(missionable)
    panelId = missionable.panelId
  }

  // Adds no chips, so the chip row stays hidden and empty, as resetChipLayout left it.
  override fun layoutChips(
    chipsLayout: ViewGroup,
    missionable: LiveCard,
  ) = Unit

  override fun layoutStats(missionable: LiveCard) {
    displayLength(missionable)
    displayReward(missionable)
    displayPlatform(missionable)
  }

  private fun displayLength(card: LiveCard) = with(binding) {
    // A length of 45 gives "45m"; Locale.US keeps the digits ASCII whatever the device locale is.
    val length = String.format(Locale.US, "%dm", card.lengthInMinutes)
    liveLengthValue.text = length
  }

  private fun displayReward(card: LiveCard) = with(binding) {
    // A null or empty reward shows "--" instead of a blank value.
    liveRewardValue.text = if (TextUtils.isEmpty(card.reward)) "--" else
      card.reward
  }

  private fun displayPlatform(card: LiveCard) = with(binding) {
    LiveViewHelper.displayPlatform(livePlatformValue, card.deviceType)
  }

  override fun clicked() {
    // Reads the id stored by onBindTo, so it always follows the card bound last.
    val intent = IntentHelper.getLiveDetailIntent(context, panelId)
    context.startActivity(intent)
  }

}
