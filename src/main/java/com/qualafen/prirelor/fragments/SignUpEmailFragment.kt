/*
 * Collects the email step of sign-up. Input passes through an email input filter, and Next is
 * enabled only while the trimmed text matches Android's email address pattern. Pressing Next hands
 * a copy of SignUpData with that email to the parent SignUpFragment. The text watcher is attached
 * in onResume and removed in onPause, so validation runs only while the fragment is resumed.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prirelor.core.utils.InputFilters
import com.prirelor.ui_components.utils.SimpleTextWatcher
import com.qualafen.prirelor.databinding.FragmentSignUpEmailBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * fragment showing email as part of sign up flow
 */
@AndroidEntryPoint
class SignUpEmailFragment : Hilt_SignUpEmailFragment() {

    companion object {
        /**
         * create instance
         */
        fun newInstance(data: SignUpFragment.Companion.SignUpData): SignUpEmailFragment =
            SignUpEmailFragment().also {
                it.arguments = Bundle(1).apply {
                    putParcelable("arg_sign_up_data", data)
                }
            }
    }

    private lateinit var signUpData: SignUpFragment.Companion.SignUpData
    private var _viewBinding: FragmentSignUpEmailBinding? = null
    private val viewBinding get() = _viewBinding!!

    private val email: String get() = viewBinding.bkEmail.text().trim().toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signUpData = requireArguments().getParcelable("arg_sign_up_data")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _viewBinding = FragmentSignUpEmailBinding.inflate(inflater, container, false)
        viewBinding.bkEmail.setFilters(arrayOf(InputFilters.email()))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.bottomBar.nextButton.apply {
            setOnClickListener { gotoNext() }
            // Next is forced off only on first creation; onResume recomputes its state from the
            // text in every case.
            if (savedInstanceState == null) {
                isEnabled = false
            }
        }
    }

    override val titleView: TextView
        get() = viewBinding.title

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        viewBinding.bkEmail.addTextChangedListener(textWatcher)
        // Rechecking here covers text that was restored or changed while the watcher was detached.
        checkCanProceed()
    }

    override fun onPause() {
        super.onPause()
        // Removing the watcher here pairs with onResume, so the same watcher is never added twice.
        viewBinding.bkEmail.removeTextChangedListener(textWatcher)
    }

    /**
     * Created with the fragment, before any view exists; it touches viewBinding only on text
     * changes, which reach it only after onResume attaches it.
     */
    private val textWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            checkCanProceed()
        }
    }

    private fun checkCanProceed() {
        viewBinding.bottomBar.nextButton.isEnabled =
            Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * If the parent is not a SignUpFragment, the tap does nothing.
     */
    private fun gotoNext() {
        (parentFragment as? SignUpFragment)?.gotoPasswordScreen(signUpData.copy(email = email))
    }
}
