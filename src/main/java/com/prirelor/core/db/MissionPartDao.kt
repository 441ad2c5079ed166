/*
 * Room access to the parts of a mission, linked by the mission_id column. Parts are listed by
 * position, with ties broken by name, either once or as an observable. A mission's parts can be
 * replaced wholesale in one transaction, leaving other missions' parts untouched.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.prirelor.core.db.model.MissionPart
import io.reactivex.Maybe
import io.reactivex.Observable

@Dao
abstract class MissionPartDao {
    /**
     * Default ABORT conflict handling makes a duplicate id fail the whole insert.
     */
    @Insert
    abstract fun insertAll(missionParts: List<MissionPart>)

    /**
     * Deleting first removes parts absent from the new list, and the transaction restores the old
     * set if the insert fails.
     */
    @Transaction
    open fun replaceAllForMissionId(missionId: Long, missionParts: List<MissionPart>) {
        deleteAllForMissionId(missionId)
        insertAll(missionParts)
    }

    @Query("SELECT * FROM mission_part WHERE id = :id")
    abstract fun get(id: Long): Maybe<MissionPart>

    @Query("SELECT * FROM mission_part WHERE mission_id = :missionId ORDER BY position, name")
    abstract fun getForMissionId(missionId: Long): Maybe<List<MissionPart>>

    @Query("SELECT * FROM mission_part WHERE mission_id = :missionId ORDER BY position, name")
    abstract fun observeForMissionId(missionId: Long): Observable<List<MissionPart>>

    /**
     * Emits zero, rather than completing empty, when the mission has no parts.
     */
    @Query("SELECT COUNT(id) FROM mission_part WHERE mission_id = :missionId")
    abstract fun getPartsCountForMissionId(missionId: Long): Maybe<Int>

    @Query("DELETE FROM mission_part WHERE mission_id = :missionId")
    abstract fun deleteAllForMissionId(missionId: Long)
}
