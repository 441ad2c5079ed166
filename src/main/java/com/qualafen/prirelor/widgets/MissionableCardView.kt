/*
 * Draws the parts that every Card shares (brand header, billboard image, title and chip row) and
 * leaves the stats and the click action to subclasses. bindTo runs in a fixed order: it clears the
 * chips, fills the shared parts, lets the subclass add chips and stats, points the click at
 * clicked(), and calls the onBindTo hook last. Subclasses put their own stats view into the shared
 * stats container once, through bindStatsLayout, and then refill it on every bind. The same view
 * can be bound again and again, so every step overwrites what the previous card left.
 */
package com.qualafen.prirelor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.prirelor.core.db.model.Appearance
import com.prirelor.ui_components.utils.UIUtils
import com.qualafen.prirelor.databinding.ViewCardMissionableBinding
import com.qualafen.prirelor.models.cards.Card
import com.qualafen.prirelor.utilities.Billboards
import com.qualafen.prirelor.utilities.content.ImageUtil

abstract class MissionableCardView<in T : Card>
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  CardView(context, attrs, defStyleAttr) {

  //region Lifecycle
  //----------------------------------------------------------------------------------------------

  private val binding = ViewCardMissionableBinding.inflate(LayoutInflater.from(context), this)

  init {
    // A 5dp corner radius, converted to pixels for the device density.
    radius = UIUtils.convertDpToPixel(5F, context)
    setPreventCornerOverlap(false)
    useCompatPadding = true
  }

  //endregion

  //region Public Methods
  //----------------------------------------------------------------------------------------------

  fun bindTo(missionableCard: T) {
    // Runs first so chips from a previously bound card never survive; a subclass that adds chips
    // must make the container visible again itself.
    resetChipLayout()
    layoutBranding(missionableCard.getAppearance())
    layoutBillboard(missionableCard.getBillboardUrl())
    layoutTitle(missionableCard.getName())
    layoutChips(binding.chips, missionableCard)
    layoutStats(missionableCard)
    // Replaces the previous listener, so each bound view has exactly one click handler.
    binding.root.setOnClickListener { clicked() }
    // Runs after every layout step, so any state a subclass stores here is not yet set while
    // layoutStats runs in the same bind.
    onBindTo(missionableCard)
  }

  protected open fun onBindTo(missionable: T) {
    // Implement in subclass
  }

  //endregion

  //region Subclasses
  //----------------------------------------------------------------------------------------------

  protected open fun layoutChips(
    chipsLayout: ViewGroup,
    missionable: T,
  ) = Unit

  protected abstract fun layoutStats(missionable: T)

  protected abstract fun clicked()

  //endregion

  //region UI Configuration
  //----------------------------------------------------------------------------------------------

  private fun layoutBranding(appearance: Appearance?) {
    // A card without an Appearance hides the header, so a logo from an earlier bind is not shown.
    if (appearance != null) {
      binding.branding.visibility = VISIBLE
      ImageUtil.loadImageBrandHeader(appearance.logoUrl, binding.branding)
    } else {
      binding.branding.visibility = GONE
    }
  }

  private fun layoutBillboard(url: String?) {
    // The URL goes to Billboards as it is, null included.
    Billboards.loadImage(binding.billboard, url)
  }

  private fun layoutTitle(name: String) {
    binding.title.text = name
  }

  private fun resetChipLayout() {
    binding.chips.apply {
      visibility = GONE
      removeAllViews()
    }
  }

  /**
   * Each call appends another child and nothing removes it, so subclasses call it once per view.
   */
  protected fun bindStatsLayout(view: View) {
    binding.stats.addView(view)
  }

  //endregion

}
