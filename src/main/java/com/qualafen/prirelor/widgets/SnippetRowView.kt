/*
 * A list row for one snippet in one of three states: draft, uploading or submitted. set(State)
 * sends each state to one display method. Each of these sets the visibility of the state icon,
 * entry number, upload bar, resume label and chevron, so a reused row never keeps the look of its
 * last state. The billboard image is set only in the submitted state; the other two states leave
 * it as it was. Titles and subtitles come from string resources filled with the state's part
 * number, entry number and a short month/day date.
 */
package com.qualafen.prirelor.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ViewSnippetRowBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SnippetRowView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {

  // The class is sealed, so the when in set covers every case without an else branch.
  sealed class State {
    class Draft(val partNumber: Int, val startedAt: Date) : State()
    /**
     * Submitted is open, so any subclass of it is also drawn by displaySubmitted.
     */
    open class Submitted(
      val partNumber: Int,
      val billboardPath: String?,
      val entryNumber: Int,
      val submittedAt: Date,
    ) : State()

    class Uploading(val partNumber: Int, val entryNumber: Int, val uploadProgress: Int) : State()
  }

  // The two-argument inflate attaches the layout's children directly to this FrameLayout.
  private val viewBinding = ViewSnippetRowBinding
    .inflate(LayoutInflater.from(context), this)

  //region Editor Displays
  //----------------------------------------------------------------------------------------------

  init {
    // Preview sample content when rendered in the layout editor.
    if (isInEditMode) {
      // Sample values (entry 1, part 1, today's date) shown only in the layout editor preview.
      viewBinding.title.text = context.getString(R.string.snippet_row_title_submitted, 1)
      viewBinding.subTitle.text =
        context.getString(R.string.snippet_row_subtitle_submitted, 1, formatDate(Date()))
    }

    // Add the ripple
    val typedValue = TypedValue()
    // Looks up the theme's selectableItemBackground so the row shows a touch ripple; resolveRefs
    // true yields the final resource id.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
    // If the attribute does not resolve, resourceId stays 0 and the row is left without a
    // background.
    setBackgroundResource(typedValue.resourceId)
  }

  //endregion

  //region Data Bindings
  //----------------------------------------------------------------------------------------------

  fun set(state: State) {
    // Each state has its own branch, so the order of the branches does not change which display
    // method runs.
    when (state) {
      is State.Draft -> displayDraft(state)
      is State.Uploading -> displayUploading(state)
      is State.Submitted -> displaySubmitted(state)
    }
  }

  private fun displaySubmitted(state: State.Submitted) = viewBinding.apply {
    // With entryNumber 3, the title is the submitted format filled with 3, and the badge below
    // also shows "3".
    title.text = context.getString(R.string.snippet_row_title_submitted, state.entryNumber)
    subTitle.text = context.getString(
      R.string.snippet_row_subtitle_submitted,
      state.partNumber,
      formatDate(state.submittedAt)
    )
    stateIcon.visibility = GONE
    entryNumber.visibility = VISIBLE
    entryNumber.text = state.entryNumber.toString()
    uploadIndicator.visibility = GONE
    resumeLabel.visibility = GONE
    chevron.visibility = VISIBLE
    // Gray tint; the draft state sets a different tint, so each state with a visible chevron sets
    // its own.
    chevron.setImageTintList(
      ContextCompat.getColorStateList(chevron.context, R.color.bk_gray_60)
    )

    // A null path clears the image instead of keeping the previous row's billboard.
    displayBillboard(state.billboardPath)
  }

  private fun displayUploading(state: State.Uploading) = viewBinding.apply {
    // Uploading uses the same title format as submitted, numbered by entry.
    title.text = context.getString(R.string.snippet_row_title_submitted, state.entryNumber)
    subTitle.text =
      context.getString(R.string.snippet_row_subtitle_uploading, state.partNumber)
    stateIcon.visibility = VISIBLE
    stateIcon.setImageDrawable(
      ContextCompat.getDrawable(stateIcon.context, R.drawable.ic_bk_cloud_upload)
    )
    stateIcon.contentDescription =
      stateIcon.context.getString(R.string.snippet_row_cd_icon_uploading)
    entryNumber.visibility = GONE
    uploadIndicator.visibility = VISIBLE
    // The value goes to the bar unchanged, so it must fit the indicator's max.
    uploadIndicator.progress = state.uploadProgress
    resumeLabel.visibility = GONE
    chevron.visibility = GONE
  }

  private fun displayDraft(state: State.Draft) = viewBinding.apply {
    // Drafts have no entry number, so the title takes no argument.
    title.text = context.getString(R.string.snippet_row_title_draft)
    subTitle.text = context.getString(
      R.string.snippet_row_subtitle_started, state.partNumber, formatDate(state.startedAt)
    )
    stateIcon.visibility = VISIBLE
    stateIcon.setImageDrawable(
      ContextCompat.getDrawable(stateIcon.context, R.drawable.ic_bk_pencil_edit)
    )
    stateIcon.contentDescription =
      stateIcon.context.getString(R.string.snippet_row_cd_icon_edit)
    entryNumber.visibility = GONE
    uploadIndicator.visibility = GONE
    resumeLabel.visibility = VISIBLE
    chevron.visibility = VISIBLE
    chevron.imageTintList = ContextCompat.getColorStateList(chevron.context, R.color.bk_prirelor)
  }

  private fun displayBillboard(billboardPath: String? = null) = viewBinding.apply {
    if (billboardPath == null) {
      billboard.setImageDrawable(null)
    } else {
      // Glide loads the image bound to this context and center-crops it into the billboard view.
      Glide.with(context).load(billboardPath).centerCrop().into(billboard)
    }
  }

  // The pattern MM'/'dd turns March 7 into "03/07" with no year; Locale.ENGLISH keeps the digits
  // ASCII.
  private fun formatDate(date: Date) = SimpleDateFormat("MM'/'dd", Locale.ENGLISH).format(date)

  //endregion

}
