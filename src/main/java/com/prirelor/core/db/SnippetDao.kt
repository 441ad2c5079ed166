/*
 * Declares the Room queries for the snippets table, keyed by mission_id. Inserts overwrite rows
 * with the same key, reads come newest created first as a list or a Flowable, and one transaction
 * swaps a mission's whole set.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import androidx.room.Transaction
import com.prirelor.core.db.model.Snippet

@Dao
abstract class SnippetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(snippets: List<Snippet>)

    @Query("DELETE FROM snippets WHERE mission_id = :missionId")
    abstract fun deleteAllForMission(missionId: Long)

    @Query("SELECT * FROM snippets WHERE mission_id = :missionId ORDER BY created_at DESC")
    abstract fun getAllForMission(missionId: Long): List<Snippet>

    @Query("SELECT * FROM snippets WHERE mission_id = :missionId ORDER BY created_at DESC")
    abstract fun observeAllForMission(missionId: Long): Flowable<List<Snippet>>

    @Transaction
    open fun replaceAllInTransaction(snippets: List<Snippet>, missionId: Long) {
        // Deleting first drops snippets missing from the new list, and the transaction keeps
        // readers from seeing the mission empty between the two steps.
        deleteAllForMission(missionId)
        insertAll(snippets)
    }
}
