/*
 * Binds views from the SDK's layouts by id. Each inflate call inflates its layout against the
 * parent and adds it unless told not to. Children are looked up with requireViewById, which throws
 * IllegalArgumentException at once if a layout loses an id. TextInputBinding instead inflates
 * straight into the parent and binds the views from there.
 */
package com.garsavex.sdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.garsavex.R
import com.garsavex.sdk.views.autoselfie.popup.PopupView

// View bindings of the SDK's layouts, written in the shape of generated view binding classes.

private fun <T : View> View.find(id: Int): T = ViewCompat.requireViewById(this, id)

internal class ConsentBinding private constructor(
    val root: ConstraintLayout,
    val consentContainer: ConstraintLayout,
    val consentTitle: TextView,
    val consentDescription: TextView,
    val consentFirstPoint: TextView,
    val consentSecondPoint: TextView,
    val consentThirdPoint: TextView,
    val consentFourthPoint: TextView,
    val consentTerms: TextView,
    val consentAgree: GarsavexButton,
    val consentCancel: GarsavexButton
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ConsentBinding {
            // Inflating with the parent but without attaching gives the root the parent's layout
            // params. addView then attaches it.
            val root = inflater.inflate(R.layout.vrff_view_consent, parent, false) as ConstraintLayout
            parent.addView(root)
            // root fills both root and consentContainer. The description uses description_1. The
            // first and second points use the two bullets. The third point, fourth point and terms
            // use descriptions 2, 3 and 4.
            return ConsentBinding(
                root, root, root.find(R.id.consent_title), root.find(R.id.consent_description_1),
                root.find(R.id.consent_description_1_bullet_1), root.find(R.id.consent_description_1_bullet_2),
                root.find(R.id.consent_description_2), root.find(R.id.consent_description_3),
                root.find(R.id.consent_description_4), root.find(R.id.consent_agree),
                root.find(R.id.consent_cancel)
            )
        }
    }
}

internal class CountrySelectorBinding private constructor(
    val container: ConstraintLayout,
    val searchInput: EditText,
    val countryList: RecyclerView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): CountrySelectorBinding {
            val root = inflater.inflate(R.layout.vrff_view_country_selector, parent, false) as ConstraintLayout
            parent.addView(root)
            // The container is the inflated root itself.
            return CountrySelectorBinding(root, root.find(R.id.country_search), root.find(R.id.country_recycler_view))
        }
    }
}

internal class FeedbackPopupBinding private constructor(val root: View, val popup: PopupView, val feedbackText: TextView) {
    companion object {
        /**
         * When attachToParent is false, the caller must add root to a view tree itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): FeedbackPopupBinding {
            val root = inflater.inflate(R.layout.vrff_view_feedback_popup, parent, false)
            if (attachToParent) parent.addView(root)
            return FeedbackPopupBinding(root, root.find(R.id.popup_view), root.find(R.id.tv_feedback_popup_text))
        }
    }
}

/**
 * The class is public but inflate is internal, so only SDK code can create one.
 */
class GuideImageBinding private constructor(
    val root: View,
    val reasonImage: ImageView,
    val icon: ImageView,
    val decoration: ImageView
) {
    companion object {
        internal fun inflate(inflater: LayoutInflater, parent: ViewGroup): GuideImageBinding {
            val root = inflater.inflate(R.layout.vrff_view_guide_image, parent, false)
            parent.addView(root)
            return GuideImageBinding(
                root, root.find(R.id.reason_image), root.find(R.id.reason_border),
                root.find(R.id.reason_result_icon)
            )
        }
    }
}

internal class ScanSuccessBinding private constructor(
    val root: FrameLayout,
    val backgroundCircle: ImageView,
    val successCircle: ImageView,
    val whiteCircle: ImageView,
    val checkIcon: ImageView
) {
    companion object {
        /**
         * Follows the same attach rule as the feedback popup.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ScanSuccessBinding {
            val root = inflater.inflate(R.layout.vrff_view_autoselfie_scan_success, parent, false) as FrameLayout
            if (attachToParent) parent.addView(root)
            return ScanSuccessBinding(
                root, root.find(R.id.scan_success_circle), root.find(R.id.green_circle),
                root.find(R.id.white_circle), root.find(R.id.check_icon)
            )
        }
    }
}

internal class TextInputBinding private constructor(val root: View, val label: TextView, val editText: EditText, val error: TextView) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): TextInputBinding {
            // With attach true, inflate returns the parent. root is therefore the parent, and the
            // lookups search all of its children, not only this layout.
            inflater.inflate(R.layout.vrff_text_input, parent, true)
            return TextInputBinding(
                parent, parent.find(R.id.label), parent.find(R.id.edit_text), parent.find(R.id.error)
            )
        }
    }
}
