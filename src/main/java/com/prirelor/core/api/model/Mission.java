/*
 * Holds one mission as read from JSON by Gson, with each @SerializedName naming the JSON key a
 * field is filled from. The class declares no constructor or setters, so Gson fills the fields
 * reflectively, and any field it does not fill stays at its default (0, false or null). Besides
 * plain getters, three helpers walk the parts list. One gathers all question ids, one counts the
 * parts whose platform matches the Web platform key, and one reports whether any such part exists.
 * Each of the three treats a null parts list as empty.
 */
package com.prirelor.core.api.model;

import com.prirelor.core.db.model.Platform;
import com.prirelor.core.db.model.RewardLocal;
import com.prirelor.graphql.core.api.type.RewardType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class Mission {

    @SerializedName("appearance")
    private Appearance appearance;
    @SerializedName("billboardUrl")
    private String billboardUrl;
    @SerializedName("closedAt")
    private Date closedAt;
    @SerializedName("commentsCount")
    private int commentsCount;
    @SerializedName("createdAt")
    private Date createdAt;
    @SerializedName("customBillboard")
    private boolean customBillboard;
    @SerializedName("customBranding")
    private boolean customBranding;
    @SerializedName("dataDeletedAt")
    private Date dataDeletedAt;
    /**
     * Boxed Long, unlike Interview's primitive long id, so a mission whose JSON carries no id
     * keeps null here and getId() returns null.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("name")
    private String name;
    @SerializedName("notesCount")
    private int notesCount;
    @SerializedName("overview")
    private String overview;
    @SerializedName("paidByPrirelor")
    private boolean paidByPrirelor;
    @SerializedName("partMode")
    private PartMode partMode;
    @SerializedName("parts")
    private List<Part> parts;
    @SerializedName("partsCount")
    private int partsCount;
    @SerializedName("requireProfile")
    private boolean requireProfile;
    @SerializedName("reward")
    private String reward;
    @SerializedName("rewardLocal")
    private RewardLocal rewardLocal;
    @SerializedName("rewardType")
    private RewardType rewardType;
    @SerializedName("snippetsCount")
    private int snippetsCount;
    @SerializedName("status")
    private MissionStatus status;
    @SerializedName("stims")
    private List<Stim> stims;
    @SerializedName("totalDays")
    private int totalDays;
    /**
     * The JSON key is totalSnippets while the field and its getter say totalSnippetsRequired;
     * changing the key would stop Gson from filling this field.
     */
    @SerializedName("totalSnippets")
    private int totalSnippetsRequired;
    @SerializedName("updatedAt")
    private Date updatedAt;

    public Long getId() {
        return id;
    }

    public Appearance getAppearance() {
        return appearance;
    }

    public List<Stim> getStims() {
        return stims;
    }

    public String getBillboardUrl() {
        return billboardUrl;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getClosedAt() {
        return closedAt;
    }

    public boolean isCustomBillboard() {
        return customBillboard;
    }

    public boolean isCustomBranding() {
        return customBranding;
    }

    public boolean isPaidByPrirelor() {
        return paidByPrirelor;
    }

    public String getName() {
        return name;
    }

    public int getNotesCount() {
        return notesCount;
    }

    public String getOverview() {
        return overview;
    }

    public int getPartsCount() {
        return partsCount;
    }

    public PartMode getPartMode() {
        return partMode;
    }

    public List<Part> getParts() {
        return parts;
    }

    public boolean isRequireProfile() {
        return requireProfile;
    }

    public String getReward() {
        return reward;
    }

    public int getSnippetsCount() {
        return snippetsCount;
    }

    public MissionStatus getStatus() {
        return status;
    }

    public int getTotalDays() {
        return totalDays;
    }

    public int getTotalSnippetsRequired() {
        return totalSnippetsRequired;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getDataDeletedAt() {
        return dataDeletedAt;
    }

    public RewardLocal getRewardLocal() {
        return rewardLocal;
    }

    public RewardType getRewardType() {
        return rewardType;
    }

    /**
     * Concatenates each part's question ids, in part order, into a new list and keeps duplicates:
     * parts with ids [1, 2] and [2, 3] give [1, 2, 2, 3]. A null parts list returns
     * Collections.emptyList(), which cannot be modified, whereas the non-null case returns a
     * modifiable ArrayList.
     */
    public List<Long> getQuestionIds() {
        if (parts == null) {
            return Collections.emptyList();
        }
        List<Long> questionIds = new ArrayList<>();
        for (Part part : parts) {
            questionIds.addAll(part.getQuestionIds());
        }
        return questionIds;
    }

    /**
     * Counts the parts whose platform string equals Platform.Web's key. The key is the receiver of
     * equals, so a part with a null platform is simply not counted. For three parts whose
     * platforms are the Web key, another key and null, the result is 1.
     */
    public int webPartCount() {
        if (parts == null) {
            return 0;
        }
        int partCount = 0;
        for (Part part : parts) {
            if (Platform.Web.getKey().equals(part.getPlatform())) {
                partCount++;
            }
        }
        return partCount;
    }

    /**
     * Applies the same test as webPartCount but stops at the first match, so it agrees with
     * webPartCount() > 0 without scanning the whole list.
     */
    public boolean hasWebParts() {
        if (parts == null) {
            return false;
        }

        for (Part part : parts) {
            if (Platform.Web.getKey().equals(part.getPlatform())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares every field except paidByPrirelor and rewardType, so two missions that differ only
     * in those are equal. Enum fields use ==, and lists compare element by element in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Mission mission = (Mission) o;
        return commentsCount == mission.commentsCount &&
                customBillboard == mission.customBillboard &&
                customBranding == mission.customBranding &&
                notesCount == mission.notesCount &&
                partsCount == mission.partsCount &&
                requireProfile == mission.requireProfile &&
                snippetsCount == mission.snippetsCount &&
                totalDays == mission.totalDays &&
                totalSnippetsRequired == mission.totalSnippetsRequired &&
                Objects.equals(id, mission.id) &&
                Objects.equals(appearance, mission.appearance) &&
                Objects.equals(stims, mission.stims) &&
                Objects.equals(billboardUrl, mission.billboardUrl) &&
                Objects.equals(createdAt, mission.createdAt) &&
                Objects.equals(closedAt, mission.closedAt) &&
                Objects.equals(name, mission.name) &&
                Objects.equals(overview, mission.overview) &&
                partMode == mission.partMode &&
                Objects.equals(parts, mission.parts) &&
                Objects.equals(reward, mission.reward) &&
                status == mission.status &&
                Objects.equals(updatedAt, mission.updatedAt) &&
                Objects.equals(dataDeletedAt, mission.dataDeletedAt) &&
                Objects.equals(rewardLocal, mission.rewardLocal);
    }

    /**
     * Hashes the same fields that equals compares, also leaving out paidByPrirelor and rewardType,
     * so equal missions get equal hashes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(
                id,
                appearance,
                stims,
                billboardUrl,
                commentsCount,
                createdAt,
                closedAt,
                customBillboard,
                customBranding,
                name,
                notesCount,
                overview,
                partsCount,
                partMode,
                parts,
                requireProfile,
                reward,
                snippetsCount,
                status,
                totalDays,
                totalSnippetsRequired,
                updatedAt,
                dataDeletedAt, rewardLocal
        );
    }

    /**
     * Prints the fields that equals uses, in the same order as hashCode. String fields are quoted,
     * and paidByPrirelor and rewardType do not appear.
     */
    @Override
    public String toString() {
        return "Mission{" +
                "id=" + id +
                ", appearance=" + appearance +
                ", stims=" + stims +
                ", billboardUrl='" + billboardUrl + '\'' +
                ", commentsCount=" + commentsCount +
                ", createdAt=" + createdAt +
                ", closedAt=" + closedAt +
                ", customBillboard=" + customBillboard +
                ", customBranding=" + customBranding +
                ", name='" + name + '\'' +
                ", notesCount=" + notesCount +
                ", overview='" + overview + '\'' +
                ", partsCount=" + partsCount +
                ", partMode=" + partMode +
                ", parts=" + parts +
                ", requireProfile=" + requireProfile +
                ", reward='" + reward + '\'' +
                ", snippetsCount=" + snippetsCount +
                ", status=" + status +
                ", totalDays=" + totalDays +
                ", totalSnippetsRequired=" + totalSnippetsRequired +
                ", updatedAt=" + updatedAt +
                ", dataDeletedAt=" + dataDeletedAt +
                ", rewardLocal=" + rewardLocal +
                '}';
    }
}
