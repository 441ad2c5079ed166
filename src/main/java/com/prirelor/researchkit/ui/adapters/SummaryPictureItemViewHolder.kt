/*
 * Shows a picture answer in a PicturePreviewView with removal turned off.
 */
package com.prirelor.researchkit.ui.adapters

import android.view.View
import com.prirelor.core.db.model.Answer
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.R
import com.prirelor.researchkit.ui.widget.PicturePreviewView

class SummaryPictureItemViewHolder(itemView: View) : SummaryViewHolder(itemView) {
    private val picturePreviewView: PicturePreviewView =
        itemView.findViewById(R.id.picture_preview)

    override fun onBindTo(question: Question, answer: Answer) {
        // The stored media URI is used first; otherwise the answer text serves as the URI, and if
        // both are null the !! throws.
        val pictureUri = answer.mediaUri ?: answer.answer!!

        picturePreviewView.showRemovable(false)
        picturePreviewView.set(pictureUri)
    }
}
