/*
 * Maps media_upload_part rows to and from MediaUploadPart objects. Writes run inside transactions
 * through performBlocking, and the lookups run read-only outside one. Every method prepares its
 * own statement and closes it in finally. Each part-tracking flag is written by its own narrow
 * update, so each step of an upload can be recorded without rewriting the whole row.
 */
package com.prirelor.core.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.model.MediaUploadPart
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

/**
 * Room's implementation of [MediaUploadPartDao] for the `media_upload_part` table of schema 64, written in the shape of the
 * generated DAOs beside it.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
internal class MediaUploadPartDao_Impl(
  __db: RoomDatabase,
) : MediaUploadPartDao() {
  private val __db: RoomDatabase = __db

  private val gson: Gson = Gson()

  /**
   * nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id; any other id is inserted
   * as given. With OR ABORT, a conflict fails the statement and, inside insertAll's transaction,
   * the whole batch.
   */
  private val __insertAdapterOfMediaUploadPart: EntityInsertAdapter<MediaUploadPart> = object : EntityInsertAdapter<MediaUploadPart>() {
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `media_upload_part` (`id`,`session_id`,`media_upload_id`,`part_num`,`uploaded`,`s3_url`,`s3_etag`,`s3_etag_uploaded`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: MediaUploadPart) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.sessionId)
      statement.bindLong(3, entity.mediaUploadId)
      // part_num is an Int stored as a 64-bit integer and read back with toInt, so any Int
      // survives the round trip.
      statement.bindLong(4, entity.partNum.toLong())
      statement.bindLong(5, (if (entity.uploaded) 1L else 0L))
      // s3Url is bound without a null check, while the ETag may be NULL.
      statement.bindText(6, entity.s3Url)
      val _v7: String? = entity.s3ETag
      if (_v7 == null) statement.bindNull(7) else statement.bindText(7, _v7)
      statement.bindLong(8, (if (entity.s3ETagUploaded) 1L else 0L))
    }
  }

  /**
   * Reads the row the statement currently points at, looking each column up by name.
   */
  private fun __readMediaUploadPart(_stmt: SQLiteStatement): MediaUploadPart {
    val c = { column: String -> getColumnIndexOrThrow(_stmt, column) }
    return MediaUploadPart(
      id = c("id").let { _stmt.getLong(it) },
      sessionId = c("session_id").let { _stmt.getLong(it) },
      mediaUploadId = c("media_upload_id").let { _stmt.getLong(it) },
      partNum = c("part_num").let { _stmt.getLong(it).toInt() },
      uploaded = c("uploaded").let { _stmt.getLong(it) != 0L },
      s3Url = c("s3_url").let { _stmt.getText(it) },
      s3ETag = c("s3_etag").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      s3ETagUploaded = c("s3_etag_uploaded").let { _stmt.getLong(it) != 0L },
    )
  }

  /**
   * Writes the whole list in one transaction, so if one row aborts, none are kept. Ids that SQLite
   * assigns are not returned.
   */
  public override fun insertAll(parts: List<MediaUploadPart>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfMediaUploadPart.insert(_connection, parts)
  }

  public override fun get(mediaUploadId: Long, partNum: Int): MediaUploadPart {
    val _sql: String = "SELECT * FROM media_upload_part WHERE media_upload_id = ? AND part_num = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, mediaUploadId)
        _stmt.bindLong(2, partNum.toLong())
        // When no row matches, this throws IllegalStateException with the query text instead of
        // returning null, which keeps the declared return type non-null.
        if (_stmt.step()) __readMediaUploadPart(_stmt) else error("The query result was empty: $_sql")
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Picks the lowest part_num whose ETag has not been reported. For example, parts 1, 2 and 3 with
   * flags 1, 0 and 0 return part 2. Returns null once every part is flagged, or when the upload
   * has no parts.
   */
  public override fun getNextForMediaUpload(mediaUploadId: Long): MediaUploadPart? {
    val _sql: String = "SELECT * FROM media_upload_part WHERE media_upload_id = ? AND s3_etag_uploaded = 0 ORDER BY part_num LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, mediaUploadId)
        if (_stmt.step()) __readMediaUploadPart(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets uploaded and stores the ETag in one statement. A null etag clears any stored ETag but
   * still marks the part uploaded.
   */
  public override fun markPartUploaded(mediaUploadId: Long, partNum: Int, etag: String?): Unit {
    val _sql: String = "UPDATE media_upload_part SET uploaded = 1, s3_etag = ? WHERE media_upload_id = ? AND part_num = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (etag == null) _stmt.bindNull(1) else _stmt.bindText(1, etag)
        _stmt.bindLong(2, mediaUploadId)
        _stmt.bindLong(3, partNum.toLong())
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * COUNT returns one row even for an upload with no parts, and that row holds 0.
   */
  public override fun getCountForMediaUpload(mediaUploadId: Long): Int {
    val _sql: String = "SELECT COUNT(id) FROM media_upload_part WHERE media_upload_id = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, mediaUploadId)
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Only the ETag-reported flag changes; after this call, getNextForMediaUpload moves past this
   * part.
   */
  public override fun markPartETagUploaded(mediaUploadId: Long, partNum: Int): Unit {
    val _sql: String = "UPDATE media_upload_part SET s3_etag_uploaded = 1 WHERE media_upload_id = ? AND part_num = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, mediaUploadId)
        _stmt.bindLong(2, partNum.toLong())
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAllForUpload(mediaUploadId: Long): Unit {
    val _sql: String = "DELETE FROM media_upload_part WHERE media_upload_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, mediaUploadId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The subquery reads the upload table, so parts are removed only for uploads whose row still
   * exists there with that session_id.
   */
  public override fun deleteAllForSession(sessionId: Long): Unit {
    val _sql: String = "DELETE FROM media_upload_part WHERE media_upload_id IN (SELECT id FROM upload WHERE session_id = ?)"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, sessionId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Wraps the inherited delete-then-insert in a transaction. The nested performBlocking calls join
   * it, so both commit or roll back together.
   */
  public override fun replaceAllForPart(parts: List<MediaUploadPart>, mediaUploadId: Long): Unit = performBlocking(__db, false, true) { _ ->
    super@MediaUploadPartDao_Impl.replaceAllForPart(parts, mediaUploadId)
  }

  public companion object {
    /**
     * Empty: this DAO needs no converter instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
