/*
 * Shows a ScreenerCard's reward and openings in a stats row. Unlike other cards, a click does not
 * navigate: it hands the screener id to whoever set callbacks. The id is captured in onBindTo,
 * after the stats have been drawn, and a click does nothing while callbacks is null.
 */
package com.qualafen.prirelor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.qualafen.prirelor.databinding.ScreenerInfoRowBinding
import com.qualafen.prirelor.models.cards.ScreenerCard

class ScreenerCardView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  MissionableCardView<ScreenerCard>(context, attrs, defStyleAttr) {

  private val binding = ScreenerInfoRowBinding.inflate(LayoutInflater.from(context))

  // -1 until the first bind.
  private var screenerId = -1L

  init {
    bindStatsLayout(binding.root)
  }

  override fun onBindTo(missionable: ScreenerCard) {
    super.onBindTo(missionable)
    screenerId = missionable.id
  }

  override fun layoutStats(missionable: ScreenerCard) {
    // A null or empty reward hides the whole reward section, not just the value.
    binding.screenerRewardSection.visibility =
      if (missionable.reward.isNullOrEmpty()) GONE else VISIBLE
    binding.screenerRewardValue.text = missionable.reward
    // Openings always show the "--" placeholder, whatever card is bound.
    binding.openingsValue.text = "--"
  }

  override fun clicked() {
    // With callbacks unset, the ?. call skips it and the click has no effect.
    callbacks?.onScreenerClicked(screenerId)
  }

  var callbacks: Callbacks? = null

  interface Callbacks {
    fun onScreenerClicked(screenerId: Long)
  }

}
