/*
 * An empty-state panel with a title and a description. The text comes from XML attributes at
 * inflation or later from the two properties, which read and write the bound text views directly.
 */
package com.qualafen.prirelor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.ViewNoEntriesBinding

class NoEntriesView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  FrameLayout(context, attrs, defStyleAttr) {

  private val viewBinding = ViewNoEntriesBinding
    .inflate(LayoutInflater.from(context), this, true)

  init {
    if (attrs != null) {
      // Attributes are read by index, 1 for the title and 0 for the description, so this depends
      // on the attribute order of the NoEntriesView styleable.
      val array = context.obtainStyledAttributes(attrs, R.styleable.NoEntriesView)
      viewBinding.title.text = array.getText(1)
      viewBinding.description.text = array.getText(0)
      // Recycled only after both reads, because a TypedArray cannot be read after recycle.
      array.recycle()
    }
  }

  // The getter returns plain text, dropping any styling spans the view held.
  var title: String
    get() = viewBinding.title.text.toString()
    set(value) { viewBinding.title.text = value }

  var description: String
    get() = viewBinding.description.text.toString()
    set(value) { viewBinding.description.text = value }

}
