/*
 * Bottom sheet that lists the tabs passed as arguments and marks as selected the one whose url
 * equals the current url. Picking a row reports both the chosen url and the position through two
 * optional callbacks and then dismisses the sheet. newInstance builds the argument bundle that
 * onViewCreated reads. The callbacks are plain properties that the caller sets.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.prirelor.researchkit.databinding.DialogTabListBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TabListBottomSheetDialog : BottomSheetDialogFragment() {

    private var _viewBinding: DialogTabListBottomSheetBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since the binding only exists
     * between them.
     */
    private val viewBinding: DialogTabListBottomSheetBinding
        get() = _viewBinding!!
    private lateinit var tabListAdapter: TabListAdapter

    var onTabSelected: ((Int) -> Unit)? = null
    var onTabSelectedUrl: ((String) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _viewBinding = DialogTabListBottomSheetBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.closeButton.setOnClickListener {
            dismiss()
        }

        // The url is looked up by position in the argument list, so positions must follow argument
        // order. A missing list or an out-of-range position skips only the url callback.
        tabListAdapter = TabListAdapter { tabSelectedPosition ->
            arguments?.getParcelableArrayList<TabListOption>(ARG_TAB_LIST)
                ?.getOrNull(tabSelectedPosition)?.let { tabOption ->
                    onTabSelectedUrl?.invoke(tabOption.url)
                }
            onTabSelected?.invoke(tabSelectedPosition)
            dismiss()
        }

        viewBinding.tabListRv.adapter = tabListAdapter
        val tabList = arguments?.getParcelableArrayList<TabListOption>(ARG_TAB_LIST)
        val currentUrl = arguments?.getString(ARG_CURRENT_URL)
        // No row is selected when no url matches. A null argument list submits null, leaving the
        // adapter empty.
        tabListAdapter.submitList(
            tabList?.map { tab ->
                tab.copy(selected = tab.url == currentUrl)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    companion object {

        const val TAG = "tab_list_bottom_sheet_dialog"

        private const val ARG_TAB_LIST = "tab_list"
        private const val ARG_CURRENT_URL = "current_url"

        /**
         * The list is copied into an ArrayList because the bundle stores a parcelable ArrayList,
         * which onViewCreated reads back.
         */
        fun newInstance(tabList: List<TabListOption>, currentUrl: String) = TabListBottomSheetDialog().apply {
            arguments = bundleOf(
                ARG_TAB_LIST to ArrayList(tabList),
                ARG_CURRENT_URL to currentUrl
            )
        }
    }
}
