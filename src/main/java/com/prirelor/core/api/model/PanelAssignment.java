/*
 * Holds a scout's invitation to one Panel as Gson reads it: the nested study, the invitation's
 * status and dates, the unread message count, the signed agreement and the interviews. It has
 * getters only, and any date the JSON omits stays null.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A scout's invitation to a live interview study, with its interviews.
 */
public class PanelAssignment {
    @SerializedName("id")
    private long id;

    @SerializedName("panel")
    private Panel panel;

    /**
     * A plain string rather than an enum like Panel's status, so any value the backend sends is
     * kept as it arrives, with no check.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("invitedAt")
    private Date invitedAt;

    @SerializedName("acceptedAt")
    private Date acceptedAt;

    @SerializedName("closedAt")
    private Date closedAt;

    @SerializedName("preTestedAt")
    private Date preTestedAt;

    @SerializedName("unreadMessagesCount")
    private int unreadMessagesCount;

    @SerializedName("scoutAgreementAcceptedAt")
    private Date scoutAgreementAcceptedAt;

    @SerializedName("scoutAgreementSignatureUrl")
    private String scoutAgreementSignatureUrl;

    /**
     * Null rather than an empty list when the JSON has no interviews.
     */
    @SerializedName("interviews")
    private List<Interview> interviews;

    public PanelAssignment() {
    }

    public long getId() {
        return id;
    }

    public Panel getPanel() {
        return panel;
    }

    public String getStatus() {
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

    public Date getPreTestedAt() {
        return preTestedAt;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public Date getScoutAgreementAcceptedAt() {
        return scoutAgreementAcceptedAt;
    }

    public String getScoutAgreementSignatureUrl() {
        return scoutAgreementSignatureUrl;
    }

    public List<Interview> getInterviews() {
        return interviews;
    }


    @Override
    public String toString() {
        // Includes the nested panel's own toString, which prints its id, name, status and invite
        // message.
        return "PanelAssignment{" + "id=" + id + ", " + "panel=" + panel + ", " + "status=" + status + ", " + "invitedAt=" + invitedAt + "}";
    }
}
