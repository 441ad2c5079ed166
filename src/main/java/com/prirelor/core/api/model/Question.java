/*
 * Holds one question definition as read from JSON by Gson, with each field's JSON key given by its
 * @SerializedName annotation. Instances come from Gson through the no-arg constructor, from the
 * all-fields constructor, or from the two factory methods that build minimal Text and Checkpoint
 * questions stamped with the current time. Only the answered flag can change after construction,
 * through setAnswered. equals and hashCode both cover every field, including that flag and both
 * timestamps, so they stay consistent with each other.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Question {
  /**
   * A Long rather than a long, so a JSON object without "id" leaves this null instead of 0.
   */
  @SerializedName("id") private Long id;
  @SerializedName("createdAt") private Date createdAt;
  @SerializedName("updatedAt") private Date updatedAt;

  @SerializedName("label") private String label;
  @SerializedName("kind") private QuestionKind kind;
  /**
   * Primitive flag: a missing JSON key leaves it false, so absent and explicitly false cannot be
   * told apart.
   */
  @SerializedName("labeledScale") private boolean labeledScale;

  @SerializedName("choices") private List<String> choices;
  @SerializedName("other") private String other;
  @SerializedName("minimum") private Integer minimum;
  @SerializedName("maximum") private Integer maximum;
  @SerializedName("markNotApplicable") private boolean markNotApplicable;
  @SerializedName("maxLength") private Integer maxLength;
  @SerializedName("url") private String url;
  @SerializedName("knockout") private boolean knockout;
  @SerializedName("isAnswered") private boolean isAnswered;
  @SerializedName("profileChoices") private List<ProfileChoice> profileChoices;
  /**
   * A Boolean wrapper, so null marks a missing key as distinct from false.
   */
  @SerializedName("showStimTitles") private Boolean showStimTitles;
  /**
   * Read from the JSON key "questionStims" and returned by getQuestionStims, despite the shorter
   * field name.
   */
  @SerializedName("questionStims") private List<QuestionStim> stims;
  @SerializedName("noneOfTheAbove") private String noneOfTheAbove;
  @SerializedName("videoStyle") private VideoStyle videoStyle;
  @SerializedName("optionGroups") private List<OptionGroup> optionGroups;
  @SerializedName("options") private List<QuestionOption> options;
  @SerializedName("powerupType") private PowerupType powerupType;

  /**
   * Stays null when Gson finds no "pasteEnabled" key and in questions built by the factory
   * methods.
   */
  @SerializedName("pasteEnabled") private Boolean pasteEnabled;
  @SerializedName("urlRequiresAuth") private boolean urlRequiresAuth;
  @SerializedName("webViewNavigationControls") private WebViewNavigationControls webViewNavigationControls;
  @SerializedName("maximumLabel") private String maximumLabel;
  @SerializedName("minimumLabel") private String minimumLabel;
  /**
   * Read from the JSON key "hideTaskUrl"; the field and getter carry an extra suffix.
   */
  @SerializedName("hideTaskUrl") private Boolean hideTaskUrlExt;

  /**
   * Leaves every reference field null and every primitive flag false; Gson fills fields from JSON
   * after this runs.
   */
  public Question() {
  }

  /**
   * Parameters do not follow field order; labeledScale comes after webViewNavigationControls, so
   * positional callers must match this list. Lists are stored as given, and the primitive
   * pasteEnabled is autoboxed, so this path never leaves it null.
   */
  public Question(Long id,
                  Date createdAt,
                  Date updatedAt,
                  String label,
                  QuestionKind kind,
                  List<String> choices,
                  String other,
                  Integer minimum,
                  Integer maximum,
                  boolean markNotApplicable,
                  Integer maxLength,
                  String url,
                  boolean knockout,
                  boolean isAnswered,
                  List<ProfileChoice> profileChoices,
                  Boolean showStimTitles,
                  List<QuestionStim> stims,
                  String noneOfTheAbove,
                  VideoStyle videoStyle,
                  List<OptionGroup> optionGroups,
                  List<QuestionOption> options,
                  PowerupType powerupType,
                  boolean pasteEnabled,
                  boolean urlRequiresAuth,
                  WebViewNavigationControls webViewNavigationControls,
                  boolean labeledScale,
                  String maximumLabel,
                  String minimumLabel,
                  Boolean hideTaskUrlExt) {
    this.id = id;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.label = label;
    this.kind = kind;
    this.choices = choices;
    this.other = other;
    this.minimum = minimum;
    this.maximum = maximum;
    this.markNotApplicable = markNotApplicable;
    this.maxLength = maxLength;
    this.url = url;
    this.knockout = knockout;
    this.isAnswered = isAnswered;
    this.profileChoices = profileChoices;
    this.showStimTitles = showStimTitles;
    this.stims = stims;
    this.noneOfTheAbove = noneOfTheAbove;
    this.videoStyle = videoStyle;
    this.optionGroups = optionGroups;
    this.options = options;
    this.powerupType = powerupType;
    this.pasteEnabled = pasteEnabled;
    this.urlRequiresAuth = urlRequiresAuth;
    this.webViewNavigationControls = webViewNavigationControls;
    this.labeledScale = labeledScale;
    this.maximumLabel = maximumLabel;
    this.minimumLabel = minimumLabel;
    this.hideTaskUrlExt = hideTaskUrlExt;
  }

  public Long getId() {
    return id;
  }

  public Date getCreatedAt() {
    return createdAt;
  }

  public Date getUpdatedAt() {
    return updatedAt;
  }

  public String getLabel() {
    return label;
  }

  public QuestionKind getKind() {
    return kind;
  }

  /**
   * Returns the stored list itself, so a caller's changes show up in this object and in its equals
   * and hashCode.
   */
  public List<String> getChoices() {
    return choices;
  }

  public String getOther() {
    return other;
  }

  public Integer getMinimum() {
    return minimum;
  }

  public Integer getMaximum() {
    return maximum;
  }

  public boolean getMarkNotApplicable() {
    return markNotApplicable;
  }

  public Integer getMaxLength() {
    return maxLength;
  }

  public String getUrl() {
    return url;
  }

  public boolean isKnockout() {
    return knockout;
  }

  public boolean isAnswered() {
    return isAnswered;
  }

  /**
   * isAnswered takes part in equals and hashCode, so changing it while this object is a key in a
   * hash-based map or set makes it unfindable there.
   */
  public void setAnswered(boolean answered) {
    this.isAnswered = answered;
  }

  public List<ProfileChoice> getProfileChoices() {
    return profileChoices;
  }

  public Boolean getShowStimTitles() {
    return showStimTitles;
  }

  public List<QuestionStim> getQuestionStims() {
    return stims;
  }

  public String getNoneOfTheAbove() {
    return noneOfTheAbove;
  }

  public VideoStyle getVideoStyle() {
    return videoStyle;
  }

  public List<OptionGroup> getOptionGroups() {
    return optionGroups;
  }

  public List<QuestionOption> getOptions() {
    return options;
  }

  public PowerupType getPowerupType() {
    return powerupType;
  }

  /**
   * May return null, as described on the field, so unboxing it directly can throw.
   */
  public Boolean getPasteEnabled() {
    return pasteEnabled;
  }

  public boolean isUrlRequiresAuth() {
    return urlRequiresAuth;
  }

  public WebViewNavigationControls getWebViewNavigationControls() {
    return webViewNavigationControls;
  }

  public boolean isLabeledScale() {
    return labeledScale;
  }

  public String getMaximumLabel() {
    return maximumLabel;
  }

  public String getMinimumLabel() {
    return minimumLabel;
  }

  public Boolean getHideTaskUrlExt() {
    return hideTaskUrlExt;
  }

  /**
   * Builds a Text question with only id, label and timestamps set; every other reference stays
   * null and every flag false.
   */
  static public Question createTextQuestion(long id, String label) {
    Question question = new Question();
    question.id = id;
    // The chained assignment stores one Date object in both fields, so mutating either timestamp
    // mutates the other.
    question.createdAt = question.updatedAt = new Date();
    question.label = label;
    question.kind = QuestionKind.Text;
    question.pasteEnabled = question.getPasteEnabled();
    return question;
  }

  /**
   * Same as createTextQuestion except for the Checkpoint kind.
   */
  static public Question createCheckpointQuestion(long id, String label) {
    Question question = new Question();
    question.id = id;
    question.createdAt = question.updatedAt = new Date();
    question.label = label;
    question.kind = QuestionKind.Checkpoint;
    return question;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain Question.
    if (o == null || getClass() != o.getClass()) return false;
    Question question = (Question) o;
    // The timestamps count too, so two createTextQuestion(1, "Q") results built in different
    // milliseconds are not equal even with identical id and label.
    return markNotApplicable == question.markNotApplicable &&
           knockout ==  question.knockout &&
           isAnswered == question.isAnswered &&
           urlRequiresAuth == question.urlRequiresAuth &&
           labeledScale == question.labeledScale &&
           Objects.equals(id, question.id) &&
           Objects.equals(createdAt, question.createdAt) &&
           Objects.equals(updatedAt, question.updatedAt) &&
           Objects.equals(label, question.label) &&
           kind == question.kind &&
           Objects.equals(choices, question.choices) &&
           Objects.equals(other, question.other) &&
           Objects.equals(minimum, question.minimum) &&
           Objects.equals(maximum, question.maximum) &&
           Objects.equals(maxLength, question.maxLength) &&
           Objects.equals(url, question.url) &&
           Objects.equals(profileChoices, question.profileChoices) &&
           Objects.equals(showStimTitles, question.showStimTitles) &&
           Objects.equals(stims, question.stims) &&
           Objects.equals(noneOfTheAbove, question.noneOfTheAbove) &&
           videoStyle == question.videoStyle &&
           Objects.equals(optionGroups, question.optionGroups) &&
           Objects.equals(options, question.options) &&
           powerupType == question.powerupType &&
           Objects.equals(pasteEnabled, question.pasteEnabled) &&
           webViewNavigationControls == question.webViewNavigationControls &&
           Objects.equals(maximumLabel, question.maximumLabel) &&
           Objects.equals(minimumLabel, question.minimumLabel) &&
           Objects.equals(hideTaskUrlExt, question.hideTaskUrlExt);
  }

  @Override public int hashCode() {
    // Hashes the same 29 fields that equals compares, keeping equal objects on equal hashes.
    return Objects.hash(
            id,
            createdAt,
            updatedAt,
            label,
            kind,
            choices,
            other,
            minimum,
            maximum,
            markNotApplicable,
            maxLength,
            url,
            knockout,
            isAnswered,
            profileChoices,
            showStimTitles,
            stims,
            noneOfTheAbove,
            videoStyle,
            optionGroups,
            options,
            powerupType,
            pasteEnabled,
            urlRequiresAuth,
            webViewNavigationControls,
            labeledScale,
            maximumLabel,
            minimumLabel,
            hideTaskUrlExt);
  }

  @Override public String toString() {
    // String fields are wrapped in single quotes, so a null label prints as label='null'.
    return "Question{" +
            "id=" + id +
            ", createdAt=" + createdAt +
            ", updatedAt=" + updatedAt +
            ", label='" + label + '\'' +
            ", kind=" + kind +
            ", choices=" + choices +
            ", other='" + other + '\'' +
            ", minimum=" + minimum +
            ", maximum=" + maximum +
            ", markNotApplicable=" + markNotApplicable +
            ", maxLength=" + maxLength +
            ", url='" + url + '\'' +
            ", knockout=" + knockout +
            ", isAnswered=" + isAnswered +
            ", profileChoices=" + profileChoices +
            ", showStimTitles=" + showStimTitles +
            ", stims=" + stims +
            ", noneOfTheAbove='" + noneOfTheAbove + '\'' +
            ", videoStyle=" + videoStyle +
            ", optionGroups=" + optionGroups +
            ", options=" + options +
            ", powerupType=" + powerupType +
            ", pasteEnabled=" + pasteEnabled +
            ", urlRequiresAuth=" + urlRequiresAuth +
            ", webViewNavigationControls=" + webViewNavigationControls +
            ", labeledScale=" + labeledScale +
            ", maximumLabel='" + maximumLabel + '\'' +
            ", minimumLabel='" + minimumLabel + '\'' +
            ", hideTaskUrlExt=" + hideTaskUrlExt +
            '}';
  }
}
