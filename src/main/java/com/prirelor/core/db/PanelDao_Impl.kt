/*
 * Converts Panel objects to the 38 columns of the panel table and back. The insert adapter
 * flattens the nested Appearance and RewardLocal values into prefixed columns and turns the
 * features list into a JSON string, and __readPanel reverses each of these steps. Every read
 * method returns a Flowable registered on the panel table, so any write through insertAll,
 * resetUnreadCount or deleteByAssignmentId makes Room re-run all active panel queries.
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
import com.prirelor.core.api.model.PanelStatus
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.Panel
import com.prirelor.core.db.model.RewardLocal
import io.reactivex.Flowable
import io.reactivex.Maybe
import kotlin.reflect.KClass

/**
 * Room's implementation of [PanelDao] for the `panel` table of schema 64, written in the shape of the
 * generated DAOs beside it.
 */
@Suppress("unused", "DEPRECATION", "REDUNDANT_PROJECTION", "KotlinRedundantDiagnosticSuppress", "UNCHECKED_CAST")
internal class PanelDao_Impl(
  __db: RoomDatabase,
) : PanelDao() {
  private val __db: RoomDatabase = __db

  /**
   * Serializes features to JSON on write and parses it back on read; one instance serves both
   * directions.
   */
  private val gson: Gson = Gson()

  /**
   * With REPLACE, a panel arriving with an existing id overwrites the stored row in full. Columns
   * such as unread_messages_count take the incoming values instead of keeping the stored ones.
   */
  private val __insertAdapterOfPanel: EntityInsertAdapter<Panel> = object : EntityInsertAdapter<Panel>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `panel` (`id`,`assignment_id`,`status`,`panel_status`,`name`,`invite_message`,`instructions`,`overview`,`duration_in_seconds`,`reward`,`screenshare_required`,`paid_by_prirelor`,`ends_on`,`starts_on`,`schedule_from`,`schedule_to`,`break_in_seconds`,`time_zone`,`scheduling_mode`,`device_type`,`invited_at`,`accepted_at`,`closed_at`,`pre_tested_at`,`data_deleted_at`,`unread_messages_count`,`agreement_accepted_at`,`agreement_signature_url`,`billboard_url`,`features`,`custom_branding`,`appearance_name`,`appearance_url`,`appearance_color`,`appearance_description`,`appearance_logo_url`,`rewardLocal_isConverted`,`rewardLocal_amountStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds positions 1 to 38 in the exact column order of the INSERT, so adding a column means
    // renumbering every later position here.
    protected override fun bind(statement: SQLiteStatement, entity: Panel) {
      statement.bindLong(1, entity.id)
      statement.bindLong(2, entity.assignementId)
      statement.bindText(3, entity.status)
      // The status enum is stored by name, so renaming a PanelStatus constant makes existing rows
      // unreadable by valueOf.
      val _v4: String? = entity.panelStatus.name
      if (_v4 == null) statement.bindNull(4) else statement.bindText(4, _v4)
      statement.bindText(5, entity.name)
      val _v6: String? = entity.inviteMessage
      if (_v6 == null) statement.bindNull(6) else statement.bindText(6, _v6)
      val _v7: String? = entity.instructions
      if (_v7 == null) statement.bindNull(7) else statement.bindText(7, _v7)
      val _v8: String? = entity.overview
      if (_v8 == null) statement.bindNull(8) else statement.bindText(8, _v8)
      // Durations and break lengths are stored as raw seconds with no conversion.
      statement.bindLong(9, entity.durationInSeconds)
      val _v10: String? = entity.reward
      if (_v10 == null) statement.bindNull(10) else statement.bindText(10, _v10)
      statement.bindLong(11, (if (entity.screenshareRequired) 1L else 0L))
      statement.bindLong(12, (if (entity.paidByPrirelor) 1L else 0L))
      val _v13: String? = entity.endsOn
      if (_v13 == null) statement.bindNull(13) else statement.bindText(13, _v13)
      val _v14: String? = entity.startsOn
      if (_v14 == null) statement.bindNull(14) else statement.bindText(14, _v14)
      val _v15: String? = entity.scheduleFrom
      if (_v15 == null) statement.bindNull(15) else statement.bindText(15, _v15)
      val _v16: String? = entity.scheduleTo
      if (_v16 == null) statement.bindNull(16) else statement.bindText(16, _v16)
      statement.bindLong(17, entity.breakInSeconds)
      // time_zone, scheduling_mode and device_type are non-null text and bind directly.
      statement.bindText(18, entity.timeZone)
      statement.bindText(19, entity.schedulingMode)
      statement.bindText(20, entity.deviceType)
      // Each timestamp goes through DateTypeConverter, and a null result binds NULL. A NULL
      // accepted_at or closed_at is what the queries below treat as not yet accepted or still
      // open.
      val _v21: Long? = DateTypeConverter.toLong(entity.invitedAt)
      if (_v21 == null) statement.bindNull(21) else statement.bindLong(21, _v21)
      val _v22: Long? = DateTypeConverter.toLong(entity.acceptedAt)
      if (_v22 == null) statement.bindNull(22) else statement.bindLong(22, _v22)
      val _v23: Long? = DateTypeConverter.toLong(entity.closedAt)
      if (_v23 == null) statement.bindNull(23) else statement.bindLong(23, _v23)
      val _v24: Long? = DateTypeConverter.toLong(entity.preTestedAt)
      if (_v24 == null) statement.bindNull(24) else statement.bindLong(24, _v24)
      val _v25: Long? = DateTypeConverter.toLong(entity.dataDeletedAt)
      if (_v25 == null) statement.bindNull(25) else statement.bindLong(25, _v25)
      // The Int is widened to Long for storage and narrowed back with toInt on read.
      statement.bindLong(26, entity.unreadMessagesCount.toLong())
      val _v27: Long? = DateTypeConverter.toLong(entity.agreementAcceptedAt)
      if (_v27 == null) statement.bindNull(27) else statement.bindLong(27, _v27)
      val _v28: String? = entity.agreementSignatureUrl
      if (_v28 == null) statement.bindNull(28) else statement.bindText(28, _v28)
      val _v29: String? = entity.billboardUrl
      if (_v29 == null) statement.bindNull(29) else statement.bindText(29, _v29)
      // features is stored as a JSON array string; for example, a list of "a" and "b" becomes
      // ["a","b"]. A null list binds NULL, which differs from an empty list stored as [].
      val _v30: String? = entity.features?.let { gson.toJson(it) }
      if (_v30 == null) statement.bindNull(30) else statement.bindText(30, _v30)
      statement.bindLong(31, (if (entity.customBranding) 1L else 0L))
      // The five Appearance fields share one null check, so a null appearance writes NULL to all
      // five columns.
      val _v32: String? = entity.appearance?.name
      if (_v32 == null) statement.bindNull(32) else statement.bindText(32, _v32)
      val _v33: String? = entity.appearance?.url
      if (_v33 == null) statement.bindNull(33) else statement.bindText(33, _v33)
      val _v34: String? = entity.appearance?.color
      if (_v34 == null) statement.bindNull(34) else statement.bindText(34, _v34)
      val _v35: String? = entity.appearance?.description
      if (_v35 == null) statement.bindNull(35) else statement.bindText(35, _v35)
      val _v36: String? = entity.appearance?.logoUrl
      if (_v36 == null) statement.bindNull(36) else statement.bindText(36, _v36)
      // RewardLocal is never null, so its flag always binds 1 or 0, and only amountStr may be
      // NULL.
      statement.bindLong(37, (if (entity.rewardLocal.isConverted) 1L else 0L))
      val _v38: String? = entity.rewardLocal.amountStr
      if (_v38 == null) statement.bindNull(38) else statement.bindText(38, _v38)
    }
  }

  /**
   * Builds a Panel from the row the statement is on. panel_status and invited_at are asserted
   * non-null, so a NULL panel_status, or a null date from invited_at, throws. A panel_status that
   * is not a PanelStatus name makes valueOf throw IllegalArgumentException.
   */
  private fun __readPanel(_stmt: SQLiteStatement): Panel {
    // Looks columns up by name on every call, so one lookup runs per field per row.
    val c = { column: String -> getColumnIndexOrThrow(_stmt, column) }
    // Appearance comes back null only when all five appearance columns are NULL. So an Appearance
    // whose fields were all null is stored as five NULLs and reads back as null, while one
    // non-null field, say color, yields an Appearance with the other four null. features is parsed
    // with a TypeToken for List<String>, so Gson returns a list of strings.
    return Panel(
      id = c("id").let { _stmt.getLong(it) },
      assignementId = c("assignment_id").let { _stmt.getLong(it) },
      status = c("status").let { _stmt.getText(it) },
      panelStatus = c("panel_status").let { PanelStatus.valueOf((if (_stmt.isNull(it)) null else _stmt.getText(it))!!) },
      name = c("name").let { _stmt.getText(it) },
      inviteMessage = c("invite_message").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      instructions = c("instructions").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      overview = c("overview").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      durationInSeconds = c("duration_in_seconds").let { _stmt.getLong(it) },
      reward = c("reward").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      screenshareRequired = c("screenshare_required").let { _stmt.getLong(it) != 0L },
      paidByPrirelor = c("paid_by_prirelor").let { _stmt.getLong(it) != 0L },
      endsOn = c("ends_on").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      startsOn = c("starts_on").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      scheduleFrom = c("schedule_from").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      scheduleTo = c("schedule_to").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      breakInSeconds = c("break_in_seconds").let { _stmt.getLong(it) },
      timeZone = c("time_zone").let { _stmt.getText(it) },
      schedulingMode = c("scheduling_mode").let { _stmt.getText(it) },
      deviceType = c("device_type").let { _stmt.getText(it) },
      invitedAt = c("invited_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it))!! },
      acceptedAt = c("accepted_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      closedAt = c("closed_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      preTestedAt = c("pre_tested_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      dataDeletedAt = c("data_deleted_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      unreadMessagesCount = c("unread_messages_count").let { _stmt.getLong(it).toInt() },
      agreementAcceptedAt = c("agreement_accepted_at").let { DateTypeConverter.toDate(if (_stmt.isNull(it)) null else _stmt.getLong(it)) },
      agreementSignatureUrl = c("agreement_signature_url").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      billboardUrl = c("billboard_url").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      features = c("features").let { if (_stmt.isNull(it)) null else gson.fromJson<List<String>>(_stmt.getText(it), object : TypeToken<List<String>>() {}.type) },
      customBranding = c("custom_branding").let { _stmt.getLong(it) != 0L },
      appearance = if (listOf(c("appearance_name"), c("appearance_url"), c("appearance_color"), c("appearance_description"), c("appearance_logo_url")).all { _stmt.isNull(it) }) null else Appearance(
        name = c("appearance_name").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        url = c("appearance_url").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        color = c("appearance_color").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        description = c("appearance_description").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
        logoUrl = c("appearance_logo_url").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      ),
      rewardLocal = RewardLocal(
        isConverted = c("rewardLocal_isConverted").let { _stmt.getLong(it) != 0L },
        amountStr = c("rewardLocal_amountStr").let { if (_stmt.isNull(it)) null else _stmt.getText(it) },
      ),
    )
  }

  /**
   * Writes the list in one transaction, so a failing row rolls back the others.
   */
  public override fun insertAll(panels: List<Panel>): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfPanel.insert(_connection, panels)
  }

  /**
   * Emits the panel, then emits again after each write to the panel table. While no row has this
   * id, the null result is skipped, so subscribers see nothing instead of an error.
   */
  public override fun getFlowable(id: Long): Flowable<Panel> {
    val _sql: String = "SELECT * FROM panel WHERE id = ?"
    // The false argument runs the query outside a transaction, and naming the panel table makes
    // every panel write re-run it.
    return createFlowable(__db, false, arrayOf("panel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        if (_stmt.step()) __readPanel(_stmt) else null
      } finally {
        // Closing in finally releases the statement whether the row read succeeds or throws.
        _stmt.close()
      }
    }
  }

  /**
   * There is no ORDER BY, so the query does not define the row order.
   */
  public override fun getAllVisible(): Flowable<List<Panel>> {
    val _sql: String = "SELECT * FROM panel WHERE closed_at IS NULL"
    return createFlowable(__db, false, arrayOf("panel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList { while (_stmt.step()) add(__readPanel(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Invited means still open and never accepted. Accepting a panel moves it from this list to
   * getAccepted on the next emission.
   */
  public override fun getInvited(): Flowable<List<Panel>> {
    val _sql: String = "SELECT * FROM panel WHERE closed_at IS NULL AND accepted_at IS NULL"
    return createFlowable(__db, false, arrayOf("panel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList { while (_stmt.step()) add(__readPanel(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns open panels that have an acceptance time; getInvited and getAccepted together cover
   * exactly the rows of getAllVisible.
   */
  public override fun getAccepted(): Flowable<List<Panel>> {
    val _sql: String = "SELECT * FROM panel WHERE closed_at IS NULL AND accepted_at IS NOT NULL"
    return createFlowable(__db, false, arrayOf("panel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList { while (_stmt.step()) add(__readPanel(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits the invited count and re-evaluates it on every panel write. COUNT always returns a row,
   * so when nothing is invited the 0 comes from COUNT itself.
   */
  public override fun getInvitedCount(): Flowable<Long> {
    val _sql: String = "SELECT COUNT(id) FROM panel WHERE closed_at IS NULL AND accepted_at IS NULL"
    return createFlowable(__db, false, arrayOf("panel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) _stmt.getLong(0) else 0L
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the most recently closed first; for example, closed_at values 300, 100 and 200 come back
   * as 300, 200, 100.
   */
  public override fun getAllClosed(): Flowable<List<Panel>> {
    val _sql: String = "SELECT * FROM panel WHERE closed_at IS NOT NULL ORDER BY closed_at DESC"
    return createFlowable(__db, false, arrayOf("panel")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        buildList { while (_stmt.step()) add(__readPanel(_stmt)) }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Zeroes the counter for one panel. A later insertAll with REPLACE writes whatever count the
   * incoming panel carries.
   */
  public override fun resetUnreadCount(id: Long): Unit {
    val _sql: String = "UPDATE panel SET unread_messages_count = 0 WHERE id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every panel linked to the assignment; InterviewDao has a matching deleteByAssignmentId
   * for that assignment's interviews.
   */
  public override fun deleteByAssignmentId(assignmentId: Long): Unit {
    val _sql: String = "DELETE FROM panel WHERE assignment_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, assignmentId)
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty: Gson and DateTypeConverter are used directly, so the database supplies no converter
     * instances.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
