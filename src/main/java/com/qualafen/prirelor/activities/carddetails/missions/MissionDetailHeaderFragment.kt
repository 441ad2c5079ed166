/*
 * Renders a header from either a mission descriptor or a panel: the title, the reward group,
 * metadata rows and a background image loaded with Glide. Both update overloads end in
 * updateBillboard. That call is gated by loadedImage, which onViewCreated resets, so only the
 * first update after each view creation sets the image. The binding is valid only between
 * onViewCreated and onDestroyView, so calling update outside that window throws.
 */
package com.qualafen.prirelor.activities.carddetails.missions

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.prirelor.core.db.model.Panel
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionDetailHeaderBinding
import com.qualafen.prirelor.models.descriptor.MissionDescriptor
import java.util.concurrent.TimeUnit

class MissionDetailHeaderFragment : Fragment(R.layout.fragment_mission_detail_header) {

    private var _binding: FragmentMissionDetailHeaderBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView has
     * cleared the backing field.
     */
    private val binding get() = _binding!!

    /**
     * Reset to false for each new view and set to true after the first billboard request, whether
     * a URL or the placeholder.
     */
    private var loadedImage: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMissionDetailHeaderBinding.bind(view)
        loadedImage = false
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun update(descriptor: MissionDescriptor) {
        binding.title.text = descriptor.missionName.orEmpty()
        setRewardText(descriptor.reward)

        val metadata = binding.metadata
        metadata.setMetadataItem(getString(R.string.activities), descriptor.numberOfParts.toString())
        metadata.setMetadataItem(getString(R.string.days), descriptor.daysToCompleteMission.toString())
        metadata.setMetadataItem(getString(R.string.messages_title), descriptor.messageCount.toString())

        updateBillboard(descriptor.billboardURL)
    }

    fun update(panel: Panel) {
        binding.title.text = panel.name

        setRewardText(panel.reward)

        val metadata = binding.metadata
        metadata.setMetadataItem(getString(R.string.length), getLengthInMinutes(panel))
        metadata.setMetadataItem(getString(R.string.platform), getPlatform(panel))

        // orEmpty turns a null URL into an empty string, which updateBillboard treats as blank, so
        // the placeholder is shown.
        updateBillboard(panel.billboardUrl.orEmpty())
    }

    private fun updateBillboard(billboardURL: String?) {
        // Once an image is requested, later updates carrying a different URL change nothing until
        // the view is recreated.
        if (loadedImage) return

        if (!billboardURL.isNullOrBlank()) {
            loadBillboardUrl(billboardURL)
        } else {
            loadBillboardPlaceholder()
        }

        loadedImage = true
    }

    private fun loadBillboardUrl(url: String) {
        val factory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        Glide.with(this)
            .load(url)
            .transition(DrawableTransitionOptions.withCrossFade(factory))
            .placeholder(R.drawable.hero_default)
            .into(binding.bgImage)
    }

    private fun loadBillboardPlaceholder() {
        Glide.with(this)
            .load(R.drawable.hero_default)
            .into(binding.bgImage)
    }

    private fun setRewardText(rewardText: String?) {
        // The reward group is hidden for null, empty or whitespace-only text, but the text is
        // still assigned.
        binding.gRewards.isVisible = !rewardText.isNullOrBlank()
        binding.rewardText.text = rewardText
    }

    private fun getLengthInMinutes(panel: Panel): String {
        // toMinutes truncates, so 150 seconds gives 2 minutes and 59 seconds gives 0.
        val minutes = TimeUnit.SECONDS.toMinutes(panel.durationInSeconds)
        // The Long is narrowed with toInt only to pick the plural form, while the formatted
        // argument uses the full value.
        return resources.getQuantityString(R.plurals.minutes_abbv, minutes.toInt(), minutes.toString())
    }

    private fun getPlatform(panel: Panel): String {
        // Only the exact strings "APP" and "WEB" map to labels; any other value, including a
        // different letter case, shows "--".
        return when (panel.deviceType) {
            "APP" -> getString(R.string.mobile)
            "WEB" -> getString(R.string.desktop)
            else -> "--"
        }
    }
}
