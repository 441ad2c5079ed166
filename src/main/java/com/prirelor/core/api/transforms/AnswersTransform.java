/*
 * Turns API Response objects, taken from a scooter submission or a mission snippet, into db Answer
 * rows. Both public list entry points feed one loop that tags every answer with the owning id and
 * the type string "scooter" or "mission". For each response the answers are formatted as a JSON
 * array or a comma-joined string depending on the question kind, media URLs come from the attached
 * picture or video, and a media type is chosen from the kind.
 */
package com.prirelor.core.api.transforms;

import com.prirelor.core.api.model.Picture;
import com.prirelor.core.api.model.QuestionKind;
import com.prirelor.core.api.model.Response;
import com.prirelor.core.api.model.Snippet;
import com.prirelor.core.api.model.Video;
import com.prirelor.core.api.responses.v4.query.scooter.GetScootersResponse;
import com.prirelor.core.db.model.Answer;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transforms API responses into db {@link Answer}s
 */
public class AnswersTransform {

  /**
   * A null submission yields an empty list. A submission whose responses are null also yields an
   * empty list, as on the snippet path.
   */
  public static List<Answer> convert(GetScootersResponse.Submission submission, long scooterId) {
    return convert(scooterId, "scooter", submission == null ? Collections.<Response>emptyList() : ensureNotNull(submission.getResponses()));
  }

  public static List<Answer> convert(Snippet snippet, long missionId) {
    return convert(missionId, "mission", snippet == null ? Collections.<Response>emptyList() : ensureNotNull(snippet.getResponses()));
  }

  /**
   * One Answer per response, in the same order as the responses.
   */
  private static List<Answer> convert(long missionableId, String missionableType, List<Response> responses) {
    List<Answer> answers = new ArrayList<>();
    for (Response response : responses) {
      answers.add(convert(missionableId, missionableType, response));
    }

    return answers;
  }

  public static Answer convert(long missionableId, String missionableType, Response response) {
    Answer st = new Answer();

    // Build the answer
    List<String> answers = new ArrayList<>();
    // A null or empty answer list leaves an empty list, so the answer becomes "[]" for Multiple
    // and Rank and "" for other kinds. Copying keeps the Answer apart from the response's own
    // list.
    if (response.getAnswers() != null && response.getAnswers().size() > 0) {
      answers = new ArrayList<>(response.getAnswers());
    }

    // getQuestion() must be non-null here. A null kind is rejected before any field of the Answer
    // is set.
    QuestionKind questionKind = response.getQuestion().getKind();
    if (questionKind == null) {
      throw new IllegalArgumentException("QuestionKind can't be null");
    }
    st.setQuestionKind(questionKind);

    long qId = response.getQuestion().getId();
    String formattedAnswer;
    // Multiple and Rank keep the list structure as JSON, e.g. a and b give ["a","b"]; other kinds
    // get plain text, "a, b".
    if (questionKind == QuestionKind.Multiple || questionKind == QuestionKind.Rank) {
      formattedAnswer = new Gson().toJson(answers);
    }
    else {
      formattedAnswer = buildFormattedAnswer(answers);
    }
    st.setAnswer(formattedAnswer);

    Picture picture = response.getPicture();
    if (picture != null) {
      st.setMediaUri(picture.getPreviewUrl());
      st.setCoverUri(picture.getThumbUrl());
    }

    // Video is checked after the picture, so when both are present the video's URLs overwrite the
    // media and cover URIs.
    Video video = response.getVideo();
    if (video != null) {
      st.setMediaUri(video.getUniversalUrl());
      st.setCoverUri(video.getPreviewUrl());
    }

    // set basic media type (1 = image, 2 = video)
    switch (questionKind) {
      case Video:
      case Remote:
      case ScreenRecord:
      case Task:
        st.setMediaType(2);
        break;
      case Picture:
        st.setMediaType(1);
        break;

      // The picture is tried first, then the video, then the isVideo flag. Kinds not listed in
      // this switch leave the media type unset.
      case MixedMedia:
        if (picture != null) {
          st.setMediaType(1);
        } else if (video != null) {
          st.setMediaType(2);
        } else {
          st.setMediaType(response.isVideo()
                  ? 2
                  : 1);
        }
        break;
    }

    st.setQuestionId(qId);
    st.setMissionableId(missionableId);
    st.setMissionableType(missionableType);
    st.setQuestion(convert(response.getQuestion()));
    st.setOptionGroupings(response.getOptionGroupings());
    st.setResponseId(response.getId());

    return st;
  }

  /**
   * ", " goes only between items, e.g. x, y, z gives "x, y, z"; one item gives itself and an empty
   * list gives "".
   */
  private static String buildFormattedAnswer(List<String> answers) {
    StringBuilder answerBuilder = new StringBuilder();
    for (int a = 0; a < answers.size(); a++) {
      answerBuilder.append(answers.get(a));
      boolean isNotLast = a < answers.size() - 1;
      if (isNotLast) {
        answerBuilder.append(", ");
      }
    }
    return answerBuilder.toString();
  }

  private static String convert(Response.Question question) {
    return question.getLabel();
  }

  private static <T> List<T> ensureNotNull(List<T> list) {
    return list == null ? Collections.<T>emptyList() : list;
  }
}
