/*
 * Shows a rating screen where a user picks problems with a mission and submits them through
 * ScoutFeedbackViewModel. show() puts the icon resource, screener id, mission type and optional
 * submission id into the arguments and adds the fragment under a tag. onCreateView reads these
 * back, picks the problem options from the mission type and maps the icon to an Emoticon.
 * onViewCreated must then build one checkbox per option, tagged with its problem. Submit collects
 * the checked tags with the typed comment and sends them to the view model. When the view model
 * reports Saved, the fragment posts the FEEDBACK_SUBMITTED result and dismisses itself.
 */
package com.prirelor.researchkit.ui.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.prirelor.graphql.core.scout.type.Emoticon
import com.prirelor.graphql.core.scout.type.MissionProblem
import com.prirelor.researchkit.R
import com.prirelor.researchkit.databinding.FragmentScoutFeedbackBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScoutFeedbackFragment : Hilt_ScoutFeedbackFragment() {
  private val viewModel: ScoutFeedbackViewModel by viewModels()
  /**
   * Kept when the icon argument matches none of the three rating drawables.
   */
  private var emoticon: Emoticon? = Emoticon.NEUTRAL
  private var screenerId: String? = ""
  private var mission: String? = ""
  private var feedbackIcon = 0
  private var problems: List<MissionProblem?>? = emptyList()
  private var submissionID: Long? = -1

  private var _viewBinding: FragmentScoutFeedbackBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
   * NullPointerException.
   */
  private val viewBinding get() = _viewBinding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered once per fragment instance, with the fragment itself as lifecycle owner rather
    // than the view's.
    viewModel.viewState.observe(this) { processData(it) }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _viewBinding = FragmentScoutFeedbackBinding.inflate(inflater, container, false)

    // Without arguments the field defaults stay: NEUTRAL emoticon, icon 0 and an empty problem
    // list, so no checkboxes are built.
    arguments?.let {
      screenerId = it.getString(EXTRA_SCREENER_ID, "")
      feedbackIcon = it.getInt(EXTRA_FEEDBACK_ICON, 0)
      mission = it.getString(EXTRA_MISSION_TYPE, "")
      submissionID = it.getLong(EXTRA_SUBMISSION_ID, -1L)

      // Example: "ScooterCompletedFragment" offers five options including PROMPTS,
      // "ApplicationSendFragment" offers four without it, and any other value offers none.
      problems = when (mission) {
        SCOOTER_COMPLETED_FRAGMENT -> OPTIONS_MISSIONS
        APPLICATION_SEND_FRAGMENT -> OPTIONS_APPLICATIONS
        else -> listOf()
      }

      // An icon id outside these three cases leaves the emoticon at its earlier value.
      when (feedbackIcon) {
        R.drawable.scout_feedback_good -> {
          emoticon = Emoticon.HAPPY
        }

        R.drawable.scout_feedback_meh -> {
          emoticon = Emoticon.NEUTRAL
        }

        R.drawable.scout_feedback_poor -> {
          emoticon = Emoticon.SAD
        }
      }
    }
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.closeButton.setOnClickListener {
      dismiss()
    }

    // Only the good rating hides the check group; the meh and poor ratings show it.
    if (feedbackIcon == R.drawable.scout_feedback_good) {
      viewBinding.checkGroup.visibility = View.GONE
    }

    viewBinding.submitBtn.setOnClickListener {
      val description = viewBinding.bkEditText.text()
      val options = viewBinding.feedbackContainer
      // This local shadows the field: the field lists the offered options, this list holds only
      // the checked ones.
      val problems = getSelectedProblems(options)
      sendFeedback(description, emoticon, problems, screenerId)
    }

    viewBinding.feedbackRating.setImageResource(feedbackIcon)

    // Depends on onCreateView having already set problems from the mission type.
    updateCheckboxes(view, problems)
  }

  private fun updateCheckboxes(rootView: View, problems: List<MissionProblem?>?) {
    val container = rootView.findViewById<LinearLayout>(R.id.feedback_container)

    // Clears earlier children so a recreated view does not stack duplicate checkboxes.
    container.removeAllViews()

    for (problem in problems ?: listOf()) {
      val checkBox: CheckBox? = layoutInflater.inflate(
        R.layout.view_scout_feedback_checkbox, container, false
      ) as CheckBox
      checkBox?.let {
        it.text = mapProblemToString(problem)
        container.addView(it)
        // The tag lets getSelectedProblems read the problem back
        it.tag = problem
      }
    }
  }

  private fun sendFeedback(
    comment: String?,
    emoticon: Emoticon?,
    problems: List<MissionProblem?>?,
    screenerId: String?
  ) {
    // Null comment and screener id become empty strings, a null emoticon becomes NEUTRAL and null
    // entries are dropped from the problem list.
    viewModel.submitRating(comment.orEmpty(), emoticon ?: Emoticon.NEUTRAL, problems.orEmpty().filterNotNull(), screenerId.orEmpty())
  }

  private fun processData(state: ScoutFeedbackViewModel.ScoutViewState) {
    // Only Saved changes the screen; every other state leaves it as it is.
    when (state.state) {
      ScoutFeedbackViewModel.State.Saving -> {
      }

      ScoutFeedbackViewModel.State.Saved -> {
        closeScreen()
      }

      ScoutFeedbackViewModel.State.Error -> {
      }

      ScoutFeedbackViewModel.State.Approved -> {
      }

      ScoutFeedbackViewModel.State.Pending -> {
      }

      ScoutFeedbackViewModel.State.Idle -> {
      }
    }
  }

  private fun mapProblemToString(problem: MissionProblem?): String? {
    return when (problem) {
      MissionProblem.TECHNICAL -> getString(R.string.scout_feedback_technical)
      MissionProblem.SENSITIVE -> getString(R.string.scout_feedback_pii)
      // The EFFORT label depends on the mission: abnormal-effort text for applications, incentive
      // text for completed missions.
      MissionProblem.EFFORT -> when (mission) {
        APPLICATION_SEND_FRAGMENT -> getString(R.string.scout_feedback_abnormal_effort)
        SCOOTER_COMPLETED_FRAGMENT -> getString(R.string.scout_feedback_incentive)
        else -> {
          ""
        }
      }

      MissionProblem.PROMPTS -> getString(R.string.scout_feedback_confusing)
      MissionProblem.OTHER -> getString(R.string.scout_feedback_reason_other)
      else -> null
    }
  }

  /**
   * Reads the problems back from the tags set in updateCheckboxes, in layout order, skipping
   * children that are not checkboxes or carry no MissionProblem tag.
   */
  private fun getSelectedProblems(problemsLayout: LinearLayout): List<MissionProblem?> {
    val list: MutableList<MissionProblem?> = mutableListOf()
    val childCount = problemsLayout.childCount
    for (i in 0 until childCount) {
      val child = problemsLayout.getChildAt(i)
      if (child is CheckBox) {
        if (child.isChecked) {
          val problem = child.tag as? MissionProblem
          problem?.let { list.add(it) }
        }
      }
    }
    return list
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
    _viewBinding = null
  }

  private fun closeScreen() {
    // Posts an empty bundle under FEEDBACK_SUBMITTED so a result listener registered with that key
    // learns that saving finished before the fragment dismisses itself.
    setFragmentResult(FEEDBACK_SUBMITTED, Bundle())
    dismiss()
  }

  companion object {
    const val EXTRA_SCREENER_ID: String = "extra_screener_id"
    private const val EXTRA_FEEDBACK_ICON: String = "extra_feedback_icon"
    const val EXTRA_MISSION_TYPE: String = "extra_fragment"
    private const val EXTRA_SUBMISSION_ID: String = "submission_id"
    private val OPTIONS_MISSIONS: List<MissionProblem> = listOf(
      MissionProblem.TECHNICAL,
      MissionProblem.SENSITIVE,
      MissionProblem.EFFORT,
      MissionProblem.PROMPTS,
      MissionProblem.OTHER
    )
    private val OPTIONS_APPLICATIONS: List<MissionProblem> = listOf(
      MissionProblem.TECHNICAL,
      MissionProblem.SENSITIVE,
      MissionProblem.EFFORT,
      MissionProblem.OTHER
    )
    private const val APPLICATION_SEND_FRAGMENT: String = "ApplicationSendFragment"
    private const val SCOOTER_COMPLETED_FRAGMENT: String = "ScooterCompletedFragment"

    private const val SCOUT_FEEDBACK_DIALOG = "frag_scout_feedback"

    const val FEEDBACK_SUBMITTED = "feedback_submitted"

    /**
     * The submission id is stored only when non-null, so onCreateView then falls back to -1. The
     * fragment is added with no container under SCOUT_FEEDBACK_DIALOG. Because commit() only
     * schedules the transaction, the fragment is returned before it is attached.
     */
    @JvmStatic
    fun show(
      frag: FragmentManager,
      img: Int,
      screenerId: String,
      mission: String,
      submissionId: Long?
    ): ScoutFeedbackFragment {
      val fragment = ScoutFeedbackFragment()
      val args = Bundle()
      args.putInt(EXTRA_FEEDBACK_ICON, img)
      args.putString(EXTRA_SCREENER_ID, screenerId)
      args.putString(EXTRA_MISSION_TYPE, mission)
      submissionId?.let {
        args.putLong(EXTRA_SUBMISSION_ID, it)
      }
      fragment.arguments = args
      val transaction = frag.beginTransaction()
      transaction.add(fragment, SCOUT_FEEDBACK_DIALOG).commit()
      return fragment
    }
  }
}
