/*
 * Holds the state of one response-resource upload: which file it is, who it belongs to, its
 * progress flags and counters for pending, uploaded and total parts. The three factory methods
 * each build a new record for a scooter, screener or mission. Each sets the owner ids that don't
 * apply to -1 and starts as one part pending and none uploaded. initParts sets the part counters,
 * incrementUploadParts then advances them one part at a time, and repair puts a record back into
 * the single-part, not-started state with a new file. TrackType is written to a Parcel by its enum
 * name and looked up by its type string.
 */
package com.prirelor.core.db.model

import android.os.Parcel
import android.os.Parcelable
import timber.log.Timber
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * A model to save info about uploads of response resources.
 */
data class Upload(
        var id: Long,
        var questionId: Long,
        var sessionId: Long,
        var resourcePath: String,
        var resourceType: String,
        var serverUploadId: Long?,
        var started: Boolean,
        var failed: Boolean,
        var stopped: Boolean,
        var onS3: Boolean,
        var markedComplete: Boolean,
        var missionableName: String?,
        var scooterId: Long,
        var screenerId: Long,
        var missionId: Long,
        var missionPartNum: Int?,
        var missionPartName: String?,

        // number of pending parts to upload
        var partsPending: Long,
        // number of uploaded parts
        var partsUploaded: Long,
        // total number of parts
        var partsTotal: Long,

        var createAt: Date,
        var startedAt: Date?,
        var supportsMultiPart: Boolean,
        var nonce: String = UUID.randomUUID().toString(),
        var isCopy: Boolean,
        var trackType: TrackType? = null,
        var trackId: Long? = null,
        var trackStartedAt: Date? = null,
        var duration: Long? = null
) {
    /**
     * The comparison is exact and case-sensitive, so "Photo" is not a photo.
     */
    fun isPhoto(): Boolean {
        return TYPE_PHOTO == resourceType
    }

    fun isVideo(): Boolean {
        return TYPE_VIDEO == resourceType
    }

    /**
     * Sets the counters for a multi-part upload; initParts(4) gives pending 4, uploaded 0, total
     * 4.
     */
    fun initParts(total: Long) {
        partsUploaded = 0
        partsPending = total
        partsTotal = total
    }

    /**
     * Moves one part from pending to uploaded, so pending plus uploaded stays equal to the total
     * set by initParts; after initParts(4), four calls give pending 0 and uploaded 4.
     */
    fun incrementUploadParts() {
        partsPending--
        partsUploaded++
    }

    /**
     * Swaps in a new file and type and resets progress to the same state the factories create: one
     * part pending, no server id, all flags false. The id, nonce, owner ids and createAt are left
     * as they were.
     */
    fun repair(newResourcePath: String, newResourceType: String) {
        resourcePath = newResourcePath
        resourceType = newResourceType

        partsUploaded = 0
        partsPending = 1
        partsTotal = 1

        serverUploadId = null

        started = false
        failed = false
        stopped = false
        onS3 = false
        markedComplete = false
        startedAt = null
    }

    /**
     * File.length returns 0 for a missing or unreadable file, so 0 can mean empty, missing or
     * failed; any exception it throws is logged and also gives 0.
     */
    fun determineFileSize(): Long {
        return try {
            File(resourcePath).length()
        } catch (e: Exception) {
            Timber.e(e, "Failed to determine the size of file: $resourcePath")
            0
        }
    }

    /**
     * Two names exist for each constant: the enum name, used for Parcel round trips, and the type
     * string, used by findType.
     */
    enum class TrackType(val type: String) : Parcelable {
        Audio("AUDIO"),
        AudioVideo("AUDIO_VIDEO"),
        AudioScreen("AUDIO_SCREEN"),
        Screen("SCREEN"),
        Video("VIDEO");

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<TrackType> {
                override fun createFromParcel(parcel: Parcel): TrackType {
                    // Reads back the enum name written by writeToParcel; valueOf throws
                    // IllegalArgumentException on a name that isn't a constant.
                    return TrackType.valueOf(
                            parcel.readString() ?: throw NullPointerException("TrackType: Couldn't read name from parcel.")
                    )
                }

                override fun newArray(size: Int): Array<TrackType?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Matches the type string, not the enum name: "AUDIO_VIDEO" gives AudioVideo,
             * "AudioVideo" gives null.
             */
            fun findType(str: String): TrackType? {
                return values().find { it.type == str }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
    }

    companion object {

        const val TYPE_PHOTO = "photo"
        const val TYPE_VIDEO = "video"

        /**
         * The record gets id 0, screenerId, missionId and missionPartNum of -1, and counters of 1
         * pending, 0 uploaded, 1 total. It has createAt set to now, supportsMultiPart false and a
         * random nonce. trackStartTime is taken as epoch milliseconds.
         */
        @JvmStatic
        fun createForScooter(questionId: Long, sessionId: Long,
                             resourcePath: String, resourceType: String,
                             scooterName: String, scooterId: Long,
                             isCopy: Boolean, trackType: TrackType?, trackId: Long?, trackStartTime: Long?, duration: Long?): Upload {
            return Upload(0, questionId, sessionId,
                    resourcePath, resourceType, null,
                    false, false, false, false, false,
                    scooterName,
                    scooterId, -1, -1, -1,
                    null, 1, 0, 1, Date(), null, false, isCopy = isCopy,
                    trackType = trackType, trackId = trackId, trackStartedAt = trackStartTime?.let { Date(it) }, duration = duration)
        }

        /**
         * Same defaults as createForScooter, except that screenerId is set and scooterId is -1.
         */
        @JvmStatic
        fun createForScreener(questionId: Long, sessionId: Long,
                              resourcePath: String, resourceType: String,
                              screenerName: String, screenerId: Long,
                              isCopy: Boolean, trackType: TrackType?, trackId: Long?, trackStartTime: Long?, duration: Long?): Upload {
            return Upload(0, questionId, sessionId,
                    resourcePath, resourceType, null,
                    false, false, false, false, false,
                    screenerName,
                    -1, screenerId, -1, -1,
                    null, 1, 0, 1, Date(), null,
                    false, isCopy = isCopy, trackType = trackType, trackId = trackId,
                    trackStartedAt = trackStartTime?.let { Date(it) }, duration = duration)
        }

        /**
         * Same defaults as the other factories, with scooterId and screenerId at -1 and the
         * mission part number and name set.
         */
        @JvmStatic
        fun createForMission(questionId: Long, sessionId: Long,
                             resourcePath: String, resourceType: String,
                             missionName: String, missionId: Long, missionPartNum: Int, missionPartName: String,
                             isCopy: Boolean, trackType: TrackType?, trackId: Long?, trackStartTime: Long?, duration: Long?): Upload {
            return Upload(0, questionId, sessionId,
                    resourcePath, resourceType, null,
                    false, false, false, false, false,
                    missionName,
                    -1, -1, missionId, missionPartNum,
                    missionPartName, 1, 0, 1, Date(), null, false, isCopy = isCopy,
                    trackType = trackType, trackId = trackId, trackStartedAt = trackStartTime?.let { Date(it) }, duration = duration)
        }
    }
}
