/*
 * Panel holds one panel's status, schedule, agreement, reward and feature data, and its helper
 * methods turn nullable timestamps and string codes into yes/no answers. It implements Parcelable
 * by hand. writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two lists must change together whenever a field is
 * added, removed or moved. The nested Appearance and RewardLocal objects are written by their own
 * writeToParcel methods and rebuilt by their own CREATOR objects, in the same place in the stream.
 */
package com.prirelor.core.db.model

import android.os.Parcel
import android.os.Parcelable
import com.prirelor.core.api.model.PanelStatus
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including
 * appearance (null by default) and rewardLocal (a new RewardLocal by default).
 */
data class Panel(
        var id: Long,
        var assignementId: Long,
        var status: String,
        var panelStatus: PanelStatus,
        var name: String,
        var inviteMessage: String?,
        var instructions: String?,
        var overview: String?,
        var durationInSeconds: Long,
        var reward: String?,
        @Deprecated("No longer used") var screenshareRequired: Boolean,
        var paidByPrirelor: Boolean,
        @Deprecated("No longer used") var endsOn: String?,
        @Deprecated("No longer used") var startsOn: String?,
        @Deprecated("No longer used") var scheduleFrom: String?,
        @Deprecated("No longer used") var scheduleTo: String?,
        var breakInSeconds: Long,
        var timeZone: String,
        var schedulingMode: String,
        var deviceType: String,
        var invitedAt: Date,
        var acceptedAt: Date?,
        var closedAt: Date?,
        var preTestedAt: Date?,
        var dataDeletedAt: Date?,
        var unreadMessagesCount: Int,
        var agreementAcceptedAt: Date?,
        var agreementSignatureUrl: String?,
        var billboardUrl: String?,
        var features: List<String>?,
        var customBranding: Boolean,
        var appearance: Appearance? = null,

        var rewardLocal: RewardLocal = RewardLocal()
) : Parcelable {

    fun hasPanelBeenAccepted(): Boolean {
        return acceptedAt != null
    }

    /**
     * True only when schedulingMode matches AUTOMATIC in any letter case, so "automatic" gives
     * true while "MANUAL" or any other value gives false.
     */
    fun requiresScheduling(): Boolean {
        return schedulingMode.equals(SCHEDULING_MODE_AUTOMATIC, ignoreCase = true)
    }

    fun hasPassedPreTest(): Boolean {
        return preTestedAt != null
    }

    /**
     * True for "APP" in any letter case; "WEB" or any other value gives false.
     */
    fun isMobile(): Boolean {
        return deviceType.equals(DEVICE_TYPE_APP, ignoreCase = true)
    }

    /**
     * True only when a signature URL exists and no acceptance date is set. For example, URL set
     * and agreementAcceptedAt null gives true; URL null gives false whatever the date; both set
     * gives false.
     */
    fun agreementNeedsToBeSigned(): Boolean {
        return !(agreementSignatureUrl == null || agreementAcceptedAt != null)
    }

    fun isSanitized(): Boolean {
        return dataDeletedAt != null
    }

    /**
     * This will check to see the panel has the feature enabled.
     *
     * @param feature The feature key
     * @return true if the panel supports this feature
     */
    fun isFeatureEnabled(feature: String): Boolean {
        // A null feature list counts as no features; otherwise the key must match an entry
        // exactly, including case.
        return if(features == null) false else features!!.contains(feature)
    }

    fun isCortexEnabled(): Boolean {
        return isFeatureEnabled(FEATURE_CORTEX)
    }

    fun isDailyEnabled(): Boolean {
        return isFeatureEnabled(FEATURE_DAILY)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(assignementId)
        dest.writeString(status)
        // The enum is stored by its constant name and rebuilt with PanelStatus.valueOf, which
        // throws if the name is not a current constant.
        dest.writeString(panelStatus.name)
        dest.writeString(name)
        dest.writeString(inviteMessage)
        dest.writeString(instructions)
        dest.writeString(overview)
        dest.writeLong(durationInSeconds)
        dest.writeString(reward)
        // Booleans are stored as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(if (screenshareRequired) 1 else 0)
        dest.writeInt(if (paidByPrirelor) 1 else 0)
        dest.writeString(endsOn)
        dest.writeString(startsOn)
        dest.writeString(scheduleFrom)
        dest.writeString(scheduleTo)
        dest.writeLong(breakInSeconds)
        dest.writeString(timeZone)
        dest.writeString(schedulingMode)
        dest.writeString(deviceType)
        // Dates go through Java serialization, so a null date is written as null and read back as
        // null. invitedAt is cast to a non-null Date on reading.
        dest.writeSerializable(invitedAt)
        dest.writeSerializable(acceptedAt)
        dest.writeSerializable(closedAt)
        dest.writeSerializable(preTestedAt)
        dest.writeSerializable(dataDeletedAt)
        dest.writeInt(unreadMessagesCount)
        dest.writeSerializable(agreementAcceptedAt)
        dest.writeString(agreementSignatureUrl)
        dest.writeString(billboardUrl)
        // A null list is written so that createStringArrayList returns null on reading, which
        // keeps the "no features" case intact.
        dest.writeStringList(features)
        dest.writeInt(if (customBranding) 1 else 0)
        // A 0/1 presence flag comes before appearance so the reader knows whether to call
        // Appearance.CREATOR or return null.
        if (appearance == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            appearance!!.writeToParcel(dest, flags);
        }
        // rewardLocal is non-null, so it is always written with no presence flag, and it is the
        // last item in the stream.
        rewardLocal.writeToParcel(dest, flags)
    }

    companion object {
        const val SCHEDULING_MODE_MANUAL = "MANUAL"
        const val SCHEDULING_MODE_AUTOMATIC = "AUTOMATIC"

        const val DEVICE_TYPE_WEB = "WEB"
        const val DEVICE_TYPE_APP = "APP"

        /**
         * Feature keys are matched against the features list with exact, case-sensitive
         * comparison.
         */
        const val FEATURE_CORTEX = "tmp-cortex"

        const val FEATURE_DAILY = "tmp-live-daily"

        @JvmField
        val CREATOR: Parcelable.Creator<Panel> = object : Parcelable.Creator<Panel> {
            override fun createFromParcel(source: Parcel): Panel {
                // Each read must mirror the matching write in writeToParcel. A shift of even one
                // field would misread every later value. status, name, timeZone, schedulingMode
                // and deviceType are asserted non-null with !!.
                return Panel(
                        id = source.readLong(),
                        assignementId = source.readLong(),
                        status = source.readString()!!,
                        panelStatus = PanelStatus.valueOf(source.readString() as String),
                        name = source.readString()!!,
                        inviteMessage = source.readString(),
                        instructions = source.readString(),
                        overview = source.readString(),
                        durationInSeconds = source.readLong(),
                        reward = source.readString(),
                        screenshareRequired = source.readInt() != 0,
                        paidByPrirelor = source.readInt() != 0,
                        endsOn = source.readString(),
                        startsOn = source.readString(),
                        scheduleFrom = source.readString(),
                        scheduleTo = source.readString(),
                        breakInSeconds = source.readLong(),
                        timeZone = source.readString()!!,
                        schedulingMode = source.readString()!!,
                        deviceType = source.readString()!!,
                        invitedAt = source.readSerializable() as Date,
                        acceptedAt = source.readSerializable() as Date?,
                        closedAt = source.readSerializable() as Date?,
                        preTestedAt = source.readSerializable() as Date?,
                        dataDeletedAt = source.readSerializable() as Date?,
                        unreadMessagesCount = source.readInt(),
                        agreementAcceptedAt = source.readSerializable() as Date?,
                        agreementSignatureUrl = source.readString(),
                        billboardUrl = source.readString(),
                        features = source.createStringArrayList(),
                        customBranding = source.readInt() != 0,
                        appearance = if (source.readInt() == 0) null else Appearance.CREATOR.createFromParcel(source),
                        rewardLocal = RewardLocal.CREATOR.createFromParcel(source)
                )
            }

            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            override fun newArray(size: Int): Array<Panel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
