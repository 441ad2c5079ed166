/*
 * Builds one coachmark page from a Bundle that newInstance fills and the view code reads back
 * through the ARG_ keys. Once the layout is inflated, onViewCreated runs five update steps that
 * each read those arguments and adjust views, mostly by rewriting their ConstraintLayout params.
 * The bold-description flag is read by both the chip step and the text step. The aside step can
 * re-parent the aside container and re-anchor the scroll view, and the scroll-bias step edits the
 * scroll view again afterwards. The next button hands control to the hosting activity, which has
 * to implement CoachmarkNavigation.
 */
package com.prirelor.ui_components.coachmark

import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.prirelor.ui_components.BkChip
import com.prirelor.ui_components.R
import com.google.android.material.button.MaterialButton

/**
 * Coachmark interior view. Displays a graphic, title, and description.
 *
 * Instantiate this fragment using the [newInstance] factory function.
 */
class CoachmarkInteriorFragment : Fragment(R.layout.fragment_coachmark_interior) {

    /**
     * Button settings passed through the arguments Bundle as resource IDs; a zero background tint
     * means the button keeps its layout background.
     */
    data class BottomPane(
        val buttonTextResId: Int = R.string.coachmark_btn_next,
        val buttonTextColorResId: Int = R.color.bk_main,
        val buttonBgTintResId: Int = 0
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * Fields are written in declaration order, and createFromParcel reads them back in that
         * same order, so changing the order on one side alone swaps values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(buttonTextResId)
            dest.writeInt(buttonTextColorResId)
            dest.writeInt(buttonBgTintResId)
        }

        /**
         * The companion is named CREATOR so the class exposes the static CREATOR field that Parcel
         * uses to rebuild instances.
         */
        companion object CREATOR : Parcelable.Creator<BottomPane> {
            override fun createFromParcel(parcel: Parcel): BottomPane =
                BottomPane(parcel.readInt(), parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<BottomPane?> = arrayOfNulls(size)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: updateTexts may re-anchor scroll_view's bottom to the aside card, and
        // updateScrollViewBias then sets the bias on those same params.
        updateImage(view)
        updateChip(view)
        updateTexts(view)
        updateBottomPane(view)
        updateScrollViewBias(view)
    }

    /**
     * Does nothing when there are no arguments or the image ID is not positive.
     */
    private fun updateImage(root: View) {
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.coachmark_interior_image_radius)
        val ivImage = root.findViewById<ImageView>(R.id.iv_image)

        arguments?.let { args ->
            val imageResId = args.getInt(ARG_IMAGE_RES_ID)
            val imageSizeDp = args.getInt(ARG_IMAGE_SIZE_DP, 0)
            // A positive dp size fixes a square view with no rounded corners, for example 48 dp at
            // density 2.0 gives 96 px per side. Otherwise the layout's own size is kept and Glide
            // rounds the corners by the dimen radius.
            if (imageResId > 0) {
                if (imageSizeDp > 0) {
                    val sizePx = (imageSizeDp * resources.displayMetrics.density).toInt()
                    val layoutParams = ivImage.layoutParams
                    layoutParams?.width = sizePx
                    layoutParams?.height = sizePx
                    ivImage.layoutParams = layoutParams
                    ivImage.scaleType = ImageView.ScaleType.FIT_CENTER
                    Glide.with(ivImage).load(imageResId).into(ivImage)
                } else {
                    Glide.with(ivImage)
                        .load(imageResId)
                        .fitCenter()
                        .transform(RoundedCorners(cornerRadius))
                        .into(ivImage)
                }
            }
        }
    }

    /**
     * The chip is shown only when it has both non-empty text and a positive icon ID; if either is
     * missing, it is hidden.
     */
    private fun updateChip(root: View) {
        val chipView = root.findViewById<BkChip>(R.id.chip_requirement)

        arguments?.let { args ->
            val chipText = args.getString(ARG_CHIP_TEXT, "")
            val chipIconResId = args.getInt(ARG_CHIP_ICON_RES_ID, 0)
            val boldDescription = args.getBoolean(ARG_BOLD_DESCRIPTION, false)

            if (chipText.isNotEmpty() && chipIconResId > 0) {
                chipView.visibility = View.VISIBLE
                chipView.addIcon(chipIconResId, chipText)

                // Bold pages push the chip down with a 22 dp top margin, for example 66 px at
                // density 3.0.
                if (boldDescription) {
                    val params = chipView.layoutParams as? ConstraintLayout.LayoutParams
                    params?.topMargin = (22 * resources.displayMetrics.density).toInt()
                    chipView.layoutParams = params
                }
            } else {
                chipView.visibility = View.GONE
            }
        }
    }

