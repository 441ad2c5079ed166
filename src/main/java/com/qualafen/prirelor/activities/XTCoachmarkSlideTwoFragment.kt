/*
 * Builds a coachmark slide with an optional image, a title, an HTML description and an aside, all
 * read from arguments set by newInstance. onCreateView inflates the binding, and onViewCreated
 * loads the image and then sets the texts. The next button calls forward() on the host activity,
 * which must implement CoachmarkNavigation. Every write to a view goes through binding, which is
 * valid only until onDestroyView clears it.
 */
package com.qualafen.prirelor.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.prirelor.ui_components.coachmark.CoachmarkNavigation
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentXtCoachmarkSlide2Binding

/**
 * Components of this slide are defined in this class
 * */
class XTCoachmarkSlideTwoFragment : Fragment() {
    private var _binding: FragmentXtCoachmarkSlide2Binding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentXtCoachmarkSlide2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateImage()
        updateTexts()

        binding.btnNext.setOnClickListener {
            (activity as CoachmarkNavigation).forward()
        }
    }

    private fun updateImage() {
        // The corner radius in whole pixels, resolved from the dimension resource and used for the
        // RoundedCorners transform.
        val imageRadius = resources.getDimensionPixelSize(R.dimen.coachmark_interior_image_radius)

        arguments?.let { bundle ->
            val imageResId = bundle.getInt(ARG_IMAGE_RES_ID)
            // getInt returns 0 for a missing key, and newInstance defaults to 0. A slide built
            // without an image therefore skips loading and leaves the ImageView as the layout
            // defines it.
            if (imageResId > 0) {
                // Glide.with(view) ties the request to the lifecycle of the fragment or activity
                // that holds the view.
                Glide.with(binding.ivImage)
                    .load(imageResId)
                    .fitCenter()
                    .transform(
                        RoundedCorners(imageRadius)
                    )
                    .into(binding.ivImage)
            }
        }
    }

    private fun updateTexts() {
        arguments?.let { bundle ->
            binding.tvTitle.text = bundle.getString(ARG_TITLE, "")

            // The description is parsed as HTML in legacy mode, so a string such as "Earn
            // <b>two</b> badges" shows the word "two" in bold.
            binding.tvDescription.text = HtmlCompat.fromHtml(
                bundle.getString(ARG_DESCRIPTION, ""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            binding.tvAside.text = bundle.getString(ARG_ASIDE, "")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_IMAGE_RES_ID = "imageResId"
        private const val ARG_TITLE = "title"
        private const val ARG_DESCRIPTION = "description"
        private const val ARG_ASIDE = "aside"

        fun newInstance(
            imageResId: Int = 0,
            title: String = "",
            description: String = "",
            aside: String = "",
        ): XTCoachmarkSlideTwoFragment {
            return XTCoachmarkSlideTwoFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_IMAGE_RES_ID, imageResId)
                    putString(ARG_TITLE, title)
                    putString(ARG_DESCRIPTION, description)
                    putString(ARG_ASIDE, aside)
                }
            }
        }
    }
}
