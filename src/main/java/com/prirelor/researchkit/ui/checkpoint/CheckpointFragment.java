/*
 * A question screen that shows text and collects no input. It inflates fragment_checkpoint,
 * renders the question label as markdown into checkPointMessage, sets the next button to read
 * continue, and records an empty-string answer. displayQuestion, displayAnswer and buildAnswer
 * override hooks of the base class, which decides when they run. onViewCreated wires the views and
 * then runs the inherited pre-validation.
 */
package com.prirelor.researchkit.ui.checkpoint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.utils.Utilities;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CheckpointFragment extends Hilt_CheckpointFragment {
  private TextView checkPointMessage;

  /**
   * Stores the question database id in the fragment arguments through buildArgs. Arguments survive
   * fragment recreation, so this factory should be used instead of the bare constructor.
   */
  public static CheckpointFragment newInstance(long questionDbId) {
    CheckpointFragment checkpointFragment = new CheckpointFragment();
    checkpointFragment.setArguments(buildArgs(questionDbId));
    return checkpointFragment;
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_checkpoint, container, false);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    checkPointMessage = view.findViewById(R.id.checkpoint_message);
    questionContent = view.findViewById(R.id.sv_content);

    setNextButtonText(R.string.string_question_btn_continue);

    runResponsePreValidation();
  }

  @Override protected void displayQuestion(Question question) {
    // The label is treated as markdown, so formatting in it is rendered rather than shown
    // literally.
    Utilities.applyMarkdown(requireActivity(), checkPointMessage, question.getLabel());
  }

  @Override protected void displayAnswer(Question question, Answer answer) {
    // do nothing (no input for checkpoint)
  }

  /**
   * Always stores an empty string, because a checkpoint has nothing to answer. The passed answer
   * is modified in place and returned.
   */
  @Override protected Answer buildAnswer(Answer answer) {
    answer.setAnswer("");
    return answer;
  }
}
