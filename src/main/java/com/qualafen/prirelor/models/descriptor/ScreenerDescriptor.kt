/*
 * Holds display-ready screener data and passes it between Android components as a Parcelable. The
 * companion's create builds an instance from a Screener, turning dates into display strings and
 * using "--" when no reward estimate exists. The init block then derives the two deprecated
 * requirement flags from the question kinds. writeToParcel and Creator.createFromParcel depend on
 * the same field order, and the nullable rewardType and estimatedEffort are written behind a 1/0
 * presence marker.
 */
package com.qualafen.prirelor.models.descriptor

import android.os.Parcel
import android.os.Parcelable
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.RewardType
import com.prirelor.core.db.model.Screener
import com.prirelor.core.db.model.ScreenerStatus
import com.qualafen.prirelor.utilities.dates.CalendarUtils

/**
 * Class used to retain screener display information.
 */
data class ScreenerDescriptor(
    var screenerID: Long,
    var rewardText: String?,
    var overview: String?,
    var rewardType: RewardType?,
    var screenerStatus: ScreenerStatus,
    var closingDate: String,
    var launchedDate: String,
    var estimatedStartDate: String,
    @Deprecated(message = "Backwards compatibility - Use hasRequirement() method")
    var hasVideoRequirement: Boolean = false,
    @Deprecated(message = "Backwards compatibility - Use hasRequirement() method")
    var hasPhotoRequirement: Boolean = false,
    var billboardURL: String?,
    var name: String,
    var imageURL: String?,
    var shouldStartOnCreate: Boolean = false,
    var isBranded: Boolean,
    var estimatedEffort: Float?,
    var appearance: Appearance?,
    private val questionKinds: List<QuestionKind>,
    var rewardLocal: RewardLocal,
    var isXTMatched: Boolean = false,
) : Parcelable {

    init {
        // Runs on every construction, including createFromParcel, so any flag values passed in are
        // replaced by ones derived from questionKinds.
        determineScreenerQuestionRequirements()
    }

    @Deprecated(message = "Backwards compatibility - dont use it")
    private fun determineScreenerQuestionRequirements() {
        hasPhotoRequirement = hasRequirement(Requirement.Photo)
        // This list is wider than Requirement.Video, so a screener whose only kind is Task gets
        // hasVideoRequirement true while hasRequirement(Requirement.Video) returns false.
        hasVideoRequirement = questionKinds.any {
            it in arrayOf(QuestionKind.Video, QuestionKind.MixedMedia, QuestionKind.ScreenRecord, QuestionKind.Remote, QuestionKind.Task)
        }
    }

    /**
     * Returns true as soon as any question kind appears in the requirement's kinds, and false for
     * an empty list. For example, [Picture] matches Photo but not Video, and MixedMedia matches
     * both Photo and Video.
     */
    fun hasRequirement(requirement: Requirement): Boolean {
        if (questionKinds.isEmpty()) {
            return false
        }
        questionKinds.forEach { questionKind ->
            if (requirement.kinds.contains(questionKind)) {
                return true
            }
        }
        return false
    }

    /**
     * True when any kind falls in the union of the three requirements, so a screener with only a
     * Remote or Task question counts as media through ScreenRecord.
     */
    fun isMediaType(): Boolean {
        return hasRequirement(Requirement.Photo) || hasRequirement(Requirement.Video) || hasRequirement(Requirement.ScreenRecord)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(screenerID)
        dest.writeString(rewardText)
        dest.writeString(overview)
        // A non-null rewardType writes a 1 and then its enum name, while null writes only 0. The
        // reader reads the name only after a non-zero marker.
        rewardType?.also {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: 0.also { dest.writeInt(it) }
        dest.writeString(screenerStatus.name)
        dest.writeString(closingDate)
        dest.writeString(launchedDate)
        dest.writeString(estimatedStartDate)
        dest.writeInt(if (hasVideoRequirement) 1 else 0)
        dest.writeInt(if (hasPhotoRequirement) 1 else 0)
        dest.writeString(billboardURL)
        dest.writeString(name)
        dest.writeString(imageURL)
        dest.writeInt(if (shouldStartOnCreate) 1 else 0)
        dest.writeInt(if (isBranded) 1 else 0)
        estimatedEffort?.also {
            dest.writeInt(1)
            dest.writeFloat(it)
        } ?: 0.also { dest.writeInt(it) }
        // appearance may be null here. rewardLocal is read back with a non-null assertion.
        dest.writeParcelable(appearance, flags)
        // The count comes first so the reader can loop that many times. Each kind travels as its
        // enum name, and valueOf throws if the name is not a QuestionKind.
        dest.writeInt(questionKinds.size)
        questionKinds.forEach {
            dest.writeString(it.name)
        }
        dest.writeParcelable(rewardLocal, flags)
        dest.writeInt(if (isXTMatched) 1 else 0)
    }

    /**
     * Maps each requirement to the question kinds that satisfy it, and hasRequirement checks
     * against these lists. A kind may appear under more than one requirement.
     */
    enum class Requirement(val kinds: Array<QuestionKind>) {
        Photo(kinds = arrayOf(QuestionKind.MixedMedia, QuestionKind.Picture)),
        Video(kinds = arrayOf(QuestionKind.MixedMedia, QuestionKind.Video)),
        ScreenRecord(kinds = arrayOf(QuestionKind.ScreenRecord, QuestionKind.Remote, QuestionKind.Task)),
    }

    class Creator : Parcelable.Creator<ScreenerDescriptor> {
        override fun createFromParcel(parcel: Parcel): ScreenerDescriptor {
            // Arguments are positional and must follow both the constructor order and the write
            // order in writeToParcel. Any reorder shifts every later read onto the wrong value.
            return ScreenerDescriptor(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { RewardType.valueOf(parcel.readString()!!) },
                ScreenerStatus.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readFloat() else null,
                parcel.readParcelable(ScreenerDescriptor::class.java.classLoader),
                parcel.readInt().let { size ->
                    ArrayList<QuestionKind>(size).also {
                        for (i in 0 until size) {
                            it.add(QuestionKind.valueOf(parcel.readString()!!))
                        }
                    }
                },
                parcel.readParcelable(ScreenerDescriptor::class.java.classLoader)!!,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ScreenerDescriptor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenerDescriptor> = Creator()

        @JvmStatic
        fun create(
            screener: Screener,
            questionKinds: List<QuestionKind>,
            isBrowserDataConsent: Boolean = false,
        ): ScreenerDescriptor {
            // imageURL is filled from billboardUrl as well. The deprecated flags are left at their
            // defaults because init computes them. isXTMatched is true only when the screener
            // requires it and browser-data consent was given.
            return ScreenerDescriptor(
                screener.id,
                screener.estimatedReward ?: "--",
                screener.teaser,
                screener.rewardType,
                screener.status,
                CalendarUtils.getStringWithFullDateName(screener.closingAt),
                CalendarUtils.getStringWithFullDateName(screener.launchedAt),
                CalendarUtils.getDateFormatWithYear(screener.estimatedStartDate),
                billboardURL = screener.billboardUrl,
                name = screener.name,
                imageURL = screener.billboardUrl,
                isBranded = screener.customBranding,
                estimatedEffort = screener.estimatedEffort,
                appearance = screener.appearance,
                questionKinds = questionKinds,
                rewardLocal = screener.rewardLocal,
                isXTMatched = screener.requiresXt && isBrowserDataConsent,
            )
        }
    }
}
