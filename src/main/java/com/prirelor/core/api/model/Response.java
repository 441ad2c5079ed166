/*
 * Models a submitted answer to a question, read from JSON by Gson through @SerializedName keys. It
 * carries the answer strings, time and location, a slim nested view of the question, and optional
 * picture and video objects. isPhoto and isVideo classify the answer, first by whether a media
 * object is attached and otherwise by inspecting the first answer string.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Response {
  @SerializedName("id") private long id;
  @SerializedName("answers") private List<String> answers;
  @SerializedName("answeredAt") private Date answeredAt;
  @SerializedName("latitude") private double latitude;
  @SerializedName("longitude") private double longitude;
  @SerializedName("timeZone") private String timeZone;
  /**
   * This is the nested Response.Question below, not the top-level model Question, since the nested
   * name shadows it inside this class.
   */
  @SerializedName("question") private Question question;
  @SerializedName("picture") private Picture picture;
  @SerializedName("video") private Video video;
  @SerializedName("optionGroupings") private List<OptionGrouping> optionGroupings;

  public Response() {
  }

  public Response(long id,
                  List<String> answers,
                  Date answeredAt,
                  double latitude,
                  double longitude,
                  String timeZone,
                  Question question,
                  Picture picture,
                  Video video,
                  List<OptionGrouping> optionGroupings) {
    this.id = id;
    this.answers = answers;
    this.answeredAt = answeredAt;
    this.latitude = latitude;
    this.longitude = longitude;
    this.timeZone = timeZone;
    this.question = question;
    this.picture = picture;
    this.video = video;
    this.optionGroupings = optionGroupings;
  }

  public long getId() {
    return id;
  }

  public List<String> getAnswers() {
    return answers;
  }

  public Date getAnsweredAt() {
    return answeredAt;
  }

  public double getLatitude() {
    return latitude;
  }

  public double getLongitude() {
    return longitude;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public Question getQuestion() {
    return question;
  }

  public Picture getPicture() {
    return picture;
  }

  public Video getVideo() {
    return video;
  }

  public List<OptionGrouping> getOptionGroupings() {
    return optionGroupings;
  }

  /**
   * True whenever a picture is attached; otherwise only answers.get(0) is checked.
   */
  public boolean isPhoto() {
    if (picture != null) {
      return true;
    }

    // answers must be non-null here when picture is null, or isEmpty throws.
    if (answers.isEmpty()) {
      return false;
    }

    String answer = answers.get(0);

    if (answer == null) {
      return false;
    }

    // Suffix match is case-sensitive: "a.png" gives true, "a.PNG" and "a.png?x=1" give false.
    return answer.endsWith(".jpg") || answer.endsWith(".png") || answer.endsWith(".jpeg");
  }

  public boolean isVideo() {
    if (video != null) {
      return true;
    }

    // Same precondition as isPhoto: answers must be non-null when no video is attached.
    if (answers.isEmpty()) {
      return false;
    }

    String answer = answers.get(0);

    if (answer == null) {
      return false;
    }
    // Unlike isPhoto this is a substring test, so "clip.mp4?token=1" counts as video, and so does
    // "a.mp4.jpg".
    return answer.contains(".mp4");
  }

  /**
   * Carries only id, kind, label and videoStyle, so any other keys in the nested JSON object are
   * dropped.
   */
  public static class Question {
    @SerializedName("id") private long id;
    @SerializedName("kind") private QuestionKind kind;
    @SerializedName("label") private String label;
    @SerializedName("videoStyle") private VideoStyle videoStyle;

    public Question() {
    }

    public Question(long id, QuestionKind kind, String label, VideoStyle videoStyle) {
      this.id = id;
      this.kind = kind;
      this.label = label;
      this.videoStyle = videoStyle;
    }

    public long getId() {
      return id;
    }

    public QuestionKind getKind() {
      return kind;
    }

    public String getLabel() {
      return label;
    }

    public VideoStyle getVideoStyle() {
      return videoStyle;
    }
  }
}
