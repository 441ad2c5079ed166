/*
 * Room access to pre-call checklists keyed by panelId, where inserts replace existing rows, reads
 * are Maybe, and one flag can be set directly.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.prirelor.core.db.model.LivePreCallChecklist
import io.reactivex.Completable
import io.reactivex.Maybe

@Dao
interface LivePreCallChecklistDao {
    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(preCallChecklist: LivePreCallChecklist): Long

    /**
     * Completes empty when the panel has no checklist.
     */
    @Query("SELECT * FROM live_pre_call_checklist WHERE panelId = :panelId")
    fun get(panelId: Long): Maybe<LivePreCallChecklist>

    @Update
    fun update(preCallChecklist: LivePreCallChecklist)

    /**
     * Sets only the zoom-name flag and leaves the other columns unchanged.
     */
    @Query("UPDATE live_pre_call_checklist SET zoomNameCheckFinished = 1 WHERE panelId = :panelId")
    fun markZoomNameFinished(panelId: Long): Completable
}
