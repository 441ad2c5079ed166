/*
 * Sets up a screen whose controls write straight to Prefs and Features. Each testing switch saves
 * its new state when toggled. Each flag row stores a local override from its spinner. The list of
 * enabled flags is rebuilt after every override change.
 */
package com.prirelor.features.testflags

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SwitchCompat
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.core.prefs.Prefs
import com.prirelor.features.testflags.databinding.ActivityTestFlagsBinding
import com.prirelor.features.testflags.databinding.RowFeatureFlagOverrideBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Testing switches kept on this device (update check, failing uploads and stim fetches) and a local override for
 * every feature flag (default, on, off), with the flags that are on as a result.
 */
@AndroidEntryPoint
class TestFlagsActivity : Hilt_TestFlagsActivity() {

    private lateinit var binding: ActivityTestFlagsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTestFlagsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle(R.string.test_flags_title)

        bind(binding.flagSkipUpdateCheck, Prefs.shouldSkipUpdateCheck()) { Prefs.skipUpdateCheck(it) }
        bind(binding.flagFailUploads, Prefs.getFlagFailUploads()) { Prefs.saveFlagFailUploads(it) }
        bind(binding.flagFailUploadsEtag, Prefs.getFlagFailUploadsEtag()) { Prefs.saveFlagFailUploadsEtag(it) }
        bind(binding.flagFailStimFetching, Prefs.getFlagFailStimFetching()) { Prefs.saveFlagFailStimFetching(it) }

        FeatureFlag.entries.forEach { addOverrideRow(it) }
        // Values per user, mission, screener and live mission are not kept apart on this device.
        listOf(binding.userTitle, binding.userValue, binding.missionTitle, binding.missionValue, binding.screenerTitle,
            binding.screenerValue, binding.liveMissionTitle, binding.liveMissionValue).forEach { it.visibility = View.GONE }
        showEnabledFlags()
    }

    private fun bind(switch: SwitchCompat, value: Boolean, save: (Boolean) -> Unit) {
        // The state is set before the listener is attached, so showing the stored value does not
        // call save.
        switch.isChecked = value
        switch.setOnCheckedChangeListener { _, checked -> save(checked) }
    }

    private fun addOverrideRow(flag: FeatureFlag) {
        val row = RowFeatureFlagOverrideBinding.inflate(layoutInflater, binding.localFlags, true)
        row.label.text = flag.name
        // The spinner entries come from test_flags_override_options, whose order must match the
        // OPTION constants used below.
        row.options.adapter = ArrayAdapter.createFromResource(
            this, R.array.test_flags_override_options, android.R.layout.simple_spinner_item
        ).apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        val features = Features.getInstance()
        // A stored override of null, true or false selects position 0, 1 or 2.
        row.options.setSelection(
            when (features.getOverride(flag)) {
                null -> OPTION_DEFAULT
                true -> OPTION_ON
                false -> OPTION_OFF
            }
        )
        row.options.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val value = when (position) {
                    OPTION_ON -> true
                    OPTION_OFF -> false
                    else -> null
                }
                // A spinner reports its first selection once laid out. For a row showing ON, the
                // callback gets position 1, maps it to true, finds it equal to the stored override
                // and writes nothing. Picking DEFAULT gives null, clears the override and
                // refreshes the list.
                if (value != features.getOverride(flag)) {
                    features.setOverride(flag, value)
                    showEnabledFlags()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun showEnabledFlags() {
        // Lists every FeatureFlag whose isEnabled is true, one name per line; when none is, the
        // test_flags_none string is shown instead.
        val enabled = FeatureFlag.entries.filter { it.isEnabled }.joinToString("\n") { it.name }
        binding.globalValue.text = enabled.ifEmpty { getString(R.string.test_flags_none) }
    }

    companion object {
        /**
         * Positions in the override spinner; changing them requires the same change in the options
         * array order.
         */
        private const val OPTION_DEFAULT = 0
        private const val OPTION_ON = 1
        private const val OPTION_OFF = 2
    }
}
