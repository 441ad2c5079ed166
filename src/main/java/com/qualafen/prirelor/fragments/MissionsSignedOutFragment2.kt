/*
 * Shows a signed-out placeholder for one missions tab, with the layout chosen by the kind passed
 * in the arguments. onCreate reads the kind, onCreateView inflates the matching one of three
 * layouts, and onViewCreated makes the view with id empty open the login screen. The fragment must
 * be created through newInstance, since onCreate requires the argument.
 */
package com.qualafen.prirelor.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentMissionsActiveSignedOutBinding
import com.qualafen.prirelor.databinding.FragmentMissionsClosedSignedOutBinding
import com.qualafen.prirelor.databinding.FragmentMissionsInvitedSignedOutBinding
import com.qualafen.prirelor.utilities.IntentHelper

class MissionsSignedOutFragment2 : Fragment() {

    companion object {

        const val ARGS_KIND = "kind"

        @JvmStatic
        fun newInstance(kind: MissionKind): MissionsSignedOutFragment2 {
            return MissionsSignedOutFragment2()
                .apply {
                    val args = Bundle(1)
                    args.putSerializable(ARGS_KIND, kind)
                    arguments = args
                }
        }
    }

    enum class MissionKind { Active, Invited, Closed }

    private lateinit var kind: MissionKind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, and the cast
        // fails if the stored value is not a MissionKind.
        kind = requireArguments().getSerializable(ARGS_KIND) as MissionKind
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The when covers every enum value, so it needs no else branch; only root is used from
        // whichever binding results.
        val binding = when (kind) {
            MissionKind.Active -> FragmentMissionsActiveSignedOutBinding.inflate(
                inflater,
                container,
                false
            )

            MissionKind.Invited -> FragmentMissionsInvitedSignedOutBinding.inflate(
                inflater,
                container,
                false
            )

            MissionKind.Closed -> FragmentMissionsClosedSignedOutBinding.inflate(
                inflater,
                container,
                false
            )
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three layouts must contain a view with id empty, otherwise the !! throws a
        // NullPointerException.
        view.findViewById<View>(R.id.empty)!!.setOnClickListener {
            startActivity(IntentHelper.getLoginIntent(requireActivity(), "home_missions"))
        }
    }
}
