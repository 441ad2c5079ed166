/*
 * Shows the booster-completed screen, a MotionLayout whose finished transition moves the shared
 * BoosterViewModel on through nextFromDone(). newInstance stores the booster name, and onCreate
 * requires it to be non-blank. onViewCreated fills the avatar and title from the current user and
 * logs a booster_completed event tagged with that name. The view model is scoped to the activity,
 * so this fragment drives the same instance as other fragments in that activity.
 */
package com.qualafen.prirelor.activities.boosters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import com.prirelor.core.api.model.Me
import com.prirelor.core.track.Event
import com.prirelor.core.track.Track
import com.prirelor.core.user.UserManager
import com.prirelor.dkcore.booster.BoosterViewModel
import com.qualafen.prirelor.R
import com.qualafen.prirelor.databinding.FragmentBoosterCompletedBinding
import com.qualafen.prirelor.utilities.validation.Validate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BoosterCompletedFragment : Hilt_BoosterCompletedFragment() {
    private var _viewBinding: FragmentBoosterCompletedBinding? = null
    private val viewBinding get() = _viewBinding!!
    /**
     * Set once in onCreate from the arguments, and non-blank after the check there.
     */
    private var boosterName: String? = null

    /**
     * Hilt fills this when the fragment attaches, before onCreate runs.
     */
    @Inject
    lateinit var userManager: UserManager

    private val viewModel: BoosterViewModel by viewModels(ownerProducer = { requireActivity() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            boosterName = it.getString(BOOSTER_NAME)
        }

        // Throws IllegalArgumentException when the name is missing, null or blank, so
        // newInstance(null) or newInstance(" ") fails as soon as the fragment is created.
        require(!boosterName.isNullOrBlank())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _viewBinding = FragmentBoosterCompletedBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no current user, nothing is filled and no transition listener is set, so this
        // screen never calls nextFromDone(); the event below is logged either way.
        userManager.me?.let {
            initFields(it)
        }
        Track.log(
            Event.Builder("booster_completed")
                .set("banner_name", boosterName)
                .build()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }

    private fun initFields(me: Me) {
        if (Validate.userHasAnAvatar(me)) {
            viewBinding.userAvatar.setProfilePhoto(me.avatar.mediumUrl)
        }
        boosterName?.let { viewBinding.categoryCompletedTitle.text = getString(R.string.booster_completed_category, it) }
        // The binding root is the MotionLayout itself. Only the end of a transition matters here,
        // so the other callbacks are left empty.
        viewBinding.root.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}
            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                viewModel.nextFromDone()
            }
            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
        })
    }

    companion object {
        private const val BOOSTER_NAME = "booster_name"

        fun newInstance(boosterName: String?): BoosterCompletedFragment = BoosterCompletedFragment().apply {
            arguments = Bundle().apply {
                putString(BOOSTER_NAME, boosterName)
            }
        }
    }
}
