/*
 * Collects country, city, state and ZIP for sign-up, merges them into the incoming SignUpData and
 * passes the result to the parent's email step. The State and ZIP fields are shown only when Utils
 * judges the country to be the United States, and hiding them also clears their text. Country and
 * state are chosen in picker activities launched through clickForResult, while city and ZIP are
 * typed. One TextWatcher is attached in onResume and removed in onPause, and it reruns
 * checkCanProceed after each edit to enable or disable the Next button.
 */
package com.qualafen.prirelor.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.prirelor.ui_components.utils.SimpleTextWatcher
import com.qualafen.prirelor.databinding.FragmentSignUpLocationBinding
import com.qualafen.prirelor.fragments.SignUpFragment.Companion.SignUpData
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.prirelor.utilities.Utils
import com.qualafen.prirelor.utilities.content.ProfileUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUpLocationFragment : Hilt_SignUpLocationFragment() {
    private var _viewBinding: FragmentSignUpLocationBinding? = null
    private val viewBinding get() = _viewBinding!!

    private lateinit var signUpData: SignUpData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Required argument: the non-null assertion throws if newInstance was bypassed.
        signUpData = requireArguments().getParcelable(SignUpFragment.ARG_SIGN_UP_DATA)!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentSignUpLocationBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding.bottomBar.nextButton) {
            setOnClickListener { gotoNext() }

            // Disabled only on first creation; on recreation the restored view state applies, and
            // onResume recomputes it anyway.
            if (savedInstanceState == null) {
                isEnabled = false
            }
        }
        initHints()
        initDropDowns()
    }

    /**
     * Reads through viewBinding, so it throws if accessed after onDestroyView.
     */
    override val titleView: TextView get() {
        return viewBinding.title
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _viewBinding = null
    }

    override fun onResume() {
        super.onResume()

        // The same watcher instance goes on all four fields and comes off in onPause, so listeners
        // are not added twice across pause and resume cycles.
        with(viewBinding) {
            bkCountry.addTextChangedListener(textWatcher)
            bkCity.addTextChangedListener(textWatcher)
            bkState.addTextChangedListener(textWatcher)
            bkZip.addTextChangedListener(textWatcher)
        }
        // Runs once right after attaching, to cover text that changed while the watcher was
        // detached.
        checkCanProceed()
    }

    override fun onPause() {
        super.onPause()

        with(viewBinding) {
            bkCountry.removeTextChangedListener(textWatcher)
            bkCity.removeTextChangedListener(textWatcher)
            bkState.removeTextChangedListener(textWatcher)
            bkZip.removeTextChangedListener(textWatcher)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // After the fields get their restored text, State/ZIP visibility is derived again from the
        // restored country; a blank country hides and clears them.
        handleLocationSelection(country)
    }

    private fun initHints() {
        with(viewBinding.bkZip) {
            // Digits only and at most 5 characters, matching the length-5 check in
            // checkCanProceed.
            setInputType(InputType.TYPE_CLASS_NUMBER)
            setMaxLength(5)
            setImeOptions(EditorInfo.IME_ACTION_DONE)
        }

        with(viewBinding.bkCity) {
            setImeOptions(EditorInfo.IME_ACTION_NEXT)
            setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS)
        }
    }

    private fun initDropDowns() {
        viewBinding.bkState.buttonClickListener {
            clickForResult.launch(IntentHelper.getStateSelectionIntent(requireContext()))
        }
        viewBinding.bkCountry.buttonClickListener {
            clickForResult.launch(IntentHelper.getCountrySelectionIntent(requireContext()))
        }
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is
     * constructed, before it is created. Results other than RESULT_OK, or without data, are
     * ignored. A "countries_result" extra goes through handleLocationSelection. A "states_result"
     * value is looked up in Utils.stateMap(), and only a found mapping is written to the state
     * field; an unmapped value leaves the field unchanged.
     */
    private val clickForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                data.getStringExtra("countries_result")?.let { countries ->
                    handleLocationSelection(countries)
                }
                data.getStringExtra("states_result")?.let { states ->
                    Utils.stateMap()[states]?.let { s ->
                        viewBinding.bkState.setText(s)
                    }
                }
            }
        }
    }

    private fun handleLocationSelection(countries: CharSequence?) {
        // A null or blank selection only hides and clears State/ZIP; the country field keeps its
        // current text.
        if (countries.isNullOrBlank()) {
            toggleStateZip(false)
        } else {
            viewBinding.bkCountry.setText(countries.toString())
            if (Utils.countryIsUnitedStates(countries.toString())) {
                toggleStateZip(true)
            } else {
                toggleStateZip(false)
            }
        }
    }

    private fun toggleStateZip(show: Boolean) {
        if (show) {
            viewBinding.bkState.visibility = View.VISIBLE
            viewBinding.bkZip.visibility = View.VISIBLE
        } else {
            // Cleared before hiding, because the state and zip getters read the text even when the
            // fields are hidden, and gotoNext would otherwise carry stale values.
            viewBinding.bkState.setText("")
            viewBinding.bkZip.setText("")
            viewBinding.bkState.visibility = View.GONE
            viewBinding.bkZip.visibility = View.GONE
        }
    }

    /**
     * These getters map blank text to null, so SignUpData receives null rather than empty or
     * whitespace strings.
     */
    private val country: String?
        get() {
            val country = viewBinding.bkCountry.text()
            return if (country.isBlank()) null else country.toString()
        }

    private val city: String?
        get() {
            val city = viewBinding.bkCity.text()
            return if (city.isBlank()) null else city.toString()
        }

    private val state: String?
        get() {
            val state = viewBinding.bkState.text()
            return if (state.isBlank()) null else state.toString()
        }

    private val zip: String?
        get() {
            val zip = viewBinding.bkZip.text()
            return if (zip.isBlank()) null else zip.toString()
        }

    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            checkCanProceed()
        }
    }

    private fun checkCanProceed() {
        // A missing required field makes its getter return null, and the non-null assertion then
        // throws; the catch turns that into false. Example: with a US country, city "Austin",
        // state "Texas" and ZIP "7870", the length is 4, so the result is false. With a blank
        // city, city!! throws, so the result is false. With a non-US country, only country and
        // city are checked.
        val canProceed = try {
            if (Utils.countryIsUnitedStates(this.country)) {
                !city!!.isBlank() && !state!!.isBlank() && zip!!.length == 5
            } else {
                !country!!.isBlank() && !city!!.isBlank()
            }
        } catch (ignored: Exception) {
            false
        }
        viewBinding.bottomBar.nextButton.isEnabled = canProceed
    }

    /**
     * copy keeps name, birthday and the other earlier fields and overwrites the four location
     * fields. If the parent is not a SignUpFragment, the tap does nothing.
     */
    private fun gotoNext() {
        (parentFragment as? SignUpFragment)?.gotoEmailScreen(
            signUpData.copy(
                country = country,
                city = city,
                state = state,
                zip = zip)
        )
    }

    /**
     * Writes the given text into the wrapped TextView and clears any error shown on it.
     */
    class SimpleDialogResult(private val textView: TextView) :
        ProfileUtil.DialogResult {
        override fun onResult(text: String) {
            textView.text = text
            textView.error = null
        }
    }

    companion object {
        fun newInstance(data: SignUpData): SignUpLocationFragment {
            val fragment = SignUpLocationFragment()
            // A single parcelable argument, which onCreate reads back under the same key.
            val args = Bundle(1)
            args.putParcelable(SignUpFragment.ARG_SIGN_UP_DATA, data)
            fragment.arguments = args

            return fragment
        }
    }
}
