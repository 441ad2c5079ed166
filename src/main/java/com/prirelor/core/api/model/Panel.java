/*
 * Holds a live interview study as Gson reads it from the backend, with a getter for each field and
 * no setters. Gson fills the fields through the empty constructor. Any field missing from the JSON
 * keeps its default: null for objects, 0 for the second counts and false for the flags.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * A live interview study, as the backend sends it.
 */
public class Panel {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    /**
     * Gson's enum handling matches only the SerializedName strings of PanelStatus, so a status
     * that is not listed there leaves this field null.
     */
    @SerializedName("status")
    private PanelStatus status;

    @SerializedName("inviteMessage")
    private String inviteMessage;

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("overview")
    private String overview;

    /**
     * The JSON's durationInSeconds is stored under a shorter name but is still in seconds, the
     * same unit as breakInSeconds.
     */
    @SerializedName("durationInSeconds")
    private long duration;

    @SerializedName("reward")
    private String reward;

    /**
     * This type is fully qualified because it comes from the db model package, while Gson fills it
     * from the same JSON.
     */
    @SerializedName("rewardLocal")
    private com.prirelor.core.db.model.RewardLocal rewardLocal;

    /**
     * False when the JSON leaves it out, the same as an explicit false.
     */
    @SerializedName("paidByPrirelor")
    private boolean paidByPrirelor;

    @SerializedName("breakInSeconds")
    private long breakInSeconds;

    @SerializedName("timeZone")
    private String timeZone;

    @SerializedName("deviceType")
    private String deviceType;

    @SerializedName("timeslotsAvailable")
    private boolean timeslotsAvailable;

    @SerializedName("dataDeletedAt")
    private Date dataDeletedAt;

    @SerializedName("billboardUrl")
    private String billboardUrl;

    /**
     * Null rather than empty when the JSON has no features array.
     */
    @SerializedName("features")
    private List<String> features;

    @SerializedName("customBranding")
    private boolean customBranding;

    @SerializedName("appearance")
    private Appearance appearance;

    public Panel() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public PanelStatus getStatus() {
        return status;
    }

    public String getInviteMessage() {
        return inviteMessage;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getOverview() {
        return overview;
    }

    public long getDuration() {
        return duration;
    }

    public String getReward() {
        return reward;
    }

    public com.prirelor.core.db.model.RewardLocal getRewardLocal() {
        return rewardLocal;
    }

    public boolean isPaidByPrirelor() {
        return paidByPrirelor;
    }

    public long getBreakInSeconds() {
        return breakInSeconds;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public boolean isTimeslotsAvailable() {
        return timeslotsAvailable;
    }

    public Date getDataDeletedAt() {
        return dataDeletedAt;
    }

    public String getBillboardUrl() {
        return billboardUrl;
    }

    public List<String> getFeatures() {
        return features;
    }

    public boolean isCustomBranding() {
        return customBranding;
    }

    public Appearance getAppearance() {
        return appearance;
    }


    @Override
    public String toString() {
        // Prints only id, name, status and inviteMessage.
        return "Panel{" + "id=" + id + ", " + "name=" + name + ", " + "status=" + status + ", " + "inviteMessage=" + inviteMessage + "}";
    }
}
