/*
 * Shows a dialog with the upload progress of one session. onCreate looks up the session in the
 * database to get its missionableId and type, and onViewCreated passes them with the session id to
 * the view model. The view model's state picks one of three sibling layouts, and its progress
 * value fills the bars of two of them. onCreate must run first, because init reads the fields it
 * sets. Ticking the checkbox enables exit, exit opens the confirm layout, and confirm or return
 * dismisses the dialog.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.prirelor.core.db.PrirelorDatabase
import com.prirelor.core.db.model.MissionableType
import com.qualafen.prirelor.databinding.FragmentUploadStateBinding
import com.qualafen.prirelor.viewmodel.UploadStatusDialogViewModel
import com.qualafen.prirelor.viewmodel.UploadStatusDialogViewState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UploadStatusDialogFragment : Hilt_UploadStatusDialogFragment() {

    companion object {
        private const val ARG_SESSION_ID = "missionableId"
        private const val TAG_FOR_MISSIONABLE = "UploadStatusDialogFragment_missionable"

        @JvmStatic
        fun showForSession(fragmentManager: FragmentManager, sessionId: Long): UploadStatusDialogFragment {
            return show(fragmentManager, sessionId)
        }

        /**
         * The tag is constant, so while a dialog is attached, a call for another session returns
         * that dialog, which keeps its original session id.
         */
        private fun show(fragmentManager: FragmentManager, sessionId: Long): UploadStatusDialogFragment {
            val tag = TAG_FOR_MISSIONABLE
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment != null) {
                return fragment as UploadStatusDialogFragment
            }
            return UploadStatusDialogFragment().apply {
                val args = Bundle().apply {
                    putLong(ARG_SESSION_ID, sessionId)
                }
                arguments = args
            }.also {
                it.show(fragmentManager, tag)
            }
        }
    }

    @Inject
    lateinit var prirelorDatabase: PrirelorDatabase

    private val viewModel: UploadStatusDialogViewModel by viewModels()

    private var taskId: Long = -1
    private var sessionId: Long = -1
    private var missionableType: MissionableType? = null
    private var _binding: FragmentUploadStateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument or bundle gives -1, which is still passed to getSession.
        sessionId = arguments?.getLong(ARG_SESSION_ID, -1) ?: -1L
        // The lookup result is used straight away, and only its missionableId and type are copied
        // into fields.
        prirelorDatabase.sessionDao().getSession(sessionId).apply {
            taskId = missionableId
            // The qualifier is needed because inside apply the bare name resolves to the session's
            // own raw type, which is the value passed to determineType.
            this@UploadStatusDialogFragment.missionableType = MissionableType.determineType(missionableType)
        }
        // If determineType gave null, creation fails here, so the !! in onViewCreated cannot meet
        // null.
        missionableType
            ?: throw IllegalArgumentException("missionableType argument is required")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUploadStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Exit stays disabled until the user ticks the box.
            defaultLayout.checkbox.setOnCheckedChangeListener { _, isChecked ->
                defaultLayout.btnExit.isEnabled = isChecked
            }
            defaultLayout.btnExit.setOnClickListener { showConfirmExitLayout() }
            confirmExitLayout.confirmBtn.setOnClickListener { onReturnClicked() }
            uploadSuccessLayout.returnHomeBtn.setOnClickListener { onReturnClicked() }
        }

        viewModel.apply {
            viewState.observe(viewLifecycleOwner) { updateViewState(it) }
            // A null progress value would throw here.
            currentProgress.observe(viewLifecycleOwner) { updateUploadProgress(it!!) }
            // Called after both observers are registered, so they receive the states produced by
            // init.
            init(taskId, sessionId, missionableType!!)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view.
        _binding = null
    }

    /**
     * Every InQueue or InProgress state calls this, which clears the checkbox and disables exit
     * again, even if the user had ticked it.
     */
    private fun showDefaultLayout() {
        with(binding) {
            defaultLayout.root.visibility = View.VISIBLE
            confirmExitLayout.root.visibility = View.GONE
            uploadSuccessLayout.root.visibility = View.GONE

            defaultLayout.apply {
                root.visibility = View.VISIBLE
                checkbox.apply {
                    isChecked = false
                }
                btnExit.apply {
                    isEnabled = false
                }
            }
        }
    }

    private fun showConfirmExitLayout() {
        with(binding) {
            defaultLayout.root.visibility = View.GONE
            uploadSuccessLayout.root.visibility = View.GONE
            confirmExitLayout.root.visibility = View.VISIBLE
        }
    }

    private fun showSuccessLayout() {
        with(binding) {
            defaultLayout.root.visibility = View.GONE
            confirmExitLayout.root.visibility = View.GONE
            uploadSuccessLayout.root.visibility = View.VISIBLE
        }
    }

    /**
     * dismissAllowingStateLoss still dismisses when called after the state has been saved.
     */
    private fun onReturnClicked() {
        dismissAllowingStateLoss()
    }

    private fun updateViewState(viewState: UploadStatusDialogViewState?) {
        viewState ?: return

        // For example, InProgress shows the default layout, Finished shows the success layout, and
        // any other state falls back to the default layout.
        when (viewState.uploadState) {
            UploadStatusDialogViewState.UploadState.InQueue,
            UploadStatusDialogViewState.UploadState.InProgress -> {
                showDefaultLayout()
            }
            UploadStatusDialogViewState.UploadState.Success,
            UploadStatusDialogViewState.UploadState.Finished -> {
                showSuccessLayout()
            }
            else -> {
                // fallback
                showDefaultLayout()
            }
        }
    }

    /**
     * Both layouts are updated, so switching to the confirm layout shows the same value. For
     * example, 42 sets both bars to 42 and both labels to "42%".
     */
    private fun updateUploadProgress(progress: Int) {
        with(binding) {
            defaultLayout.apply {
                progressBar.progress = progress
                uploadProgressInfo.text = "$progress%"
            }
            confirmExitLayout.apply {
                progressBar.progress = progress
                uploadProgressInfo.text = "$progress%"
            }
        }
    }
}
