package com.prirelor.core.db.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One attempt at a missionable (mission, screener, scooter): its answers are uploaded under it.
 * respondableId is the backend's snippet (missions) or submission (screeners, scooters).
 */
@Parcelize
@Entity(tableName = "session")
data class Session(
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "missionable_id") var missionableId: Long = 0L,
    @ColumnInfo(name = "missionable_type") var missionableType: String = "",
    @ColumnInfo(name = "missionable_assoc_id") var missionableAssocId: Long? = null,
    @ColumnInfo(name = "part_id") var partId: Long = -1L,
    @ColumnInfo(name = "finished") var finished: Boolean = false,
    @ColumnInfo(name = "sent") var sent: Boolean = false,
    @ColumnInfo(name = "meta") var meta: String = "",
    @ColumnInfo(name = "preview_url") var previewUrl: String? = null,
    @ColumnInfo(name = "upload_error") var uploadError: Boolean = false,
    @ColumnInfo(name = "respondable_id") var respondableId: Long? = null,
    @ColumnInfo(name = "started_at") var startedAt: Date = Date(),
) : Parcelable {
    fun getId(): Long = id

    fun setId(id: Long) {
        this.id = id
    }

    /**
     * Only a mission session treats respondableId as a snippet. A screener session with
     * respondableId 9 gives null here.
     */
    fun snippetId(): Long? = if (missionableType == MISSION) respondableId else null

    /**
     * Everything that is not a mission counts as a submission, including "panel" and the empty
     * default type. A session with type "" and respondableId 9 therefore gives 9.
     */
    fun submissionId(): Long? = if (missionableType == MISSION) null else respondableId

    /**
     * scooterId, screenerId and missionId all return the same missionableId column, picked by
     * type.
     */
    fun scooterId(): Long? = if (missionableType == SCOOTER) missionableId else null

    fun screenerId(): Long? = if (missionableType == SCREENER) missionableId else null

    fun missionId(): Long? = if (missionableType == MISSION) missionableId else null

    /**
     * Unlike the other accessors, this one does not depend on the type.
     */
    fun assocId(): Long? = missionableAssocId

    /**
     * These must equal the stored missionable_type strings exactly, because the comparisons above
     * are case-sensitive.
     */
    companion object {
        private const val MISSION = "mission"
        private const val SCOOTER = "scooter"
        private const val SCREENER = "screener"
    }
}
