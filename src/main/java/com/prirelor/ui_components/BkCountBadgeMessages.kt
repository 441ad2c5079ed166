/*
 * Message badge that shows an unread count and gives the same number to accessibility as a
 * formatted cd_unread_num string.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.prirelor.ui_components.databinding.BkCountBadgeMessagesBinding

class BkCountBadgeMessages @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val binding = BkCountBadgeMessagesBinding.inflate(LayoutInflater.from(context), this)

    fun setCountNumber(num: Int) {
        binding.countValue.text = num.toString()
        // The number is passed as a format argument, so the spoken text follows the displayed
        // count, for example 3.
        contentDescription = context.getString(R.string.cd_unread_num, num)
    }
}
