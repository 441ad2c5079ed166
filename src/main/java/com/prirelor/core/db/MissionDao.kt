/*
 * Room access to the mission table, with filtered lists as observables that re-emit on table
 * changes, plus single lookups, counts and writes. List and count queries skip soft-deleted
 * missions (deletedAt set), but id lookups do not. replaceAll swaps the whole table atomically.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.prirelor.core.db.model.Mission
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Date

@Dao
abstract class MissionDao {
    /**
     * Every mission that is not soft-deleted, whether signed or not.
     */
    @Query("SELECT * FROM mission where deletedAt IS NULL")
    abstract fun getInvited(): Observable<List<Mission>>

    /**
     * Accepted means signed, still recruiting and not deactivated.
     */
    @Query("SELECT * FROM mission where deletedAt IS NULL AND agreementSignedAt IS NOT NULL AND recruitmentEnded = 0 AND deactivatedAt IS NULL")
    abstract fun getAccepted(): Observable<List<Mission>>

    @Query("SELECT * FROM mission where id = :id")
    abstract fun get(id: Long): Maybe<Mission>

    /**
     * Unlike get, this keeps emitting after each change to the mission table.
     */
    @Query("SELECT * FROM mission WHERE id = :id")
    abstract fun observeMission(id: Long): Observable<Mission>

    /**
     * Counts undeleted missions still awaiting a signature, a filter getInvited does not apply.
     */
    @Query("SELECT COUNT(id) FROM mission WHERE deletedAt IS NULL AND agreementSignedAt IS NULL")
    abstract fun getInvitedCount(): Observable<Long>

    @Query("UPDATE mission SET agreementSignedAt = :date WHERE id = :missionId")
    abstract fun updateAgreementSigned(missionId: Long, date: Date)

    /**
     * Stamps the signature with the current device time.
     */
    fun markAgreementSigned(missionId: Long) {
        updateAgreementSigned(missionId, Date())
    }

    /**
     * Delete and insert share one transaction, so a failed insert keeps the old rows.
     */
    @Transaction
    open fun replaceAll(missions: List<Mission>) {
        deleteAll()
        insertAll(missions)
    }

    @Query("DELETE FROM mission")
    abstract fun deleteAll()

    @Insert
    abstract fun insert(mission: Mission)

    @Insert
    abstract fun insertAll(missions: List<Mission>)

    @Update
    abstract fun update(mission: Mission)

    @Query("DELETE FROM mission WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("UPDATE mission SET unreadCount = 0 WHERE id = :missionId")
    abstract fun resetUnreadCount(missionId: Long)
}
