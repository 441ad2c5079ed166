/*
 * Declares the queries over the interview table: a bulk upsert, a single-row update, a per-panel
 * read ordered by creation time, targeted deletes, and a timeslot rewrite that also moves
 * scheduled_at to the new start.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import java.util.Date
import com.prirelor.core.db.model.Interview
import io.reactivex.Flowable

@Dao
abstract class InterviewDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(interviews: List<Interview>)

    @Update
    abstract fun update(interview: Interview)

    @Query("SELECT * FROM interview WHERE panel_id = :panelId ORDER BY created_at")
    abstract fun getForPanel(panelId: Long): Flowable<List<Interview>>

    @Query("DELETE FROM interview WHERE panel_id = :panelId")
    abstract fun deleteForPanel(panelId: Long)

    @Query("UPDATE interview SET scheduled_at = :startsAt, timeslot_starts_at = :startsAt, timeslot_ends_at = :endsAt WHERE id = :interviewId")
    abstract fun updateTimeslot(interviewId: Long, startsAt: Date, endsAt: Date)

    @Query("DELETE FROM interview WHERE assignment_id = :assignmentId")
    abstract fun deleteByAssignmentId(assignmentId: Long)

    /**
     * Runs the delete and the insert in one transaction, so a failed insert leaves the panel's old
     * rows in place. The list is not filtered by panelId.
     */
    @Transaction
    open fun replaceAllForPanel(interviews: List<Interview>, panelId: Long) {
        deleteForPanel(panelId)
        insertAll(interviews)
    }
}
