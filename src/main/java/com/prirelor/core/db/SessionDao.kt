/*
 * Declares the Room queries for the session table, where each row belongs to an owner named by
 * missionable_id plus a missionable_type string. Lookups come as blocking calls or as Rx streams,
 * and replaceAllInTransaction swaps a mission's unfinished sessions in one transaction.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.prirelor.core.db.model.Session
import io.reactivex.Flowable
import io.reactivex.Maybe

@Dao
abstract class SessionDao {
    @Insert
    abstract fun insert(session: Session): Long

    @Insert
    abstract fun insertAll(sessions: List<Session>)

    @Update
    abstract fun update(session: Session)

    /**
     * The return type is non-null, so a missing id throws, while getSessionRx completes empty
     * instead.
     */
    @Query("SELECT * FROM session WHERE id = :id")
    abstract fun getSession(id: Long): Session

    @Query("SELECT * FROM session WHERE id = :id")
    abstract fun getSessionRx(id: Long): Maybe<Session>

    @Query("SELECT * FROM session WHERE missionable_id = :missionableId AND missionable_type = :missionableType ORDER BY started_at DESC")
    abstract fun getSessions(missionableId: Long, missionableType: String): List<Session>

    @Query("SELECT * FROM session WHERE missionable_id = :missionableId AND missionable_type = :missionableType ORDER BY started_at DESC")
    abstract fun getSessionsRx(missionableId: Long, missionableType: String): Flowable<List<Session>>

    @Query("SELECT * FROM session WHERE missionable_type = :missionableType AND respondable_id = :respondableId LIMIT 1")
    abstract fun getByRespondable(missionableType: String, respondableId: Long): Session?

    @Query("SELECT * FROM session WHERE missionable_type = 'mission' AND respondable_id = :snippetId LIMIT 1")
    abstract fun getBySnippetId(snippetId: Long): Session?

    @Query("DELETE FROM session WHERE id = :id")
    abstract fun delete(id: Long)

    @Query("UPDATE session SET upload_error = 1 WHERE id = :id")
    abstract fun markUploadFailed(id: Long)

    @Query("UPDATE session SET finished = 1 WHERE id = :id")
    abstract fun markComplete(id: Long)

    @Query("DELETE FROM session WHERE missionable_type = 'mission' AND missionable_id = :missionId AND finished = 0")
    abstract fun deleteUnfinishedForMission(missionId: Long)

    /**
     * Replaces the mission's unfinished sessions with the given ones.
     */
    @Transaction
    open fun replaceAllInTransaction(sessions: List<Session>, missionId: Long) {
        // Ids are collected before the delete because those rows are gone afterwards. Example:
        // with unfinished 3 and 5 and finished 4, incoming ids 0, 5 and 4 insert a new row,
        // reinsert id 5, and update row 4.
        val deleted = getSessions(missionId, "mission").filter { !it.finished }.map { it.id }
        deleteUnfinishedForMission(missionId)
        // insert writes the assigned key back into each entity. A nonzero id that was neither
        // deleted nor present matches no row, so its update changes nothing.
        sessions.forEach { if (it.id == 0L || it.id in deleted) it.id = insert(it) else update(it) }
    }
}
