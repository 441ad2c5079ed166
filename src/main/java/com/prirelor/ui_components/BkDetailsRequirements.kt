/*
 * A ConstraintLayout that shows a horizontal row of requirement chips, each with an icon and a
 * caption, in a RecyclerView backed by BkDetailsRequirementsAdapter. Callers add chips one at a
 * time through the add methods, in the order they should appear. Each method appends one item to
 * the adapter, and clear empties it. Captions are resolved from string resources with this view's
 * context. addXTMatchedRequirement adds a second item kind that carries no data.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.prirelor.ui_components.databinding.BkDetailsRequirementsBinding
import com.prirelor.ui_components.utils.HorizontalSpaceItemDecoration

class BkDetailsRequirements @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val binding = BkDetailsRequirementsBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This view owns the adapter, which holds the only copy of the chip list. The same adapter is
     * kept across clear calls.
     */
    private val adapter = BkDetailsRequirementsAdapter()

    init {
        // The layout is horizontal and not reversed, so chips appear left to right in the order
        // they were added.
        binding.rvRequirements.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvRequirements.adapter = adapter
        // The gap between chips comes from the base_padding dimension resource.
        binding.rvRequirements.addItemDecoration(HorizontalSpaceItemDecoration(context, R.dimen.base_padding))

        // The layout editor preview shows these four sample chips.
        if (isInEditMode) {
            addSubmitVideo()
            addSubmitPhoto()
            addAnswerQuestions()
            addRecordScreen()
        }
    }

    fun clear() {
        adapter.clear()
    }

    fun addSubmitVideo() {
        adapter.addItem(
            BkDetailsRequirementsItem(
                R.drawable.ic_bk_video_camera,
                context.getString(R.string.bk_details_requirements_submit_video)
            )
        )
    }

    fun addSubmitPhoto() {
        adapter.addItem(
            BkDetailsRequirementsItem(
                R.drawable.ic_bk_camera,
                context.getString(R.string.bk_details_requirements_submit_photo)
            )
        )
    }

    fun addAnswerQuestions() {
        adapter.addItem(
            BkDetailsRequirementsItem(
                R.drawable.ic_bk_question_mark,
                context.getString(R.string.bk_details_requirements_answer_questions)
            )
        )
    }

    fun addRecordScreen() {
        adapter.addItem(
            BkDetailsRequirementsItem(
                R.drawable.ic_bk_chip_mobile,
                context.getString(R.string.bk_details_requirements_record_screen)
            )
        )
    }

    fun addApplyOnMobile() {
        adapter.addItem(
            BkDetailsRequirementsItem(
                R.drawable.ic_bk_chip_mobile,
                context.getString(R.string.bk_details_requirements_apply_on_mobile)
            )
        )
    }

    fun addCompleteOnDesktop() {
        adapter.addItem(
            BkDetailsRequirementsItem(
                R.drawable.ic_bk_chip_desktop,
                context.getString(R.string.bk_details_requirements_complete_on_desktop)
            )
        )
    }

    fun addRecordYourScreenMobile() {
        addRecordYourScreen(R.drawable.ic_bk_chip_mobile)
    }

    fun addRecordYourScreenDesktop() {
        addRecordYourScreen(R.drawable.ic_bk_chip_desktop)
    }

    fun addRecordYourScreenAny() {
        addRecordYourScreen(R.drawable.ic_bk_chip_mobile_and_desktop)
    }

    /**
     * The caption is the same one addRecordScreen uses, so these variants differ from it and from
     * each other only in the icon.
     */
    private fun addRecordYourScreen(iconResId: Int) {
        adapter.addItem(
            BkDetailsRequirementsItem(
                iconResId,
                context.getString(R.string.bk_details_requirements_record_screen)
            )
        )
    }

    /**
     * minutes is passed as the format argument of the string resource, so 15 fills its placeholder
     * with 15. No range check is made, so zero or negative values are shown as given.
     */
    fun addBeginWithinMinutes(minutes: Int) {
        adapter.addItem(
            BkDetailsRequirementsItem(
                R.drawable.ic_bk_timer,
                context.getString(R.string.bk_details_requirements_begin_within, minutes)
            )
        )
    }

    /**
     * This item has no icon or caption of its own, and its whole look comes from its row layout.
     */
    fun addXTMatchedRequirement() {
        adapter.addItem(BkDetailsRequirementsXTItem())
    }
}
