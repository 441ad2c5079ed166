/*
 * Room access for inquiry events, where single rows are upserted or deleted, and a submission's
 * events can be read or removed together.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.prirelor.core.db.model.InquiryEvent

@Dao
abstract class InquiryEventDao {
    /**
     * With REPLACE, inserting an event whose primary key already exists overwrites the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(inquiryEvent: InquiryEvent)

    @Delete
    abstract fun delete(inquiryEvent: InquiryEvent)

    @Query("SELECT * FROM inquiry_event WHERE submissionId = :submissionId")
    abstract fun getAllForSubmission(submissionId: Long): List<InquiryEvent>

    @Query("DELETE FROM inquiry_event WHERE submissionId = :submissionId")
    abstract fun deleteAllForSubmission(submissionId: Long)

    /**
     * All deletes run in one transaction, so a failure partway rolls back the earlier ones; an
     * empty list deletes nothing.
     */
    @Transaction
    open fun deleteAll(inquiryEvents: List<InquiryEvent>) {
        inquiryEvents.forEach { inquiryEvent ->
            delete(inquiryEvent)
        }
    }
}