    private fun updateTexts(root: View) {
        val tvTitle = root.findViewById<TextView>(R.id.tv_title)
        val tvDescription = root.findViewById<TextView>(R.id.tv_description)
        val asideContainer = root.findViewById<FrameLayout>(R.id.aside_container)

        arguments?.let { args ->
            val title = args.getString(ARG_TITLE, "")
            tvTitle.text = title
            // A blank title, including whitespace only, hides the title view and gives the
            // description a 16 dp top margin so it does not sit against the image.
            if (title.isBlank()) {
                tvTitle.visibility = View.GONE
                val params = tvDescription.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = (16 * resources.displayMetrics.density).toInt()
                tvDescription.layoutParams = params
            } else {
                tvTitle.visibility = View.VISIBLE
            }
            // The description is parsed as legacy-mode HTML, so tags in the string style the text
            // instead of being shown.
            tvDescription.text = HtmlCompat.fromHtml(
                args.getString(ARG_DESCRIPTION, ""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // Handle bold description
            val boldDescription = args.getBoolean(ARG_BOLD_DESCRIPTION, false)
            // Bold mode centers the text, sets it to 16 sp and narrows it with 26 dp side margins.
            if (boldDescription) {
                tvDescription.setTypeface(tvDescription.typeface, Typeface.BOLD)
                tvDescription.textAlignment = View.TEXT_ALIGNMENT_CENTER
                tvDescription.textSize = 16f
                val params = tvDescription.layoutParams as? ConstraintLayout.LayoutParams
                params?.marginStart = (26 * resources.displayMetrics.density).toInt()
                params?.marginEnd = (26 * resources.displayMetrics.density).toInt()
                tvDescription.layoutParams = params
            }

            val asideText = args.getString(ARG_ASIDE, "")
            val asideIconResId = args.getInt(ARG_ASIDE_ICON_RES_ID, 0)

            // A blank aside hides the container. A non-blank one is shown either as an icon card
            // or in the plain tv_aside view.
            if (asideText.isNotBlank()) {
                asideContainer.visibility = View.VISIBLE

                // The card is inflated with attachToRoot false and added by hand, after
                // removeAllViews, so the container holds only this card.
                if (asideIconResId > 0) {
                    // Inflate the icon aside view
                    asideContainer.removeAllViews()
                    val iconAsideCard = layoutInflater.inflate(
                        R.layout.coachmark_aside_with_icon,
                        asideContainer,
                        false
                    )
                    asideContainer.addView(iconAsideCard)

                    iconAsideCard.findViewById<ImageView>(R.id.iv_aside_icon).setImageResource(asideIconResId)
                    iconAsideCard.findViewById<TextView>(R.id.tv_aside).text = asideText

                    // Move scroll_view above aside_container so they don't overlap
                    // and ensure aside_container is after scroll_view in the layout tree (on top)
                    val scrollView = root.findViewById<View>(R.id.scroll_view)

                    // Remove asideContainer then re-add via ConstraintLayout params.
                    // ScrollView anchors bottomToTop to aside_container (shifts it up),
                    // and aside_container is re-added last so it renders on top.
                    (asideContainer.parent as? ViewGroup)?.removeView(asideContainer)
                    (root as ConstraintLayout).addView(asideContainer)

                    // Move scroll_view above aside_container via ConstraintLayout params
                    val scrollParams = scrollView.layoutParams as? ConstraintLayout.LayoutParams
                    // The scroll view's bottom switches from its parent's bottom to the aside
                    // card's top, so the scrolling content ends above the card instead of running
                    // under it.
                    scrollParams?.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                    scrollParams?.bottomToTop = R.id.aside_container
                    scrollView.layoutParams = scrollParams

                    // Add margins and constrain width to the aside container
                    val containerParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, // width = 0
                        ConstraintLayout.LayoutParams.WRAP_CONTENT      // height
                    )

                    // Constrain to parent start/end, above the bottom divider
                    containerParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    containerParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    // The card sits above v_bottom_divider, so the chain from bottom up is
                    // divider, card, then scroll view.
                    containerParams.bottomToTop = R.id.v_bottom_divider

                    // Add horizontal margins (16dp)
                    containerParams.marginStart = (16 * resources.displayMetrics.density).toInt()
                    containerParams.marginEnd = (16 * resources.displayMetrics.density).toInt()

                    containerParams.bottomMargin = (15 * resources.displayMetrics.density).toInt() // ~15dp

                    // Limit max width
                    containerParams.matchConstraintMaxWidth = (480 * resources.displayMetrics.density).toInt() // ~480dp

                    // These params fully replace the container's params from the layout, so any
                    // constraints set in XML no longer apply.
                    asideContainer.layoutParams = containerParams
                } else {
                    // Use the simple TextView aside
                    val tvAside = root.findViewById<TextView>(R.id.tv_aside)
                    tvAside.visibility = View.VISIBLE
                    tvAside.text = asideText
                }
            } else {
                asideContainer.visibility = View.GONE
            }
        }
    }

    private fun updateBottomPane(root: View) {
        // If there are no arguments or no stored pane, the default BottomPane is used: the
        // next-button text with the main color and no tint.
        val bottomPane = arguments?.getParcelable<BottomPane>(ARG_BOTTOM_PANE) ?: BottomPane()

        val btnNext = root.findViewById<Button>(R.id.btn_next)
        btnNext.setText(bottomPane.buttonTextResId)
        btnNext.setTextColor(
            ResourcesCompat.getColor(
                btnNext.resources,
                bottomPane.buttonTextColorResId,
                requireContext().theme
            )
        )
        // Every tap calls forward() on the host activity. The cast throws if the activity does not
        // implement CoachmarkNavigation.
        btnNext.setOnClickListener { (activity as CoachmarkNavigation).forward() }

        // With a positive tint ID, the MaterialButton stroke is removed and the background
        // drawable is tinted. Otherwise the layout's styling stays.
        if (bottomPane.buttonBgTintResId > 0) {
            (btnNext as? MaterialButton)?.strokeWidth = 0
            btnNext.background.setTint(
                ResourcesCompat.getColor(
                    btnNext.resources,
                    bottomPane.buttonBgTintResId,
                    requireContext().theme
                )
            )
        }
    }

    /**
     * A verticalBias of 0.5 centers the scroll view between its top and bottom anchors. Without
     * the flag, the layout's bias is kept.
     */
    private fun updateScrollViewBias(root: View) {
        arguments?.let { args ->
            if (args.getBoolean(ARG_CENTER_VERTICALLY, false)) {
                val scrollView = root.findViewById<View>(R.id.scroll_view)
                val params = scrollView.layoutParams as? ConstraintLayout.LayoutParams
                params?.verticalBias = 0.5f
                scrollView.layoutParams = params
            }
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and the update methods, which
         * read them; a key changed on one side alone falls back to that reader's default.
         */
        private const val ARG_IMAGE_RES_ID = "imageResId"
        private const val ARG_IMAGE_SIZE_DP = "imageSizeDp"
        private const val ARG_CHIP_TEXT = "chipText"
        private const val ARG_CHIP_ICON_RES_ID = "chipIconResId"
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_ASIDE = "aside"
        private const val ARG_ASIDE_ICON_RES_ID = "asideIconResId"
        private const val ARG_BOTTOM_PANE = "bottomPane"
        private const val ARG_CENTER_VERTICALLY = "centerVertically"
        private const val ARG_BOLD_DESCRIPTION = "boldDescription"

        /**
         * Creates a new instance of CoachmarkInteriorFragment with the given arguments.
         *
         * @param imageResId Resource ID for the image to display
         * @param imageSizeDp Optional fixed image size in dp
         * @param title Main title text
         * @param description Body description text
         * @param aside Optional aside text
         * @param bottomPane Button text resource ID, button text color resource ID and optional background tint
         * @param chipIconResId Optional icon resource ID for the chip
         * @param chipText Optional chip text
         * @param centerVertically Whether content should be centered vertically
         * @param asideIconResId Optional icon resource ID for the aside card
         * @param boldDescription Whether the description is shown bold and centered
         */
        @JvmStatic
        fun newInstance(
            imageResId: Int = 0,
            imageSizeDp: Int = 0,
            title: String = "",
            description: String = "",
            aside: String = "",
            bottomPane: BottomPane = BottomPane(),
            chipIconResId: Int = 0,
            chipText: String = "",
            centerVertically: Boolean = false,
            asideIconResId: Int = 0,
            boldDescription: Boolean = false
        ): CoachmarkInteriorFragment {
            // Every key is written, even with default values, so the readers' fallback defaults
            // apply only if the arguments are built some other way.
            return CoachmarkInteriorFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_IMAGE_RES_ID, imageResId)
                    putInt(ARG_IMAGE_SIZE_DP, imageSizeDp)
                    putInt(ARG_CHIP_ICON_RES_ID, chipIconResId)
                    putString(ARG_CHIP_TEXT, chipText)
                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                    putString(ARG_ASIDE, aside)
                    putInt(ARG_ASIDE_ICON_RES_ID, asideIconResId)
                    putParcelable(ARG_BOTTOM_PANE, bottomPane)
                    putBoolean(ARG_CENTER_VERTICALLY, centerVertically)
                    putBoolean(ARG_BOLD_DESCRIPTION, boldDescription)
                }
            }
        }

        /**
         * Shorter overload that fills the remaining options with off values: no fixed image size,
         * no chip, no centering, no aside icon and a normal description.
         */
        @JvmStatic
        fun newInstance(
            imageResId: Int = 0,
            title: String = "",
            description: String = "",
            aside: String = "",
            bottomPane: BottomPane = BottomPane()
        ): CoachmarkInteriorFragment {
            return newInstance(imageResId, 0, title, description, aside, bottomPane, 0, "", false, 0, false)
        }
    }
}
