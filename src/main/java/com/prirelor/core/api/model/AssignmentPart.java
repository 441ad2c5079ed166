/*
 * Holds one mission part's state for a single scout, as Gson reads it from the backend's JSON:
 * whether it is unlocked, its due date and time, and its days to complete. The fields have getters
 * only, and Gson fills them through the empty constructor.
 */
package com.prirelor.core.api.model;

import com.google.gson.annotations.SerializedName;


/**
 * A mission part as opened to one scout, with its own due date.
 */
public class AssignmentPart {
    @SerializedName("id")
    private long id;

    /**
     * PartTransform matches this value against Part.id to pair the two records; id is this
     * record's own key.
     */
    @SerializedName("partId")
    private long partId;

    @SerializedName("unlocked")
    private boolean unlocked;

    @SerializedName("dueDate")
    private String dueDate;

    @SerializedName("dueTime")
    private String dueTime;

    @SerializedName("daysToComplete")
    private int daysToComplete;

    public AssignmentPart() {
    }

    public long getId() {
        return id;
    }

    public long getPartId() {
        return partId;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getDueTime() {
        return dueTime;
    }

    public int getDaysToComplete() {
        return daysToComplete;
    }

    @Override
    public String toString() {
        // Prints only id, partId and unlocked, leaving out the due date, due time and days.
        return "AssignmentPart{" + "id=" + id + ", " + "partId=" + partId + ", " + "unlocked=" + unlocked + "}";
    }
}
