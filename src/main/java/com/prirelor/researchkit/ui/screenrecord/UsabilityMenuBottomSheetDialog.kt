/*
 * Shows a bottom sheet that lists the entries of a parcelled UsabilityMenu and reports the tapped
 * entry as a fragment result. Callers go through show(), which stores the menu in the fragment
 * arguments. onCreate reads the menu back, onCreateView inflates the binding, and onViewCreated
 * builds one row per item, dropping some items according to flags in UsabilityMenuConfig. A tap
 * publishes the item under RESULT_SELECTED and dismisses the sheet. The menu, config and item
 * types write their own Parcelable form, so the menu can be stored in and restored from the
 * arguments bundle.
 */
package com.prirelor.researchkit.ui.screenrecord

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult

import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.ViewBottomSheetUsabilityMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UsabilityMenuBottomSheetDialog : BottomSheetDialogFragment(), UsabilityMenuCallbacks {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window viewBinding throws
     * a NullPointerException.
     */
    private var _viewBinding: ViewBottomSheetUsabilityMenuBinding? = null
    private val viewBinding get() = _viewBinding!!
    /**
     * Assigned in onCreate, before any view callback reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menu: UsabilityMenu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments. It also throws if ARG_MENU is missing or holds
        // another Parcelable type, because the safe cast then yields null and !! fails.
        menu = (requireArguments().getParcelable<Parcelable>(ARG_MENU) as? UsabilityMenu)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = ViewBottomSheetUsabilityMenuBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView, since createMenu reads viewBinding to reach the row
        // container.
        createMenu()
        viewBinding.close.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the old view
        // hierarchy.
        _viewBinding = null
    }

    /**
     * Returns a menu with no items whose config hides previous responses, disables pausing and
     * leaves the relaunch link off; hideHelp keeps its default of false.
     */
    override fun onCreateUsabilityMenu() = UsabilityMenu(
        config = UsabilityMenuConfig(
            hidePreviousResponses = true,
            pausingEnabled = false,
            showRelaunchLink = false
        )
    )

    private fun createMenu() {
        with(viewBinding.menu) {
            // Clears existing children so the container holds only rows for the current menu
            // items.
            removeAllViews()
            val config = menu.config
            // Example: items [HelpItem, Exit, RelaunchLink] with a default config gives two rows.
            // Help shows because hideHelp is false, Exit always shows, and RelaunchLink is dropped
            // because showRelaunchLink defaults to false.
            menu.items.forEach { item ->
                val view: UsabilityMenuItemView? = when (item) {
                    // HelpItem and ViewPreviousEntries use hide flags, so they appear unless their
                    // flag is true. RelaunchLink uses a show flag, so it appears only when the
                    // flag is true.
                    UsabilityMenuItem.HelpItem -> {
                        when(config.hideHelp) {
                            false -> createMenuItem(item)
                            true -> null
                        }
                    }
                    UsabilityMenuItem.Exit -> createMenuItem(item)
                    UsabilityMenuItem.ViewPreviousEntries -> {
                        when (config.hidePreviousResponses) {
                            false -> createMenuItem(item)
                            true -> null
                        }
                    }
                    UsabilityMenuItem.RelaunchLink -> {
                        when (config.showRelaunchLink) {
                            true -> createMenuItem(item)
                            false -> null
                        }
                    }
                    else -> createMenuItem(item)
                }

                if (view != null) {
                    // The item rides on the view's tag so the shared-shape listener can read back
                    // which entry was tapped.
                    view.tag = item
                    view.setOnClickListener {
                        // Only a UsabilityMenuItem tag produces a result bundle; any other tag
                        // skips straight to dismissal.
                        when (it.tag) {
                            is UsabilityMenuItem -> setFragmentResult(
                                RESULT_SELECTED, bundleOf(
                                    BUNDLE_MENU_ITEM to it.tag
                                )
                            )
                        }

                        // Runs after the result is set, whether or not one was set, so every tap
                        // closes the sheet.
                        dismiss()
                    }

                    addView(view)
                }
            }
        }
    }

    private fun createMenuItem(item: UsabilityMenuItem): UsabilityMenuItemView {
        // Rows use the activity as context; this throws if the fragment is not attached.
        return UsabilityMenuItemView(requireActivity())
            .apply {
                setIconAndLabel(item.iconResId, item.textResId)
            }
    }

    data class UsabilityMenu(
        val items: List<UsabilityMenuItem> = emptyList(),
        val config: UsabilityMenuConfig = UsabilityMenuConfig()
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Layout: item count, then each item through writeParcelable, then the config's four ints
         * written inline, not as a Parcelable. createFromParcel must read the parts back in this
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(items.size)
            items.forEach { dest.writeParcelable(it, flags) }
            config.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<UsabilityMenu> {
            override fun createFromParcel(parcel: Parcel): UsabilityMenu {
                val item_count = parcel.readInt()
                // Items are read back in the order and count they were written; writeToParcel
                // writes the size first, so a count of 0 gives an empty list. A null from
                // readParcelable throws here.
                val items = List(item_count) {
                    parcel.readParcelable<UsabilityMenuItem>(UsabilityMenu::class.java.classLoader)!!
                }

                // The config is read after all items, matching the write order; reading it first
                // would consume item data as flags.
                return UsabilityMenu(
                    items = items,
                    config = UsabilityMenuConfig.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<UsabilityMenu?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * With no arguments, everything is shown except the relaunch link, and pausing is on.
     */
    data class UsabilityMenuConfig(
        val hidePreviousResponses: Boolean = false,
        val hideHelp: Boolean = false,
        val pausingEnabled: Boolean = true,
        val showRelaunchLink: Boolean = false,
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Each flag is stored as 1 or 0 in a fixed order; the reader treats any nonzero int as
         * true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (hidePreviousResponses) 1 else 0)
            dest.writeInt(if (hideHelp) 1 else 0)
            dest.writeInt(if (pausingEnabled) 1 else 0)
            dest.writeInt(if (showRelaunchLink) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<UsabilityMenuConfig> {
            override fun createFromParcel(parcel: Parcel) =
                UsabilityMenuConfig(
                    hidePreviousResponses = parcel.readInt() != 0,
                    hideHelp = parcel.readInt() != 0,
                    pausingEnabled = parcel.readInt() != 0,
                    showRelaunchLink = parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<UsabilityMenuConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each subtype is a singleton whose parcel payload is a single int 1. Its CREATOR reads and
     * discards that int and returns the same object, so the when branches in createMenu still
     * match after a round trip.
     */
    sealed class UsabilityMenuItem(
        @DrawableRes
        val iconResId: Int,
        @StringRes
        val textResId: Int
    ) : Parcelable {

        data object Exit : UsabilityMenuItem(
            iconResId = com.prirelor.researchkit.R.drawable.ic_bk_close,
            textResId = com.prirelor.researchkit.R.string.usability_menu_item_exit
        ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Exit> = object : Parcelable.Creator<Exit> {
                // Consumes the int written by writeToParcel so later reads stay aligned.
                override fun createFromParcel(parcel: Parcel) = let { parcel.readInt(); Exit }

                override fun newArray(size: Int): Array<Exit?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data object FlipCamera : UsabilityMenuItem(
            iconResId = com.prirelor.researchkit.R.drawable.ic_bk_arrows_flip,
            textResId = com.prirelor.researchkit.R.string.usability_menu_item_flip_camera
        ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<FlipCamera> = object : Parcelable.Creator<FlipCamera> {
                override fun createFromParcel(parcel: Parcel) = let { parcel.readInt(); FlipCamera }

                override fun newArray(size: Int): Array<FlipCamera?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data object ViewPreviousEntries : UsabilityMenuItem(
            iconResId = com.prirelor.researchkit.R.drawable.ic_bk_layered_squares_three,
            textResId = com.prirelor.researchkit.R.string.usability_menu_item_previous_entries
        ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<ViewPreviousEntries> =
                object : Parcelable.Creator<ViewPreviousEntries> {
                    override fun createFromParcel(parcel: Parcel) =
                        let { parcel.readInt(); ViewPreviousEntries }

                    override fun newArray(size: Int): Array<ViewPreviousEntries?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        data object HelpItem : UsabilityMenuItem(
            iconResId = com.prirelor.researchkit.R.drawable.ic_bk_circle_question,
            textResId = com.prirelor.researchkit.R.string.usability_menu_item_help,
        ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<HelpItem> =
                object : Parcelable.Creator<HelpItem> {
                    override fun createFromParcel(parcel: Parcel) = let { parcel.readInt(); HelpItem }

                    override fun newArray(size: Int): Array<HelpItem?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        data object RelaunchLink : UsabilityMenuItem(
            iconResId = com.prirelor.researchkit.R.drawable.ic_bk_arrow_up_right_from_square,
            textResId = com.prirelor.researchkit.R.string.usability_menu_item_relaunch_link,
        ) {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<RelaunchLink> =
                object : Parcelable.Creator<RelaunchLink> {
                    override fun createFromParcel(parcel: Parcel) = let { parcel.readInt(); RelaunchLink }

                    override fun newArray(size: Int): Array<RelaunchLink?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    companion object {
        /**
         * Fragment tag passed to show(); it lets the sheet be found in the FragmentManager.
         */
        private const val TAG = "usability_menu_bottom_sheet"
        /**
         * Result key for setFragmentResult; a listener registered with this key on the same
         * FragmentManager receives the bundle, with the item under BUNDLE_MENU_ITEM.
         */
        const val RESULT_SELECTED = "usability_menu_item_selected"
        const val BUNDLE_MENU_ITEM = "usability_menu_item"
        private const val ARG_MENU = "menu"

        /**
         * Private, so show() is the only way in from outside, and every instance gets the ARG_MENU
         * argument that onCreate requires.
         */
        private fun newInstance(menu: UsabilityMenu) =
            UsabilityMenuBottomSheetDialog().apply {
                arguments = bundleOf(ARG_MENU to menu)
            }

        fun show(fragMan: FragmentManager, menu: UsabilityMenu) {
            newInstance(menu).show(fragMan, TAG)
        }
    }
}
