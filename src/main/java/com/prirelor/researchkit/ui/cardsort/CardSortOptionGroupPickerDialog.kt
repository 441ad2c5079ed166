/*
 * Shows a cancelable dialog listing option groups with their card counts so that one question
 * option can be assigned to a group. The static show call packs the option, the groups and a
 * parallel list of counts into the fragment arguments. onCreateDialog reads them back, pairs each
 * group with the count at the same index and feeds the pairs to the list adapter. When a group is
 * picked, the option id and group id are posted as a fragment result under REQUEST_KEY and the
 * dialog is dismissed.
 */
package com.prirelor.researchkit.ui.cardsort

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.core.api.model.QuestionOption
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentCardsortOptiongroupPickerDialogBinding
import com.prirelor.researchkit.utils.BundleUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * [DialogFragment] that prompts user to choose option group for specified [com.prirelor.core.api.model.QuestionOption]
 */
internal class CardSortOptionGroupPickerDialog : DialogFragment() {

    /**
     * Argument keys stay private to this class, while the result keys are public so the fragment
     * listening for the result can read its bundle.
     */
    companion object {
        // Arguments
        private const val ARG_QUESTION_OPTION = "question_option"
        private const val ARG_OPTION_GROUPS = "option_groups"
        /**
         * The counts list runs parallel to the groups list, so the count at index i belongs to the
         * group at index i.
         */
        private const val ARG_OPTION_GROUP_COUNTS = "option_group_counts"

        // Callback
        const val REQUEST_KEY = "question_option_sorted"
        /**
         * A listener registered for REQUEST_KEY reads the picked option id and group id from the
         * result bundle under these two keys.
         */
        const val REQUEST_QUESTION_OPTION_ID = "question_option_id"
        const val REQUEST_OPTION_GROUP_ID = "option_group_id"

        /**
         * Show option group picker dialog for specified [questionOption], display [optionGroups] available
         * for user to choose.
         */
        fun show(
            fragmentManager: FragmentManager,
            tag: String,
            questionOption: QuestionOption,
            optionGroups: List<OptionGroup>,
            optionGroupCounts: List<Int>,
        ) {
            // Throws IllegalArgumentException when the lists differ in length, because
            // onCreateDialog pairs them by index.
            require(optionGroups.size == optionGroupCounts.size)
            val dialog = CardSortOptionGroupPickerDialog().apply {
                // Inputs go into the arguments rather than fields so the framework can restore
                // them if it recreates the fragment; the lists are copied into ArrayLists, which
                // the getters in onCreateDialog read back.
                arguments = bundleOf(
                    ARG_QUESTION_OPTION to questionOption,
                    ARG_OPTION_GROUPS to ArrayList(optionGroups),
                    ARG_OPTION_GROUP_COUNTS to ArrayList(optionGroupCounts)
                )
            }
            // commit is asynchronous, so the dialog appears only after the fragment manager runs
            // its pending transactions.
            fragmentManager.beginTransaction()
                .add(dialog, tag)
                .commit()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws if the fragment was created without arguments, so the dialog
        // must be opened through show.
        val args = requireArguments()

        // Each `!!` here throws NullPointerException if its argument is missing from the bundle.
        val questionOption = BundleUtils.getParcelable(args, ARG_QUESTION_OPTION, QuestionOption::class.java)!!
        val groups = BundleUtils.getParcelableArrayList(args, ARG_OPTION_GROUPS, OptionGroup::class.java)!!
        val groupCounts = args.getIntegerArrayList(ARG_OPTION_GROUP_COUNTS)!!

        // For example, groups [A, B] and counts [3, 0] become [(A, 3), (B, 0)].
        val groupWithCounts = groups.mapIndexed { index, group -> group to groupCounts[index] }

        val context = requireActivity()

        // The result carries only ids, not the parcelled objects.
        val groupAdapter = CardSortOptionGroupAdapter(context) { selectedGroup ->
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(
                    REQUEST_QUESTION_OPTION_ID to questionOption.id,
                    REQUEST_OPTION_GROUP_ID to selectedGroup.id
                )
            )
            // dismissNow removes the fragment at once instead of scheduling a transaction.
            dismissNow()
        }
        groupAdapter.submitList(groupWithCounts)

        val listDivider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            setDrawable(AppCompatResources.getDrawable(context, R.drawable.row_cardsort_optiongroup_divider)!!)
        }

        val dialogBinding = FragmentCardsortOptiongroupPickerDialogBinding.inflate(layoutInflater)
        dialogBinding.list.apply {
            adapter = groupAdapter
            addItemDecoration(listDivider)
        }
        // The option's name is formatted into the title. Because the dialog is cancelable, back or
        // an outside tap closes it without posting any result.
        val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_CardSort)
            .setTitle(getString(R.string.cardsort_cards_optionsgroup_dialog_title, questionOption.name))
            .setView(dialogBinding.root)
            .setCancelable(true)
            .create()

        return dialog
    }
}
