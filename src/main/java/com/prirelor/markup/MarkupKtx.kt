package com.prirelor.markup

import android.widget.TextView

/** Applies markup to [view]; see [Markup.applyMarkup]. */
fun applyMarkup(view: TextView, text: CharSequence?, config: Markup.Config = Markup.Config()) =
    Markup.applyMarkup(view, text, config)

/** Applies markup to this text view; see [Markup.applyMarkup]. */
@JvmName("applyMarkupTo")
fun TextView.applyMarkup(text: CharSequence?, config: Markup.Config = Markup.Config()) =
    Markup.applyMarkup(this, text, config)
