package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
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

    @Query("DELETE FROM interview WHERE assignment_id = :assignmentId")
    abstract fun deleteByAssignmentId(assignmentId: Long)

    @Transaction
    open fun replaceAllForPanel(interviews: List<Interview>, panelId: Long) {
        deleteForPanel(panelId)
        insertAll(interviews)
    }
}
