/*
 * Binds one stimulus to a reused item view: the title text, a zoomable image loaded from the
 * stim's local file, and the controls group. Each bind replaces the image listeners, so only the
 * latest item receives scale updates. Zoom state lives on the StimViewerAdapterItem itself as
 * minScale and currentScale. Each scale change compares the two and publishes the result into the
 * adapter's shared subject.
 */
package com.prirelor.researchkit.ui.stim

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.prirelor.researchkit.R
import com.prirelor.researchkit.ui.stim.StimViewerViewState.Loaded
import io.reactivex.subjects.PublishSubject

/**
 * Both scales start at 1 and are overwritten once the image reports ready.
 */
internal data class StimViewerAdapterItem(
    val stim: Loaded.Stim,
    var minScale: Float = 1f,
    var currentScale: Float = 1f
) {

    internal class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val uiGroup: Group = itemView.findViewById(R.id.g_ui)
        private val stimImage: SubsamplingScaleImageView = itemView.findViewById(R.id.iv_stim)
        private val descriptionText: TextView = itemView.findViewById(R.id.tv_stim_description)

        fun bind(
            item: StimViewerAdapterItem,
            showStimTitles: Boolean,
            showUi: Boolean,
            isScreenReaderOn: Boolean,
            showUiPS: PublishSubject<Boolean>,
            isZoomedInPS: PublishSubject<Boolean>
        ) {
            // With titles off the text is cleared, which also removes a title left by this
            // holder's previous binding.
            descriptionText.text = if (showStimTitles) {
                item.stim.description
            } else {
                ""
            }

            setupImage(item, isZoomedInPS)
            updateUiVisibility(showUi)
            // With a screen reader on, a tap must not hide the controls it reads.
            if (!isScreenReaderOn) {
                stimImage.setOnClickListener {
                    showUiPS.onNext(uiGroup.visibility != View.VISIBLE)
                }
            }
        }

        private fun setupImage(
            item: StimViewerAdapterItem,
            isZoomedInPS: PublishSubject<Boolean>
        ) {
            // Custom scale type: the minimum scale is set once the image is ready
            stimImage.setMinimumScaleType(3)
            // A blank path recycles the view, clearing the image left from the holder's previous
            // item.
            item.stim.localPath
                .takeIf(String::isNotBlank)
                ?.also {
                    stimImage.setImage(ImageSource.uri(it))
                } ?: stimImage.recycle()
            stimImage.setOnImageEventListener(object : SubsamplingScaleImageView.DefaultOnImageEventListener() {
                override fun onReady() {
                    // This is the scale at which the image fills the view's width. For example, a
                    // 1080 px view and a 720 px source give 1.5.
                    val ratio = stimImage.width / (stimImage.sWidth).toFloat()
                    stimImage.minScale = ratio
                    // This applies only when the source is narrower than the view. With a minimum
                    // of 1.5, the maximum becomes 2.25, and a double tap zooms straight to it.
                    if (stimImage.minScale > 1f) {
                        stimImage.maxScale = stimImage.minScale * 1.5f
                        stimImage.setDoubleTapZoomScale(stimImage.maxScale)
                    }
                    // Resetting applies the new minimum, so the image starts fully zoomed out and
                    // matches the currentScale set below.
                    stimImage.resetScaleAndCenter()

                    item.minScale = stimImage.minScale
                    item.currentScale = stimImage.minScale
                    updateZoomedIn(item, isZoomedInPS)
                }
            })
            stimImage.setOnStateChangedListener(object : SubsamplingScaleImageView.DefaultOnStateChangedListener() {
                override fun onScaleChanged(newScale: Float, origin: Int) {
                    item.currentScale = newScale
                    updateZoomedIn(item, isZoomedInPS)
                }
            })
        }

        fun updateUiVisibility(showUi: Boolean) {
            uiGroup.visibility = if (showUi) View.VISIBLE else View.GONE
        }

        fun updateZoomedIn(item: StimViewerAdapterItem, isZoomedInPS: PublishSubject<Boolean>) {
            // The 0.01 tolerance absorbs float drift. A current scale of 1.52 against a minimum of
            // 1.5 counts as zoomed in, but 1.505 does not.
            isZoomedInPS.onNext(Math.abs(item.currentScale - item.minScale) > 0.01)
        }
    }
}
