/*
 * Shows one tutorial slide: a looping video from a raw resource in a rounded frame, HTML body
 * text, and an optional title, aside and checkbox, with a button that advances the enclosing
 * CoachmarkFragment. newInstance packs resource ids and visibility flags into the arguments, and
 * onViewCreated reads them, builds an ExoPlayer and binds each view. The player and the view
 * binding exist only from view creation until onDestroyView, which releases the player and clears
 * both references.
 */
package com.prirelor.researchkit.ui.screenrecord.coachmark

import android.graphics.Outline
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.prirelor.researchkit.databinding.FragmentUsabilityTutorialCoachmarkTemplateBinding
import com.prirelor.ui_components.coachmark.CoachmarkFragment
import com.prirelor.ui_components.utils.UIUtils

internal class UsabilityTutorialCoachmarkTemplateFragment : Fragment() {

    private var _binding: FragmentUsabilityTutorialCoachmarkTemplateBinding? = null
    /**
     * This non-null accessor is valid only while the view exists; reading it after onDestroyView
     * throws NullPointerException.
     */
    private val binding get() = _binding!!

    private var player: ExoPlayer? = null

    companion object {

        private const val ARG_VIDEO_RES = "video_res"
        private const val ARG_TEXT_RES = "text_res"
        private const val ARG_TEXT_TTL = "text_ttl"
        private const val ARG_SHOW_ASIDE = "show_aside"
        private const val ARG_SHOW_TTL = "show_title"
        private const val ARG_ASIDE_RES = "aside_res"
        private const val ARG_SHOW_CHECKBOX = "show_checkbox"
        private const val ARG_CHECKBOX_RES = "checkbox_res"
        private const val ARG_CTA_RES = "cta_res"

        /**
         * Zero marks an unset resource id. onViewCreated requires videoRes, textRes and ctaRes,
         * and it requires textTtl, asideRes and checkboxRes to be non-zero whenever their matching
         * show flag is true.
         */
        fun newInstance(
            videoRes: Int,
            textRes: Int,
            textTtl: Int = 0,
            showAside: Boolean = false,
            showTitle: Boolean = false,
            asideRes: Int = 0,
            showCheckbox: Boolean = false,
            checkboxRes: Int = 0,
            ctaRes: Int
        ): UsabilityTutorialCoachmarkTemplateFragment {
            return UsabilityTutorialCoachmarkTemplateFragment().apply {
                arguments = bundleOf(
                    ARG_VIDEO_RES to videoRes,
                    ARG_TEXT_RES to textRes,
                    ARG_TEXT_TTL to textTtl,
                    ARG_SHOW_ASIDE to showAside,
                    ARG_SHOW_TTL to showTitle,
                    ARG_ASIDE_RES to asideRes,
                    ARG_SHOW_CHECKBOX to showCheckbox,
                    ARG_CHECKBOX_RES to checkboxRes,
                    ARG_CTA_RES to ctaRes
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUsabilityTutorialCoachmarkTemplateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val videoRes = requireArguments().getInt(ARG_VIDEO_RES, 0)
        val text = requireArguments().getInt(ARG_TEXT_RES, 0)
        val textTitle = requireArguments().getInt(ARG_TEXT_TTL, 0)
        val showAside = requireArguments().getBoolean(ARG_SHOW_ASIDE, false)
        val showTitle = requireArguments().getBoolean(ARG_SHOW_TTL, false)
        val asideText = requireArguments().getInt(ARG_ASIDE_RES, 0)
        val showCheckbox = requireArguments().getBoolean(ARG_SHOW_CHECKBOX, false)
        val checkboxText = requireArguments().getInt(ARG_CHECKBOX_RES, 0)
        val cta = requireArguments().getInt(ARG_CTA_RES, 0)

        // require throws IllegalArgumentException, so a missing video, body or button text fails
        // when the view is created instead of showing empty content.
        require(videoRes != 0)
        require(text != 0)
        require(cta != 0)

        // REPEAT_MODE_ONE replays the single media item indefinitely.
        player = ExoPlayer.Builder(requireContext()).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
        }

        binding.apply {
            // The android.resource scheme with a numeric path addresses a raw resource by its id
            // within the named package.
            val videoUri = Uri.parse("android.resource://com.prirelor.researchkit/$videoRes")

            video.player = player
            video.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // The corner radius is 24dp converted to pixels, and the outline uses the
                    // view's current width and height, so it follows resizing.
                    outline.setRoundRect(
                        0,
                        0,
                        view.width,
                        view.height,
                        UIUtils.convertDpToPixel(24f, requireContext()).toFloat()
                    )
                }
            }
            // Without clipToOutline, the outline affects only shadows and the video would be drawn
            // with square corners.
            video.clipToOutline = true
            val mediaItem = MediaItem.fromUri(videoUri)

            // Set the media item to be played.
            player!!.setMediaItem(mediaItem)
            // prepare must run before the item can load; play then starts playback as soon as the
            // player is ready.
            player!!.prepare()
            player!!.play()

            // A flags value of 0 is FROM_HTML_MODE_LEGACY, so the body string may carry HTML
            // markup.
            tvDescription.text = HtmlCompat.fromHtml(getString(text), 0)
            // Hidden optional views use GONE, so they take no layout space.
            if (showAside) {
                require(asideText != 0)
                tvAside.apply {
                    visibility = View.VISIBLE
                    setText(asideText)
                }
            } else {
                tvAside.visibility = View.GONE
            }

            if (showTitle) {
                require(textTitle != 0)
                tvTitle.apply {
                    visibility = View.VISIBLE
                    setText(textTitle)
                }
            } else {
                tvTitle.visibility = View.GONE
            }

            if (showCheckbox) {
                require(checkboxText != 0)
                checkbox.apply {
                    visibility = View.VISIBLE
                    // The checkbox is reset to unchecked and the button is disabled each time the
                    // view is built, so the user must tick it again to proceed; the listener
                    // mirrors the checked state onto the button.
                    isChecked = false
                    setText(checkboxText)
                    setOnCheckedChangeListener { _, isChecked ->
                        btnNext.isEnabled = isChecked
                    }
                }
                btnNext.isEnabled = false
            } else {
                checkbox.visibility = View.GONE
                btnNext.isEnabled = true
            }
            btnNext.apply {
                setText(cta)
                setOnClickListener {
                    // The cast requires this slide to be hosted as a child of a CoachmarkFragment;
                    // hosting it anywhere else throws ClassCastException.
                    val parentFragment = parentFragment as CoachmarkFragment
                    parentFragment.forward()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The player is released with the view and a new one is built in the next onViewCreated;
        // clearing _binding drops the reference to the destroyed view hierarchy.
        player?.stop()
        player?.release()
        player = null
        _binding = null
    }
}
