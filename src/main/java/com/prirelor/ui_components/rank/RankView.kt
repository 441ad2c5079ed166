/*
 * A titled rank picker, built as a compound view that inflates its layout into itself and shows a
 * title, a picker field and an error line. Choosing, reading and clearing the rank go through a
 * RankPickerController that owns the picker field and its wrapper. The error state is kept only as
 * the visibility of the error text, which also drives a red tint on the field. The whole row is
 * one focus and accessibility target: clicks are forwarded to the field, and the node text joins
 * title, rank and error.
 */
package com.prirelor.ui_components.rank

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.prirelor.ui_components.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** A drop-down menu for selecting a [Int] value,
 * a string provided is be displayed as the label or the title of the drop-down menu
 *
 */
class RankView :
    ConstraintLayout,
    IRankView {

    private val rootView: ConstraintLayout
    private val titleText: TextView
    private val pickerWrapper: TextInputLayout
    private val pickerEdit: TextInputEditText
    private val errorText: TextView

    private val pickerController: RankPickerController
    private val colorRed: Int
    private val colorBlack: Int

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // With this view passed as root, inflate attaches the layout to it and returns that root,
        // so the findViewById lookups below search this view's own subtree.
        rootView = inflate(context, R.layout.view_rank, this) as ConstraintLayout

        titleText = rootView.findViewById(R.id.tv_title)
        pickerWrapper = rootView.findViewById(R.id.til_picker)
        pickerEdit = rootView.findViewById(R.id.et_picker)
        errorText = rootView.findViewById(R.id.tv_error)

        // Every rank operation below is delegated to this controller, so it is built once here
        // before any public method can be called.
        pickerController = RankPickerController(context, pickerEdit, pickerWrapper)
        colorRed = ContextCompat.getColor(context, R.color.bk_alert)
        colorBlack = ContextCompat.getColor(context, R.color.black)

        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.view_rank_min_height)
        // Descendants are blocked from focus so the row is a single target; the click listener
        // then forwards taps to the field so the picker opens as if the field itself were tapped.
        isFocusableInTouchMode = false
        descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        setOnClickListener {
            pickerEdit.performClick()
        }
        /* Disable accessibility to pickerWrapper, the content/states of fields are better
         * communicated as a whole by the RankView. */
        pickerWrapper.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
    }

    fun setText(text: String) {
        titleText.text = text
    }

    override fun getText(): String {
        return titleText.text.toString()
    }

    override fun getCurrentPickerValue(): String {
        // Returns an empty string when the field has no text, so callers never see null.
        return pickerEdit.text?.toString() ?: ""
    }

    fun setMaxRank(maxRank: Int, addNA: Boolean) {
        pickerController.populateChoices(maxRank, addNA)
    }

    override fun getRank(): Int? {
        return pickerController.getRank()
    }

    override fun clearRank() {
        pickerController.clearRank()
    }

    override fun setRank(rank: Int) {
        pickerController.setRank(rank)
    }

    override fun hasError(): Boolean {
        // The visibility of errorText is the only error flag, so anything else that changes it
        // also changes this result.
        return errorText.visibility == View.VISIBLE
    }

    override fun showError(error: String) {
        errorText.text = error
        errorText.visibility = View.VISIBLE
        pickerEdit.setTextColor(colorRed)
        // SRC_ATOP tints the field's background drawable; clearError removes the tint by passing a
        // null filter.
        pickerEdit.background.setColorFilter(colorRed, PorterDuff.Mode.SRC_ATOP)
    }

    override fun clearError() {
        errorText.text = ""
        errorText.visibility = View.GONE
        pickerEdit.setTextColor(colorBlack)
        pickerEdit.background.setColorFilter(null)
    }

    override fun setRankChangedListener(listener: () -> Unit) {
        pickerController.setRankChangedListener(listener)
    }

    fun setNotApplicable() {
        pickerController.setNotApplicable()
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // A blank field gives the cd_not_ranked string; otherwise cd_ranked is formatted with the
        // field text, for example with the text "3".
        val rank =
            if (pickerEdit.text.isNullOrBlank()) context.getString(R.string.cd_not_ranked) else context.getString(R.string.cd_ranked, pickerEdit.text)
        val errorMsg = errorText.text ?: ""
        // The parts are joined with spaces; with no error, errorMsg is empty and the text ends in
        // a space.
        info.text = "${titleText.text} $rank $errorMsg"
    }

    /**
     * Adding no children keeps the inner views out of accessibility traversal, so the node text
     * built above is the only description.
     */
    override fun addChildrenForAccessibility(outChildren: ArrayList<View>?) {
        /* no-op */
    }
}
