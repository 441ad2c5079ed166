/*
 * Collapsible section header built from an inflated layout with a title, an optional icon and a
 * chevron. Styled XML attributes seed the title, the icon with its accessibility text, and chevron
 * visibility once during construction. A tap on the section toggles the chevron and passes the
 * Boolean that toggle() returns to openListener. open() and close() set the chevron state
 * directly, and the deprecated methods instead drive the chevron against a view the caller
 * supplies.
 */
package com.prirelor.ui_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.prirelor.ui_components.databinding.BkMissionSectionBinding

class BkMissionSection @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Declared before init so the child views exist when the attribute-driven setters run there.
     */
    val binding: BkMissionSectionBinding = BkMissionSectionBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Receives the chevron's toggle() result on each tap; while it is null, taps still toggle the
     * chevron but nothing is notified.
     */
    var openListener: OpenListener? = null

    init {
        // The TypedArray has to be recycled after reading, which the trailing recycle() does once
        // every attribute has been applied.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.BkMissionSection, defStyleAttr, defStyleRes
        )
            .apply {
                // A missing title becomes an empty string, which setSectionTitle ignores, so the
                // layout's default text stays.
                setSectionTitle(getString(R.styleable.BkMissionSection_section_title).orEmpty())
                setSectionIcon(
                    getResourceId(R.styleable.BkMissionSection_section_icon, 0),
                    getString(R.styleable.BkMissionSection_section_icon_content_description)
                )
                // The chevron stays visible unless the attribute is explicitly false.
                showChevron(getBoolean(R.styleable.BkMissionSection_chevron_visible, true))
            }.recycle()

        // Keeping the chevron out of focus and click handling lets taps and accessibility focus
        // land on the section as a whole.
        with(binding.sectionChevron) {
            isFocusable = false
            isClickable = false
        }

        isFocusable = true
        isClickable = true

        // Calling changeSectionStatus later replaces this listener, after which openListener is no
        // longer called.
        binding.root.setOnClickListener { openListener?.onOpenListener(binding.sectionChevron.toggle()) }
    }

    fun setSectionIcon(icon: Int, contentDescription: String?) {
        when {
            // A resource id of 0 means no icon, and the icon view is left exactly as it was.
            icon == 0 -> return
            // Without a description the icon is treated as decorative and skipped by accessibility
            // services.
            contentDescription.isNullOrEmpty() -> {
                with(binding.sectionIcon) {
                    setImageResource(icon)
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
            }
            else -> {
                with(binding.sectionIcon) {
                    setImageResource(icon)
                    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    this.contentDescription = contentDescription
                }
            }
        }
    }

    fun showChevron(visible: Boolean) {
        binding.sectionChevron.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSectionTitle(title: String) {
        // Blank input leaves the current title untouched, so this cannot be used to clear the
        // title.
        if (title.isNotBlank()) {
            binding.sectionTitle.text = title
        }
    }

    @Deprecated(message = "DO NOT USE. Use OpenListener and open()/closed() to get things done.")
    fun changeSectionStatus(section: View) =
        binding.root.setOnClickListener { binding.sectionChevron.changeSectionStatus(section) }

    @Deprecated(message = "DO NOT USE. Use OpenListener and open()/closed() to get things done.")
    fun openChevron(section: View) = binding.sectionChevron.openChevron(section)

    fun open() = binding.sectionChevron.showOpened(true)

    @Deprecated(message = "DO NOT USE. Use OpenListener and open()/closed() to get things done.")
    fun closeChevron(section: View) = binding.sectionChevron.closeChevron(section)

    fun close() = binding.sectionChevron.showOpened(false)

    fun sectionIconVisibility(isVisible: Boolean) =
        with(binding.sectionIcon) { visibility = if (isVisible) View.VISIBLE else View.GONE }

    interface OpenListener {
        fun onOpenListener(open: Boolean)
    }
}
