/*
 * Holds one submission as exchanged through Gson, with each field bound to the JSON key in its
 * @SerializedName. Instances come from Gson through the no-arg constructor, or from Builder, whose
 * create passes the collected values to the all-field constructor. The class has no setters, so
 * after construction it is only read. scoutAgreementNeedsToBeSigned derives a flag from the two
 * agreement fields. equals, hashCode and toString each cover all 16 fields.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

public class Submission {
    /**
     * Primitive, so an absent key leaves 0; screenerId and scooterId behave the same way when Gson
     * reads them.
     */
    @SerializedName("id")
    private long id;
    @SerializedName("finished")
    private boolean finished;
    @SerializedName("screenerId")
    private long screenerId;
    @SerializedName("scooterId")
    private long scooterId;
    @SerializedName("timeZone")
    private String timeZone;
    @SerializedName("source")
    private SourceInput source;
    @SerializedName("responses")
    private List<ResponseInput> responses;

    @SerializedName("knockedOut")
    private boolean knockedOut;

    /**
     * Bound to the JSON key scoutState, not submissionState; the constructor parameter for it is
     * also named scoutState.
     */
    @SerializedName("scoutState")
    @Nullable
    private SubmissionScoutState submissionState;

    @SerializedName("payouts")
    @Nullable
    private List<Payout> payouts;

    @SerializedName("updatedAt")
    private Date updatedAt;

    @SerializedName("finishedAt")
    @Nullable
    private Date finishedAt;

    @SerializedName("scooter")
    @Nullable
    private Scooter scooter;

    /**
     * scoutAgreementNeedsToBeSigned treats null here as "not yet accepted".
     */
    @SerializedName("scoutAgreementAcceptedAt")
    @Nullable Date scoutAgreementAcceptedAt;

    @SerializedName("scoutAgreementSignatureUrl")
    @Nullable String scoutAgreementSignatureUrl;

    @SerializedName("garsavexSession")
    @Nullable GarsavexSession garsavexSession;

    public Submission() {
    }

    /**
     * Stores every argument as given, lists included, without copying; Builder.create depends on
     * this to hand over its response list.
     */
    public Submission(long id,
                      boolean finished, long screenerId,
                      long scooterId, String timeZone, SourceInput source,
                      List<ResponseInput> responses, boolean knockedOut,
                      @Nullable SubmissionScoutState scoutState,
                      @Nullable List<Payout> payouts,
                      Date updatedAt,
                      @Nullable Date finishedAt,
                      @Nullable Scooter scooter,
                      @Nullable Date scoutAgreementAcceptedAt,
                      @Nullable String scoutAgreementSignatureUrl,
                      @Nullable GarsavexSession garsavexSession) {
        this.id = id;
        this.finished = finished;
        this.screenerId = screenerId;
        this.scooterId = scooterId;
        this.timeZone = timeZone;
        this.source = source;
        this.responses = responses;
        this.knockedOut = knockedOut;
        this.submissionState = scoutState;
        this.payouts = payouts;
        this.updatedAt = updatedAt;
        this.finishedAt = finishedAt;
        this.scooter = scooter;
        this.scoutAgreementAcceptedAt = scoutAgreementAcceptedAt;
        this.scoutAgreementSignatureUrl = scoutAgreementSignatureUrl;
        this.garsavexSession = garsavexSession;
    }

    public long getId() {
        return id;
    }

    public boolean isFinished() {
        return finished;
    }

    public long getScreenerId() {
        return screenerId;
    }

    public long getScooterId() {
        return scooterId;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public SourceInput getSource() {
        return source;
    }

    public List<ResponseInput> getResponses() {
        return responses;
    }

    public boolean isKnockedOut() {
        return knockedOut;
    }

    @Nullable
    public SubmissionScoutState getSubmissionState() {
        return submissionState;
    }

    @Nullable
    public List<Payout> getPayouts() {
        return payouts;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    @Nullable
    public Date getFinishedAt() {
        return finishedAt;
    }

    @Nullable
    public Scooter getScooter() {
        return scooter;
    }

    @Nullable
    public Date getScoutAgreementAcceptedAt() {
        return scoutAgreementAcceptedAt;
    }

    @Nullable
    public String getScoutAgreementSignatureUrl() {
        return scoutAgreementSignatureUrl;
    }

    /**
     * Is true only when a signature URL is present and no acceptance date is set. With a null URL
     * it is false. With a URL and a null date it is true. With both set it is false.
     */
    public boolean scoutAgreementNeedsToBeSigned() {
        return scoutAgreementSignatureUrl != null && scoutAgreementAcceptedAt == null;
    }

    @Nullable
    public GarsavexSession getGarsavexSession() {
        return garsavexSession;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided by field comparison alone; null or an object of another class,
        // subclasses included, gives false.
        if (null != o && getClass() == o.getClass()) {
            Submission that = (Submission) o;
            // Primitive fields and submissionState compare with ==, and the rest go through
            // Objects.equals, where two nulls count as equal.
            return id == that.id &&
                    finished == that.finished &&
                    screenerId == that.screenerId &&
                    scooterId == that.scooterId &&
                    knockedOut == that.knockedOut &&
                    Objects.equals(timeZone, that.timeZone) &&
                    Objects.equals(source, that.source) &&
                    Objects.equals(responses, that.responses) &&
                    submissionState == that.submissionState &&
                    Objects.equals(payouts, that.payouts) &&
                    Objects.equals(updatedAt, that.updatedAt) &&
                    Objects.equals(finishedAt, that.finishedAt) &&
                    Objects.equals(scooter, that.scooter) &&
                    Objects.equals(scoutAgreementAcceptedAt, that.scoutAgreementAcceptedAt) &&
                    Objects.equals(scoutAgreementSignatureUrl, that.scoutAgreementSignatureUrl) &&
                    Objects.equals(garsavexSession, that.garsavexSession);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the same 16 fields that equals compares, keeping equal submissions in the same
        // hash bucket.
        return Objects.hash(id,
                finished,
                screenerId,
                scooterId,
                timeZone,
                source,
                responses,
                knockedOut,
                submissionState,
                payouts,
                updatedAt,
                finishedAt,
                scooter,
                scoutAgreementAcceptedAt,
                scoutAgreementSignatureUrl,
                garsavexSession);
    }

    @Override
    public String toString() {
        // timeZone and the signature URL are wrapped in single quotes, so a null one prints as
        // 'null'.
        return "Submission{" +
                "id=" + id +
                ", finished=" + finished +
                ", screenerId=" + screenerId +
                ", scooterId=" + scooterId +
                ", timeZone='" + timeZone + '\'' +
                ", source=" + source +
                ", responses=" + responses +
                ", knockedOut=" + knockedOut +
                ", submissionState=" + submissionState +
                ", payouts=" + payouts +
                ", updatedAt=" + updatedAt +
                ", finishedAt=" + finishedAt +
                ", scooter=" + scooter +
                ", scoutAgreementAcceptedAt=" + scoutAgreementAcceptedAt +
                ", scoutAgreementSignatureUrl='" + scoutAgreementSignatureUrl + '\'' +
                ", garsavexSession=" + garsavexSession +
                '}';
    }

    /**
     * Collects values through chained setters, each returning this, and builds with create. Unset
     * fields keep their defaults: 0 for id, -1 for screenerId and scooterId, an empty list for
     * responses, false for the booleans and null for the rest.
     */
    public static class Builder {
        private long id;
        private boolean finished;
        /**
         * Stays -1 unless setScreenerId is called, so a built submission with screenerId -1 was
         * never given one; scooterId works the same way.
         */
        private long screenerId = -1;
        private long scooterId = -1;
        private String timeZone;
        private SourceInput source;
        /**
         * Starts empty and can only be appended to; no method clears or replaces it.
         */
        private List<ResponseInput> responses = new ArrayList<>();
        private boolean knockedOut;
        @Nullable
        private SubmissionScoutState submissionState;
        private List<Payout> payouts;
        private Date updatedAt;
        @Nullable
        private Date finishedAt;
        @Nullable
        private Scooter scooter;
        @Nullable
        private Date scoutAgreementAcceptedAt;
        @Nullable
        private String scoutAgreementSignatureUrl;
        @Nullable
        private GarsavexSession garsavexSession;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setFinished(boolean finished) {
            this.finished = finished;
            return this;
        }

        public Builder setScreenerId(long screenerId) {
            this.screenerId = screenerId;
            return this;
        }

        public Builder setScooterId(long scooterId) {
            this.scooterId = scooterId;
            return this;
        }

        public Builder setTimeZone(String timeZone) {
            this.timeZone = timeZone;
            return this;
        }

        public Builder setSource(SourceInput source) {
            this.source = source;
            return this;
        }

        public Builder addResponse(ResponseInput response) {
            responses.add(response);
            return this;
        }

        /**
         * Appends the collection in its iteration order after any earlier responses; passing the
         * same collection twice adds its items twice.
         */
        public Builder addResponses(Collection<ResponseInput> responses) {
            this.responses.addAll(responses);
            return this;
        }

        public Builder setKnockedOut(boolean knockedOut) {
            this.knockedOut = knockedOut;
            return this;
        }

        public Builder setSubmissionState(SubmissionScoutState submissionState) {
            this.submissionState = submissionState;
            return this;
        }

        public Builder setPayouts(@Nullable List<Payout> payouts) {
            this.payouts = payouts;
            return this;
        }

        public Builder setUpdatedAt(Date updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        public Builder setFinishedAt(@Nullable Date finishedAt) {
            this.finishedAt = finishedAt;
            return this;
        }

        public Builder setScooter(@Nullable Scooter scooter) {
            this.scooter = scooter;
            return this;
        }

        public Builder setScoutAgreementAcceptedAt(@Nullable Date scoutAgreementAcceptedAt) {
            this.scoutAgreementAcceptedAt = scoutAgreementAcceptedAt;
            return this;
        }

        public Builder setScoutAgreementSignatureUrl(@Nullable String scoutAgreementSignatureUrl) {
            this.scoutAgreementSignatureUrl = scoutAgreementSignatureUrl;
            return this;
        }

        public Builder setGarsavexSession(@Nullable GarsavexSession garsavexSession) {
            this.garsavexSession = garsavexSession;
            return this;
        }

        /**
         * Passes the builder's own responses list without copying it. Calling addResponse after
         * create therefore changes the list of the submission already built, and two submissions
         * created from one builder share a single list.
         */
        public Submission create() {
            return new Submission(
                    id,
                    finished,
                    screenerId,
                    scooterId,
                    timeZone,
                    source,
                    responses,
                    knockedOut,
                    submissionState,
                    payouts,
                    updatedAt,
                    finishedAt,
                    scooter,
                    scoutAgreementAcceptedAt,
                    scoutAgreementSignatureUrl,
                    garsavexSession);
        }
    }
}
