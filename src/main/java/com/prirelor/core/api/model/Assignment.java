/*
 * Holds the fields of a Gson model filled by reflection from JSON keys, which is why it has an
 * empty constructor and private fields with getters only. Nothing in the class changes them after
 * parsing, so an instance holds exactly what the backend sent.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A scout's place in a diary mission: the mission, its status and the parts opened to the scout.
 */
public class Assignment {
    @SerializedName("id")
    private long id;

    /**
     * Gson maps the status string to the AssignmentStatus constant of that name; an unknown value
     * leaves it null.
     */
    @SerializedName("status")
    private AssignmentStatus status;

    @SerializedName("invitedAt")
    private Date invitedAt;

    @SerializedName("acceptedAt")
    private Date acceptedAt;

    @SerializedName("closedAt")
    private Date closedAt;

    /**
     * The JSON key has the scoutAgreement prefix, which the Java name drops, and the same holds
     * for the signature url below.
     */
    @SerializedName("scoutAgreementAcceptedAt")
    private Date agreementAcceptedAt;

    @SerializedName("scoutAgreementSignatureUrl")
    private String agreementSignatureUrl;

    /**
     * The counts are primitives, so an absent key leaves them at 0 rather than null.
     */
    @SerializedName("messagesCount")
    private int messagesCount;

    @SerializedName("unreadMessagesCount")
    private int unreadMessagesCount;

    @SerializedName("cursor")
    private String cursor;

    @SerializedName("mission")
    private Mission mission;

    @SerializedName("assignmentParts")
    private List<AssignmentPart> assignmentParts;

    /**
     * Gson calls this no-arg constructor and then sets the fields, so the field initial values are
     * the defaults for absent keys.
     */
    public Assignment() {
    }

    public long getId() {
        return id;
    }

    public AssignmentStatus getStatus() {
        return status;
    }

    public Date getInvitedAt() {
        return invitedAt;
    }

    public Date getAcceptedAt() {
        return acceptedAt;
    }

    public Date getClosedAt() {
        return closedAt;
    }

    public Date getAgreementAcceptedAt() {
        return agreementAcceptedAt;
    }

    public String getAgreementSignatureUrl() {
        return agreementSignatureUrl;
    }

    public int getMessagesCount() {
        return messagesCount;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public String getCursor() {
        return cursor;
    }

    public Mission getMission() {
        return mission;
    }

    public List<AssignmentPart> getAssignmentParts() {
        return assignmentParts;
    }

    @Override
    public String toString() {
        // Only id, status and invitedAt are printed.
        return "Assignment{" + "id=" + id + ", " + "status=" + status + ", " + "invitedAt=" + invitedAt + "}";
    }
}
