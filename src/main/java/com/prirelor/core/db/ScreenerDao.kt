/*
 * Room DAO for the screener table, offering reactive reads, blocking single reads, and writes that
 * replace rows on conflict.
 */
package com.prirelor.core.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.prirelor.core.db.model.Screener

import io.reactivex.Flowable

@Dao
abstract class ScreenerDao {
  @Query("DELETE FROM screener")
  abstract fun deleteAll()

  /**
   * Deletes every stored screener and inserts the given ones in their place.
   */
  @Transaction
  open fun replaceAll(screeners: List<Screener>) {
    // Both calls run in one transaction, so if insertAll throws, the deletion is rolled back too.
    deleteAll()
    insertAll(screeners)
  }

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertAll(screeners: List<Screener>)

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  abstract fun insertOrUpdate(screener: Screener)

  @Query("SELECT * FROM screener")
  abstract fun getAll(): Flowable<List<Screener>>

  @Query("SELECT * FROM screener WHERE id = :id")
  abstract operator fun get(id: Long): Flowable<Screener>

  @Query("DELETE FROM screener WHERE id = :id")
  abstract fun delete(id: Long)

  /**
   * Returns null both when no row has this id and when that row's visible flag is not 1.
   */
  @Query("SELECT * FROM screener WHERE id = :id AND visible = 1")
  abstract fun getSync(id: Long): Screener?

  @Query("SELECT * FROM screener WHERE visible = 1")
  abstract fun getAllVisible(): Flowable<List<Screener>>
}
