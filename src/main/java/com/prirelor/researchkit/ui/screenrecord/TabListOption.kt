package com.prirelor.researchkit.ui.screenrecord

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * One open web view tab as listed in the tab sheet: the page's favicon when it has one, otherwise
 * a drawable placeholder.
 */
@Parcelize
data class TabListOption(
    val title: String,
    val url: String,
    val logoBitmap: Bitmap? = null,
    @DrawableRes val logoResId: Int? = null,
    val selected: Boolean = false
) : Parcelable
