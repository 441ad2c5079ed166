/*
 * Queries the panel table by lifecycle. A panel is visible while closed_at is NULL, invited while
 * it is also not accepted, accepted once accepted_at is set, and closed otherwise; closed panels
 * are listed newest first.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prirelor.core.db.model.Panel
import io.reactivex.Flowable

@Dao
abstract class PanelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(panels: List<Panel>)

    /**
     * Emits nothing while no panel has this id, because a Room Flowable skips null results.
     */
    @Query("SELECT * FROM panel WHERE id = :id")
    abstract fun getFlowable(id: Long): Flowable<Panel>

    @Query("SELECT * FROM panel WHERE closed_at IS NULL")
    abstract fun getAllVisible(): Flowable<List<Panel>>

    @Query("SELECT * FROM panel WHERE closed_at IS NULL AND accepted_at IS NULL")
    abstract fun getInvited(): Flowable<List<Panel>>

    @Query("SELECT * FROM panel WHERE closed_at IS NULL AND accepted_at IS NOT NULL")
    abstract fun getAccepted(): Flowable<List<Panel>>

    /**
     * Counts the same rows that getInvited returns, so the two stay consistent.
     */
    @Query("SELECT COUNT(id) FROM panel WHERE closed_at IS NULL AND accepted_at IS NULL")
    abstract fun getInvitedCount(): Flowable<Long>

    @Query("SELECT * FROM panel WHERE closed_at IS NOT NULL ORDER BY closed_at DESC")
    abstract fun getAllClosed(): Flowable<List<Panel>>

    @Query("UPDATE panel SET unread_messages_count = 0 WHERE id = :id")
    abstract fun resetUnreadCount(id: Long)

    @Query("DELETE FROM panel WHERE assignment_id = :assignmentId")
    abstract fun deleteByAssignmentId(assignmentId: Long)
}
