/*
 * Builds the consent screen inside a scroll view and forwards agree, cancel and terms-link taps to
 * an optional Listener. setUp makes the given ViewDependencies current while initDefaultConsent
 * inflates the layout, applies colours, alignment and button widths, and fills in the strings.
 * Taps read listener only when they happen, so it may be set before or after setUp.
 */
package com.garsavex.sdk.views.consent

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.garsavex.sdk.internal.ButtonWidthType
import com.garsavex.sdk.internal.ConsentBinding
import com.garsavex.sdk.internal.ConsentResources
import com.garsavex.sdk.internal.ConsentStrings
import com.garsavex.sdk.internal.LinkSpan
import com.garsavex.sdk.internal.TextAlignment
import com.garsavex.sdk.internal.TextFormatter
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.ViewUtils2

internal class ConsentView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

  interface Listener {
    fun onAgreeClicked()
    fun onCancelClicked()
    fun onTermsClicked()
  }

  var listener: Listener? = null

  private fun initDefaultConsent(
    res: ConsentResources,
    alignContentLeft: Boolean,
    buttonWidthType: ButtonWidthType
  ) {
    val c = ViewDependencies.strings()
    // TODO do we still need to prepend inflater?
    val binding = ConsentBinding.inflate(ViewUtils2.inflater(this), this)
    binding.consentContainer.setBackgroundColor(res.colors().backgroundColor())
    binding.consentTitle.text = TextFormatter.toSpannable(c.consentTitle())

    if (alignContentLeft) {
      ViewUtils2.applyAlignment(binding.consentTitle, com.garsavex.sdk.internal.TextAlignment.START)
    }

    binding.consentCancel.also { btn ->
      ViewUtils2.applyWidthType(btn, buttonWidthType)
    }

    binding.consentAgree.also { btn ->
      ViewUtils2.applyWidthType(btn, buttonWidthType)
    }

    // With MAX_WIDTH the buttons are stacked: cancel is pinned to the parent's bottom and agree is
    // placed directly above cancel.
    if (buttonWidthType == ButtonWidthType.MAX_WIDTH) {
      (binding.consentCancel.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.bottomToBottom = ConstraintSet.PARENT_ID
        binding.consentCancel.layoutParams = it
      }
      (binding.consentAgree.layoutParams as? ConstraintLayout.LayoutParams)?.let {
        it.bottomToTop = binding.consentCancel.id
        binding.consentAgree.layoutParams = it
      }
    }

    binding.consentDescription.text = buildConsentText(c.consentDescription(), c, res, false)
    with(binding.consentAgree) {
      text = c.consentAgree()
      setClickListener { listener?.onAgreeClicked() }
    }
    with(binding.consentCancel) {
      text = c.consentCancel()
      setClickListener { listener?.onCancelClicked() }
    }
    binding.consentFirstPoint.text = c.consentFirstPoint()
    binding.consentSecondPoint.text = c.consentSecondPoint()
    binding.consentThirdPoint.text = c.consentThirdPoint()
    binding.consentFourthPoint.text = c.consentFourthPoint()

    binding.consentTerms.also { textView ->
      textView.text = buildConsentText(c.consentTerms(KEY_TERMS_AND_CONDS).toString(), c, res, true)
      // LinkMovementMethod lets the TextView pass taps to the LinkSpan added in buildConsentText.
      textView.movementMethod = LinkMovementMethod.getInstance()
    }
  }

  /**
   * Only when hasLink is set, every case-insensitive match of KEY_TERMS_AND_CONDS becomes the
   * terms link text, and the first occurrence of that text gets a LinkSpan that calls
   * onTermsClicked. Example: "Read __LINK__ now" with link text "terms" becomes "Read terms now",
   * with the span covering indexes 5 to 10.
   */
  private fun buildConsentText(from: CharSequence, strings: ConsentStrings, res: ConsentResources, hasLink: Boolean): SpannableString {
    var text = from.toString()
    if (hasLink) {
      text = text.replace(KEY_TERMS_AND_CONDS, strings.termsLinkText().toString(), true)
    }
    val spanned = TextFormatter.toSpannable(text)
    if (hasLink) {
      // Make the terms link text clickable
      spanned.setSpan(
        LinkSpan({ listener?.onTermsClicked() }, res.colors().linkColor()),
        spanned.indexOf(strings.termsLinkText().toString()),
        spanned.indexOf(strings.termsLinkText().toString()) + strings.termsLinkText().toString().length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
      )
    }
    return spanned
  }

  fun setUp(
    viewDependencies: ViewDependencies,
    res: ConsentResources,
    alignContentLeft: Boolean,
    buttonWidthType: ButtonWidthType
  ) {
    // ViewDependencies.strings() inside initDefaultConsent reads the dependencies pushed here. The
    // finally block pops them even if setup throws, so the push and pop stay balanced.
    val dependencyScope = ViewDependencies.Companion
    dependencyScope.push(viewDependencies)
    try {
      initDefaultConsent(res, alignContentLeft, buttonWidthType)
    } finally {
      ViewDependencies.pop()
    }
  }

  companion object {
    /**
     * Placeholder in the terms string that buildConsentText matches without regard to case.
     */
    const val KEY_TERMS_AND_CONDS = "__LINK__"
  }
}
