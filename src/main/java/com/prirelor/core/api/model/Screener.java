/*
 * Holds one screener as Gson reads it from JSON, with each field bound to the key named in its
 * @SerializedName annotation. Gson builds it through the no-arg constructor, and other code can
 * use the all-field constructor instead. After construction, only questions and locale can be
 * changed. getQuestionIds flattens the question list into its ids. equals, hashCode and toString
 * each cover all 24 fields, so two screeners are equal only when every field matches. The nested
 * Submission type below is the type of the submission field, not the top-level Submission class of
 * this package.
 */
package com.prirelor.core.api.model;

import com.prirelor.core.db.model.RewardLocal;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Screener {
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("status")
    private ScreenerStatus status;
    @SerializedName("rewardType")
    private RewardType rewardType;
    @SerializedName("teaser")
    private String teaser;
    /**
     * Boxed Integer, so an absent key leaves null rather than 0; the same holds for
     * estimatedMissions and for the Boolean customBranding.
     */
    @SerializedName("estimatedDays")
    private Integer estimatedDays;
    @SerializedName("estimatedMissions")
    private Integer estimatedMissions;
    @SerializedName("estimatedReward")
    private String estimatedReward;
    @SerializedName("estimatedStartDate")
    private String estimatedStartDate;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("updatedAt")
    private Date updatedAt;
    @SerializedName("customBranding")
    private Boolean customBranding;
    @SerializedName("appearance")
    private Appearance appearance;
    @SerializedName("stims")
    private List<Stim> stims;
    /**
     * Primitive, so it reads false both when the JSON says false and when the key is absent;
     * requiresXt behaves the same way.
     */
    @SerializedName("excludeResearchers")
    private boolean excludeResearchers;
    @SerializedName("billboardUrl")
    private String billboardUrl;
    @SerializedName("launchedAt")
    private Date launchedAt;
    @SerializedName("closingAt")
    private Date closingAt;
    @SerializedName("questions")
    private List<Question> questions;
    @SerializedName("estimatedEffort")
    private EstimatedEffort estimatedEffort;
    @SerializedName("locale")
    private String locale;
    @SerializedName("rewardLocal")
    private RewardLocal rewardLocal;
    /**
     * Resolves to the nested Screener.Submission below, because a member class shadows the
     * same-package Submission type; only its finishedAt is carried.
     */
    @SerializedName("submission")
    private Submission submission;
    @SerializedName("requiresXt")
    private boolean requiresXt;

    /**
     * Used by Gson, which then fills the fields by reflection; any field whose key is missing
     * keeps null, or false for the two primitive booleans.
     */
    public Screener() {
    }

    /**
     * Stores every argument as given, including the stims and questions lists, so later changes to
     * those lists show through this object and through its equals and hashCode.
     */
    public Screener(Long id,
                    String name,
                    ScreenerStatus status,
                    RewardType rewardType,
                    String teaser,
                    Integer estimatedDays,
                    Integer estimatedMissions,
                    String estimatedReward,
                    String estimatedStartDate,
                    Date createdAt,
                    Date updatedAt,
                    Boolean customBranding,
                    Appearance appearance,
                    List<Stim> stims,
                    boolean excludeResearchers,
                    String billboardUrl,
                    Date launchedAt,
                    Date closingAt,
                    List<Question> questions,
                    EstimatedEffort estimatedEffort,
                    String locale,
                    RewardLocal rewardLocal,
                    Submission submission,
                    boolean requiresXt) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.rewardType = rewardType;
        this.teaser = teaser;
        this.estimatedDays = estimatedDays;
        this.estimatedMissions = estimatedMissions;
        this.estimatedReward = estimatedReward;
        this.estimatedStartDate = estimatedStartDate;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.customBranding = customBranding;
        this.appearance = appearance;
        this.stims = stims;
        this.excludeResearchers = excludeResearchers;
        this.billboardUrl = billboardUrl;
        this.launchedAt = launchedAt;
        this.closingAt = closingAt;
        this.questions = questions;
        this.estimatedEffort = estimatedEffort;
        this.locale = locale;
        this.rewardLocal = rewardLocal;
        this.submission = submission;
        this.requiresXt = requiresXt;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ScreenerStatus getStatus() {
        return status;
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    public String getTeaser() {
        return teaser;
    }

    public Integer getEstimatedDays() {
        return estimatedDays;
    }

    public Integer getEstimatedMissions() {
        return estimatedMissions;
    }

    public String getEstimatedReward() {
        return estimatedReward;
    }

    public String getEstimatedStartDate() {
        return estimatedStartDate;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Boolean getCustomBranding() {
        return customBranding;
    }

    public Appearance getAppearance() {
        return appearance;
    }

    public List<Stim> getStims() {
        return stims;
    }

    /**
     * Has no get prefix and returns the primitive flag, so it is false whenever the key was
     * missing.
     */
    public boolean excludeResearchers() {
        return excludeResearchers;
    }

    public String getBillboardUrl() {
        return billboardUrl;
    }

    public Date getLaunchedAt() {
        return launchedAt;
    }

    public Date getClosingAt() {
        return closingAt;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public RewardLocal getRewardLocal() {
        return rewardLocal;
    }

    /**
     * Replaces the list reference; questions takes part in equals and hashCode, so change it only
     * on a screener that is not held as a key in a hash-based collection.
     */
    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public EstimatedEffort getEstimatedEffort() {
        return estimatedEffort;
    }

    /**
     * Returns an immutable empty list when questions is null. Otherwise it returns a new mutable
     * ArrayList with one id per question, in list order, with duplicates kept: questions with ids
     * 4 and 9 give [4, 9]. Every element must be non-null, because getId is called on each one.
     */
    public List<Long> getQuestionIds() {
        if (questions == null) {
            return Collections.emptyList();
        }
        List<Long> sliceIds = new ArrayList<>();
        for (Question question : questions) {
            sliceIds.add(question.getId());
        }
        return sliceIds;
    }

    public String getLocale() {
        return locale;
    }

    /**
     * locale is part of equals and hashCode, so the same caution as setQuestions applies.
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Submission getSubmission() {
        return submission;
    }

    public boolean getRequiresXt() {
        return requiresXt;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns early; the getClass comparison means an instance of a
        // subclass is never equal to a plain Screener.
        if (this == o) return true;
        if (null == o || getClass() != o.getClass()) return false;

        Screener screener = (Screener) o;
        // The primitive booleans, status and rewardType compare with ==, and all other fields go
        // through Objects.equals, which treats two nulls as equal; the lists compare element by
        // element in order.
        return excludeResearchers == screener.excludeResearchers &&
                requiresXt == screener.requiresXt &&
                Objects.equals(id, screener.id) &&
                Objects.equals(name, screener.name) &&
                status == screener.status &&
                rewardType == screener.rewardType &&
                Objects.equals(teaser, screener.teaser) &&
                Objects.equals(estimatedDays, screener.estimatedDays) &&
                Objects.equals(estimatedMissions, screener.estimatedMissions) &&
                Objects.equals(estimatedReward, screener.estimatedReward) &&
                Objects.equals(estimatedStartDate, screener.estimatedStartDate) &&
                Objects.equals(createdAt, screener.createdAt) &&
                Objects.equals(updatedAt, screener.updatedAt) &&
                Objects.equals(customBranding, screener.customBranding) &&
                Objects.equals(appearance, screener.appearance) &&
                Objects.equals(stims, screener.stims) &&
                Objects.equals(billboardUrl, screener.billboardUrl) &&
                Objects.equals(launchedAt, screener.launchedAt) &&
                Objects.equals(closingAt, screener.closingAt) &&
                Objects.equals(questions, screener.questions) &&
                Objects.equals(estimatedEffort, screener.estimatedEffort) &&
                Objects.equals(locale, screener.locale) &&
                Objects.equals(rewardLocal, screener.rewardLocal) &&
                Objects.equals(submission, screener.submission);
    }

    @Override
    public int hashCode() {
        // Hashes the same 24 fields that equals compares, so equal screeners always hash equally.
        return Objects.hash(
                id, name, status, rewardType,
                teaser, estimatedDays, estimatedMissions, estimatedReward, estimatedStartDate,
                createdAt, updatedAt, customBranding, appearance, stims,
                excludeResearchers, billboardUrl, launchedAt, closingAt,
                questions, estimatedEffort, locale, rewardLocal, submission,
                requiresXt);
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so a null name prints as name='null'; lists
        // and nested objects print through their own toString.
        return "Screener{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", status=" + status +
                ", rewardType=" + rewardType +
                ", teaser='" + teaser + '\'' +
                ", estimatedDays=" + estimatedDays +
                ", estimatedMissions=" + estimatedMissions +
                ", estimatedReward='" + estimatedReward + '\'' +
                ", estimatedStartDate='" + estimatedStartDate + '\'' +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", customBranding=" + customBranding +
                ", appearance=" + appearance +
                ", stims=" + stims +
                ", excludeResearchers=" + excludeResearchers +
                ", billboardUrl='" + billboardUrl + '\'' +
                ", launchedAt=" + launchedAt +
                ", closingAt=" + closingAt +
                ", questions=" + questions +
                ", estimatedEffort=" + estimatedEffort +
                ", locale='" + locale + '\'' +
                ", rewardLocal=" + rewardLocal +
                ", submission=" + submission +
                ", requiresXt=" + requiresXt +
                '}';
    }

    public static class Submission {
        private Date finishedAt;

        public Submission() {
        }

        public Submission(Date finishedAt) {
            this.finishedAt = finishedAt;
        }

        public Date getFinishedAt() {
            return finishedAt;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (null == o || getClass() != o.getClass()) return false;

            Submission that = (Submission) o;
            // Two instances are equal when their finish times are equal or both are null.
            return Objects.equals(finishedAt, that.finishedAt);
        }

        @Override
        public int hashCode() {
            return Objects.hash(finishedAt);
        }
    }
}
