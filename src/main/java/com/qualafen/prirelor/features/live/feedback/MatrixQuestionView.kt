/*
 * Builds a question from a Config. setup writes the header text, applies the open state and
 * refills the radio group with one button per rank, checking the one that equals currentSelection.
 * A tap on the header toggles the container and reports the new state; a checked button reports
 * the rank stored in its tag.
 */
package com.qualafen.prirelor.features.live.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.qualafen.prirelor.databinding.ViewMatrixQuestionBinding
import com.qualafen.prirelor.databinding.ViewMatrixQuestionItemBinding

/**
 * One rating question of the feedback: a header that opens and closes it, and a row of ranks
 * 1..rankCount to pick from.
 */
class MatrixQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    data class Config(
        val header: String,
        val rankCount: Int,
        val currentSelection: Int?,
        val open: Boolean
    )

    interface MatrixQuestionListener {
        fun onRankSelected(rank: Int)
    }

    interface MatrixOpenListener {
        fun onOpenChanged(open: Boolean)
    }

    private val binding: ViewMatrixQuestionBinding

    init {
        orientation = VERTICAL
        binding = ViewMatrixQuestionBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setup(config: Config, questionListener: MatrixQuestionListener, openListener: MatrixOpenListener) {
        binding.questionText.text = config.header
        showOpen(config.open)
        binding.header.setOnClickListener {
            val open = binding.questionContainerButton.toggle()
            binding.questionContainer.isVisible = open
            openListener.onOpenChanged(open)
        }

        with(binding.radioBtnGroup) {
            // The old listener is removed before the group is rebuilt, so checking the current
            // selection below is not reported as a new pick.
            setOnCheckedChangeListener(null)
            removeAllViews()
            // A rankCount of 0 or less gives an empty range and no buttons. A null
            // currentSelection, or one outside 1..rankCount, leaves nothing checked; for example,
            // rankCount 5 with selection 3 checks the third button.
            for (rank in 1..config.rankCount) {
                val item = ViewMatrixQuestionItemBinding.inflate(LayoutInflater.from(context), this, false)
                // Every inflated item has the same id from its layout, and check works by id, so
                // each button gets a fresh id.
                item.btnSelectOne.id = generateViewId()
                item.btnSelectOne.tag = rank
                item.btnSelectOne.text = rank.toString()
                addView(item.root)
                if (rank == config.currentSelection) check(item.btnSelectOne.id)
            }
            // checkedId is -1 when the check is cleared; then no view is found and nothing is
            // reported.
            setOnCheckedChangeListener { group, checkedId ->
                (group.findViewById<android.view.View>(checkedId)?.tag as? Int)?.let(questionListener::onRankSelected)
            }
        }
    }

    private fun showOpen(open: Boolean) {
        binding.questionContainerButton.showOpened(open)
        binding.questionContainer.isVisible = open
    }
}
