/*
 * Drives a RecyclerView of stimulus images, one item per Loaded.Stim, and relays two pieces of
 * screen-wide state between the items and the caller. Tapping an image pushes a new
 * controls-visibility value into a shared subject. While the caller subscribes to getShowUi, each
 * value is stored and every item is re-bound with a payload that only shows or hides its controls.
 * Scale changes from any item flow into a second subject, which the caller reads through
 * isZoomedIn.
 */
package com.prirelor.researchkit.ui.stim

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.RecyclerView
import com.prirelor.researchkit.R
import com.prirelor.researchkit.ui.stim.StimViewerAdapterItem.ViewHolder
import com.prirelor.researchkit.ui.stim.StimViewerViewState.Loaded
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

internal class StimViewerAdapter(private val context: Context) :
    RecyclerView.Adapter<StimViewerAdapterItem.ViewHolder>() {

    private val showUiPS: PublishSubject<Boolean> = PublishSubject.create()
    private val isZoomedInPS: PublishSubject<Boolean> = PublishSubject.create()

    private val items: MutableList<StimViewerAdapterItem> = mutableListOf()
    private var showUi: Boolean = true
    private var showStimTitles: Boolean = true
    /**
     * Read once, on the first bind, so turning a screen reader on or off later does not change
     * this adapter's value.
     */
    private val isScreenReaderOn: Boolean by lazy { isScreenReaderOn(context) }

    fun setStimuli(stimuli: List<Loaded.Stim>, showStimTitles: Boolean) {
        // A new list always starts with the controls shown.
        showUi = true
        this.showStimTitles = showStimTitles
        items.clear()
        items.addAll(
            stimuli.map { stim ->
                StimViewerAdapterItem(stim)
            }
        )
        notifyDataSetChanged()
    }

    /**
     * Returns -1 when no item has the id.
     */
    fun getPositionForId(stimId: Long): Int =
        items.indexOfFirst { item -> item.stim.id == stimId }

    /**
     * Returns null when the position is out of range, including the -1 from getPositionForId.
     */
    fun getStimForPosition(position: Int): Loaded.Stim? =
        items.getOrNull(position)?.stim

    fun getShowUi(): Observable<Boolean> {
        return showUiPS
            .doOnNext { show ->
                showUi = show
                notifyItemRangeChanged(0, items.size, Payload.UpdateUiVisibility)
            }
    }

    fun isZoomedIn(): Observable<Boolean> {
        // Every item publishes into this one subject, so repeated values from scale gestures
        // collapse to changes only.
        return isZoomedInPS.distinctUntilChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.stim_viewer_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            showStimTitles = showStimTitles,
            showUi = showUi,
            isScreenReaderOn = isScreenReaderOn,
            showUiPS = showUiPS,
            isZoomedInPS = isZoomedInPS
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Without a payload this is a full rebind, which the base class routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        payloads.forEach { payload ->
            when (payload) {
                Payload.UpdateUiVisibility -> holder.updateUiVisibility(showUi)
            }
        }
    }

    /**
     * Returns true only when accessibility is enabled and at least one spoken-feedback service is
     * running. A missing manager or a null list gives false.
     */
    private fun isScreenReaderOn(context: Context): Boolean {
        val accessibilityManager =
            context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
        if (accessibilityManager?.isEnabled != true) return false

        return accessibilityManager.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN
        )?.isNotEmpty() ?: false
    }

    internal sealed class Payload {
        object UpdateUiVisibility : Payload()
    }
}
