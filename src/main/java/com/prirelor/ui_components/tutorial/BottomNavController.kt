/*
 * Drives a bottom bar of Skip, Next and Done buttons with a dot indicator. Button clicks are
 * turned into events on a stream. The page count, the current page and the skip flag set by the
 * caller decide which buttons show and what the indicator displays. Every setter stores its value
 * and redraws the whole bar, so the setters can be called in any order.
 */
package com.prirelor.ui_components.tutorial

import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.ImageButton
import com.prirelor.ui_components.DotPageIndicator
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class BottomNavController(private val viewHolder: ViewHolder) {
  data class ViewHolder(val skipButton: Button, val nextButton: ImageButton, val doneButton: Button, val pageIndicator: DotPageIndicator)

  /**
   * A PublishSubject, so subscribers only receive clicks made after they subscribe.
   */
  private val _events = PublishSubject.create<Event>()
  val events = _events as Observable<Event>

  private var itemCount = 0
  private var selectedItem = 0
  private var showSkipButton = true

  sealed class Event(val shouldCheckSlidePolicy: Boolean = false) {

    object SkipClicked : Event()

    object DoneClicked : Event(true)

    object NextClicked : Event(true)
  }

  /**
   * Listeners are attached once at construction, and each click emits its matching event.
   */
  init {
    viewHolder.doneButton.setOnClickListener { _events.onNext(Event.DoneClicked) }
    viewHolder.nextButton.setOnClickListener { _events.onNext(Event.NextClicked) }
    viewHolder.skipButton.setOnClickListener { _events.onNext(Event.SkipClicked) }
  }

  fun setItemCount(itemCount: Int) {
    this.itemCount = itemCount
    updateUI()
  }

  fun showSkipButton(show: Boolean) {
    this.showSkipButton = show
    updateUI()
  }

  fun onPageSelected(position: Int) {
    this.selectedItem = position
    updateUI()
  }

  private fun updateUI() {
    viewHolder.skipButton.visibility = if (showSkipButton) VISIBLE else INVISIBLE
    // Next shows on every page but the last, and Done shows only on the last. With itemCount 3,
    // page 1 shows Next and page 2 shows Done. With itemCount 0 both stay hidden, because position
    // 0 is neither below nor equal to -1. INVISIBLE keeps each button's layout space.
    viewHolder.nextButton.visibility = if (selectedItem < itemCount - 1) VISIBLE else INVISIBLE
    viewHolder.doneButton.visibility = if (selectedItem == itemCount - 1) VISIBLE else INVISIBLE
    viewHolder.pageIndicator.setSize(itemCount)
    viewHolder.pageIndicator.setSelectedPosition(selectedItem)
  }
}
