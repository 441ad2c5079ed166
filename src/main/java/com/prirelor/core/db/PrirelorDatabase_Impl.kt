/*
 * Backs the app's Room database with eleven tables: it builds and checks their schema and hands
 * out one data-access object per group. Room asks createOpenDelegate for a delegate. On an empty
 * database it runs createAllTables, which also stores the identity hash. When a database must be
 * checked, such as after a migration, it runs onValidateSchema, which compares the tables in a
 * fixed order and stops at the first mismatch. onOpen connects the invalidation tracker. The same
 * eleven table names recur in the create, drop, validation, tracker and clear lists, so a table
 * change must touch all of them.
 */
package com.prirelor.core.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

/**
 * Each DAO accessor overrides one declared by PrirelorDatabase. Every DAO implementation is given
 * this instance, so all of them work against the same database and the same invalidation tracker.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class PrirelorDatabase_Impl : PrirelorDatabase() {
  /**
   * Each DAO sits in a Kotlin lazy with the default synchronized mode. The implementation is built
   * once, on the first call to its accessor, even if several threads ask at the same moment.
   */
  private val _sessionDao: Lazy<SessionDao> = lazy {
    SessionDao_Impl(this)
  }

  private val _snippetDao: Lazy<SnippetDao> = lazy {
    SnippetDao_Impl(this)
  }

  private val _panelDao: Lazy<PanelDao> = lazy {
    PanelDao_Impl(this)
  }

  private val _interviewDao: Lazy<InterviewDao> = lazy {
    InterviewDao_Impl(this)
  }

  private val _inquiryEventDao: Lazy<InquiryEventDao> = lazy {
    InquiryEventDao_Impl(this)
  }

  private val _livePreCallChecklistDao: Lazy<LivePreCallChecklistDao> = lazy {
    LivePreCallChecklistDao_Impl(this)
  }

  private val _mediaUploadPartDao: Lazy<MediaUploadPartDao> = lazy {
    MediaUploadPartDao_Impl(this)
  }

  private val _uploadDao: Lazy<UploadDao> = lazy {
    UploadDao_Impl(this)
  }

  private val _missionDao: Lazy<MissionDao> = lazy {
    MissionDao_Impl(this)
  }

  private val _missionPartDao: Lazy<MissionPartDao> = lazy {
    MissionPartDao_Impl(this)
  }

  /**
   * This is the last of the eleven lazy holders. Their order has no effect, because nothing is
   * built until an accessor runs.
   */
  private val _screenerDao: Lazy<ScreenerDao> = lazy {
    ScreenerDao_Impl(this)
  }

  /**
   * Every schema step in the returned delegate runs on the SQLiteConnection that Room passes in.
   * None of them runs on a connection this class opens itself.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument is the schema version that Room compares with the version on disk to
    // decide whether migrations run. The two strings are the identity hashes that Room checks
    // against the one stored in room_master_table. The first string must stay identical to the
    // literal written by the insert at the end of createAllTables.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(64,
        "9153061aa186c5e5753252864a2c9b0a", "ff46a64e69976bb2017854494e90d095") {
      // Runs on a database that has no tables yet, and the statements run in the listed order. IF
      // NOT EXISTS makes a repeat run skip tables that already exist instead of failing. These
      // column lists must describe the same columns as the expected maps in onValidateSchema,
      // because validation compares against those maps, not against these statements.
      public override fun createAllTables(connection: SQLiteConnection) {
        // session has an AUTOINCREMENT id, so SQLite assigns ids and never hands out an id lower
        // than one it has already used, even after deletes. missionable_assoc_id, preview_url and
        // respondable_id are its only nullable columns. meta is TEXT NOT NULL, so a session
        // without metadata must still store some text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `missionable_id` INTEGER NOT NULL, `missionable_type` TEXT NOT NULL, `missionable_assoc_id` INTEGER, `part_id` INTEGER NOT NULL, `finished` INTEGER NOT NULL, `sent` INTEGER NOT NULL, `meta` TEXT NOT NULL, `preview_url` TEXT, `upload_error` INTEGER NOT NULL, `respondable_id` INTEGER, `started_at` INTEGER NOT NULL)")
        // snippets is the only plural table name, and the validation, tracker and clear lists
        // spell it the same way. Its id has no AUTOINCREMENT, so the key is whatever id the
        // inserted row carries. Location is two nullable REAL columns, and started_at may be NULL
        // while created_at may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `snippets` (`id` INTEGER NOT NULL, `mission_id` INTEGER NOT NULL, `part_id` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `latitude` REAL, `longitude` REAL, `metadata` TEXT, `pictures` TEXT, `videos` TEXT, `created_at` INTEGER NOT NULL, `started_at` INTEGER, PRIMARY KEY(`id`))")
        // In panel, starts_on, ends_on, schedule_from and schedule_to are TEXT, while every *_at
        // column is INTEGER. The appearance_* group (all nullable) and the rewardLocal_ pair
        // (isConverted NOT NULL, amountStr nullable) have the same names and nullability here as
        // in mission and screener, so a change to those groups affects three tables.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `panel` (`id` INTEGER NOT NULL, `assignment_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `panel_status` TEXT NOT NULL, `name` TEXT NOT NULL, `invite_message` TEXT, `instructions` TEXT, `overview` TEXT, `duration_in_seconds` INTEGER NOT NULL, `reward` TEXT, `screenshare_required` INTEGER NOT NULL, `paid_by_prirelor` INTEGER NOT NULL, `ends_on` TEXT, `starts_on` TEXT, `schedule_from` TEXT, `schedule_to` TEXT, `break_in_seconds` INTEGER NOT NULL, `time_zone` TEXT NOT NULL, `scheduling_mode` TEXT NOT NULL, `device_type` TEXT NOT NULL, `invited_at` INTEGER NOT NULL, `accepted_at` INTEGER, `closed_at` INTEGER, `pre_tested_at` INTEGER, `data_deleted_at` INTEGER, `unread_messages_count` INTEGER NOT NULL, `agreement_accepted_at` INTEGER, `agreement_signature_url` TEXT, `billboard_url` TEXT, `features` TEXT, `custom_branding` INTEGER NOT NULL, `appearance_name` TEXT, `appearance_url` TEXT, `appearance_color` TEXT, `appearance_description` TEXT, `appearance_logo_url` TEXT, `rewardLocal_isConverted` INTEGER NOT NULL, `rewardLocal_amountStr` TEXT, PRIMARY KEY(`id`))")
        // In interview, mediaRegion is the only column not written in snake_case, and the
        // validation map uses that exact spelling. Unlike the other tables with created_at,
        // interview lets created_at be NULL. Both timeslot columns are nullable INTEGER.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `interview` (`id` INTEGER NOT NULL, `panel_id` INTEGER NOT NULL, `assignment_id` INTEGER NOT NULL, `completed_at` INTEGER, `created_at` INTEGER, `scheduled_at` INTEGER, `started_at` INTEGER, `status` TEXT NOT NULL, `room_sid` TEXT, `simulcast` INTEGER NOT NULL, `mediaRegion` TEXT, `zoom_meeting_url` TEXT, `timeslot_starts_at` INTEGER, `timeslot_ends_at` INTEGER, PRIMARY KEY(`id`))")
        // inquiry_event rows get AUTOINCREMENT ids. Only occurred_at and type are required.
        // submission_id and all four data_* columns may be NULL, so a row can leave any of them
        // empty.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `inquiry_event` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `submission_id` INTEGER, `occurred_at` INTEGER NOT NULL, `type` TEXT NOT NULL, `data_question_id` INTEGER, `data_url` TEXT, `data_page_title` TEXT, `data_click` TEXT)")
        // live_pre_call_checklist has no id column. panel_id is the primary key, so the table
        // holds at most one row per panel_id, and its three flags are INTEGER NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `live_pre_call_checklist` (`panel_id` INTEGER NOT NULL, `av_check_finished` INTEGER NOT NULL, `internet_check_finished` INTEGER NOT NULL, `zoom_name_finished` INTEGER NOT NULL, PRIMARY KEY(`panel_id`))")
        // media_upload_part has an AUTOINCREMENT id. session_id, media_upload_id and part_num are
        // plain INTEGER columns with no foreign key or index, so the schema neither links them to
        // other tables nor keeps part_num unique per upload. s3_url is required, and s3_etag may
        // be NULL while s3_etag_uploaded may not.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media_upload_part` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `session_id` INTEGER NOT NULL, `media_upload_id` INTEGER NOT NULL, `part_num` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `s3_url` TEXT NOT NULL, `s3_etag` TEXT, `s3_etag_uploaded` INTEGER NOT NULL)")
        // mission requires overview to be NOT NULL, whereas panel allows NULL there. Counters such
        // as total_days, snippets_count, messages_count, parts_count and web_part_count are
        // INTEGER NOT NULL. reward stays nullable TEXT alongside the rewardLocal_ pair.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mission` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `status` TEXT NOT NULL, `assignment_status` TEXT NOT NULL, `overview` TEXT NOT NULL, `total_days` INTEGER NOT NULL, `snippets_count` INTEGER NOT NULL, `require_profile` INTEGER NOT NULL, `custom_branding` INTEGER NOT NULL, `paid_by_prirelor` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `invited_at` INTEGER, `accepted_at` INTEGER, `closed_at` INTEGER, `data_deleted_at` INTEGER, `messages_count` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `parts_count` INTEGER NOT NULL, `billboard_url` TEXT, `reward` TEXT, `part_mode` TEXT NOT NULL, `agreement_accepted_at` INTEGER, `agreement_signature_url` TEXT, `has_web_part` INTEGER NOT NULL, `web_part_count` INTEGER NOT NULL, `participant_type` TEXT NOT NULL, `appearance_name` TEXT, `appearance_url` TEXT, `appearance_color` TEXT, `appearance_description` TEXT, `appearance_logo_url` TEXT, `rewardLocal_isConverted` INTEGER NOT NULL, `rewardLocal_amountStr` TEXT, PRIMARY KEY(`id`))")
        // mission_part ids are not AUTOINCREMENT. mission_id, position and part_type are required
        // integers. due_date and due_time are separate nullable TEXT columns, and platform may
        // also be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `mission_part` (`id` INTEGER NOT NULL, `mission_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `instructions` TEXT NOT NULL, `unlocked` INTEGER NOT NULL, `required_snippets` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `due_date` TEXT, `due_time` TEXT, `days_to_complete` INTEGER NOT NULL, `platform` TEXT, `part_type` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // upload has an AUTOINCREMENT id. The parts_pending, parts_uploaded and parts_total
        // counters and nonce are NOT NULL. server_upload_id, every track_* column and duration may
        // be NULL. started, failed, stopped, on_s3 and marked_complete are INTEGER NOT NULL
        // columns.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `question_id` INTEGER NOT NULL, `session_id` INTEGER NOT NULL, `resource_path` TEXT NOT NULL, `resource_type` TEXT NOT NULL, `server_upload_id` INTEGER, `started` INTEGER NOT NULL, `failed` INTEGER NOT NULL, `stopped` INTEGER NOT NULL, `on_s3` INTEGER NOT NULL, `marked_complete` INTEGER NOT NULL, `missionable_name` TEXT, `scooter_id` INTEGER NOT NULL, `screener_id` INTEGER NOT NULL, `mission_id` INTEGER NOT NULL, `mission_part_num` INTEGER, `mission_part_name` TEXT, `parts_pending` INTEGER NOT NULL, `parts_uploaded` INTEGER NOT NULL, `parts_total` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `started_at` INTEGER, `supports_multi_part` INTEGER NOT NULL, `nonce` TEXT NOT NULL, `is_copy` INTEGER NOT NULL, `track_type` TEXT, `track_id` INTEGER, `track_started_at` INTEGER, `duration` INTEGER)")
        // screener stores estimated_effort as REAL, and its other estimated_* values are nullable
        // INTEGER or TEXT. locale and reward_type are required TEXT, and slug may be NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `screener` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `slug` TEXT, `status` TEXT NOT NULL, `reward_type` TEXT NOT NULL, `billboard_url` TEXT, `teaser` TEXT, `estimated_days` INTEGER, `estimated_mission_openings` INTEGER, `estimated_reward` TEXT, `estimated_start_date` TEXT, `estimated_time_to_complete` INTEGER, `estimated_effort` REAL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `launched_at` INTEGER, `closing_at` INTEGER, `submission_completed_at` INTEGER, `custom_branding` INTEGER NOT NULL, `locale` TEXT NOT NULL, `requires_xt` INTEGER NOT NULL, `appearance_name` TEXT, `appearance_url` TEXT, `appearance_color` TEXT, `appearance_description` TEXT, `appearance_logo_url` TEXT, `rewardLocal_isConverted` INTEGER NOT NULL, `rewardLocal_amountStr` TEXT, PRIMARY KEY(`id`))")
        // room_master_table is Room's own bookkeeping table. It is absent from dropAllTables, from
        // the tracker list and from clearAllTables, so clearing data leaves the stored hash in
        // place.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps exactly one row, so a second run of
        // createAllTables overwrites the hash instead of adding another row. The literal must
        // match the first hash string given to RoomOpenDelegate, or the stored and expected hashes
        // would differ on the next open.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9153061aa186c5e5753252864a2c9b0a')")
      }

      // Drops the eleven data tables in the order they were created, and IF EXISTS keeps a missing
      // table from stopping the rest. room_master_table is left in place. No table declares
      // foreign keys, so the drop order cannot break a constraint.
      public override fun dropAllTables(connection: SQLiteConnection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `session`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `snippets`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `panel`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `interview`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `inquiry_event`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `live_pre_call_checklist`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media_upload_part`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mission`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `mission_part`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `upload`")
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `screener`")
      }

      // This delegate adds no seed rows after createAllTables, so a new database starts with empty
      // tables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Initializing the invalidation tracker on the opened connection lets it see writes to the
        // listed tables, so queries that watch them can be told to refresh.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Before any migration step, this removes Room's FTS content-sync triggers so a migration
        // can alter tables without them firing. None of these tables is an FTS table, as the empty
        // shadow-table map below also shows.
        dropFtsSyncTriggers(connection)
      }

      // No post-migration work is done here. A migration that leaves the schema wrong is caught by
      // onValidateSchema, not by this method.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the eleven tables in the same order as createAllTables: for each, it builds the
      // expected TableInfo, reads the real one from the connection and compares the two. The first
      // mismatch returns at once, so later tables are never read. For example, if upload lacked
      // its duration column, session through mission_part would pass, upload would fail with a
      // message naming Upload, and screener would go unchecked.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        // Column arguments are the name, declared type, not-null flag, primary-key position,
        // default value and origin. id is the only column at position 1; every other column is 0.
        // Every default is null because the CREATE statements have no DEFAULT clauses. For
        // example, missionable_assoc_id is nullable in its CREATE, so its not-null flag here is
        // false.
        val _columnsSession: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "missionable_id" to Column("missionable_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "missionable_type" to Column("missionable_type",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "missionable_assoc_id" to
            Column("missionable_assoc_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "part_id" to Column("part_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "finished" to Column("finished", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "sent" to Column("sent", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "meta" to Column("meta", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "preview_url" to Column("preview_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "upload_error" to Column("upload_error",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "respondable_id" to
            Column("respondable_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "started_at" to Column("started_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // The empty foreign-key and index sets belong to the expected shape. A table on disk that
        // had gained a foreign key or an index would no longer compare equal.
        val _foreignKeysSession: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSession: MutableSet<TableInfo.Index> = mutableSetOf()
        // Bundles the expected shape under the same table name that read looks up next.
        val _infoSession: TableInfo = TableInfo("session", _columnsSession, _foreignKeysSession,
            _indicesSession)
        // read inspects the table as it exists on this connection, so the comparison reflects the
        // database file, not the entity classes.
        val _existingSession: TableInfo = read(connection, "session")
        // Equality covers the table name, each column's name, type, nullability and key position,
        // and the foreign-key and index sets. Any single difference fails the check.
        if (!_infoSession.equals(_existingSession)) {
          // The message is built from two trimMargin blocks. The first gives
          // "session(com.prirelor.core.db.model.Session).", a newline, " Expected:" and a newline,
          // followed by the expected TableInfo. The second gives a newline, " Found:" and a
          // newline, followed by the table read from disk. Every later check builds its message
          // the same way.
          return ValidationResult(false,
              """
              |session(com.prirelor.core.db.model.Session).
              | Expected:
              |""".trimMargin() + _infoSession + """
              |
              | Found:
              |""".trimMargin() + _existingSession)
        }
        // In snippets, latitude and longitude are expected as nullable REAL, and started_at is the
        // only nullable timestamp. Both match the snippets CREATE statement.
        val _columnsSnippets: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "mission_id" to
            Column("mission_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "part_id" to Column("part_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "comments_count" to Column("comments_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "latitude" to Column("latitude", "REAL",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "longitude" to Column("longitude",
            "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "metadata" to
            Column("metadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "pictures"
            to Column("pictures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "videos"
            to Column("videos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "created_at"
            to Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "started_at" to Column("started_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSnippets: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSnippets: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSnippets: TableInfo = TableInfo("snippets", _columnsSnippets, _foreignKeysSnippets,
            _indicesSnippets)
        val _existingSnippets: TableInfo = read(connection, "snippets")
        if (!_infoSnippets.equals(_existingSnippets)) {
          return ValidationResult(false,
              """
              |snippets(com.prirelor.core.db.model.Snippet).
              | Expected:
              |""".trimMargin() + _infoSnippets + """
              |
              | Found:
              |""".trimMargin() + _existingSnippets)
        }
        // panel's map mirrors its CREATE column for column. A new column in the Panel class named
        // by the message needs both to change. Changing the shared appearance_ or rewardLocal_
        // columns also means changing the mission and screener maps.
        val _columnsPanel: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to Column("id",
            "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "assignment_id" to
            Column("assignment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "status" to Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "panel_status" to Column("panel_status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "name" to Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "invite_message" to Column("invite_message", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "instructions" to
            Column("instructions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "overview" to Column("overview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "duration_in_seconds" to Column("duration_in_seconds", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "reward" to Column("reward", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "screenshare_required" to Column("screenshare_required",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "paid_by_prirelor" to
            Column("paid_by_prirelor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "ends_on" to Column("ends_on", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "starts_on" to Column("starts_on", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "schedule_from" to Column("schedule_from", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "schedule_to" to Column("schedule_to", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "break_in_seconds" to
            Column("break_in_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "time_zone" to Column("time_zone", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "scheduling_mode" to Column("scheduling_mode", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "device_type" to Column("device_type",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "invited_at" to
            Column("invited_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "accepted_at" to Column("accepted_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "closed_at" to Column("closed_at", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "pre_tested_at" to Column("pre_tested_at",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "data_deleted_at" to
            Column("data_deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "unread_messages_count" to Column("unread_messages_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "agreement_accepted_at" to
            Column("agreement_accepted_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "agreement_signature_url" to
            Column("agreement_signature_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "billboard_url" to Column("billboard_url", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "features" to Column("features", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "custom_branding" to
            Column("custom_branding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "appearance_name" to Column("appearance_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "appearance_url" to Column("appearance_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "appearance_color" to
            Column("appearance_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "appearance_description" to Column("appearance_description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "appearance_logo_url" to
            Column("appearance_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "rewardLocal_isConverted" to Column("rewardLocal_isConverted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "rewardLocal_amountStr" to
            Column("rewardLocal_amountStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysPanel: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPanel: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPanel: TableInfo = TableInfo("panel", _columnsPanel, _foreignKeysPanel,
            _indicesPanel)
        val _existingPanel: TableInfo = read(connection, "panel")
        if (!_infoPanel.equals(_existingPanel)) {
          return ValidationResult(false,
              """
              |panel(com.prirelor.core.db.model.Panel).
              | Expected:
              |""".trimMargin() + _infoPanel + """
              |
              | Found:
              |""".trimMargin() + _existingPanel)
        }
        // interview expects created_at to be nullable, unlike the created_at of snippets, mission,
        // mission_part, upload and screener, which all expect not-null.
        val _columnsInterview: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "panel_id" to
            Column("panel_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "assignment_id" to Column("assignment_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "completed_at" to Column("completed_at", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "created_at" to Column("created_at",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "scheduled_at" to
            Column("scheduled_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "started_at" to Column("started_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "status" to Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "room_sid" to Column("room_sid", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "simulcast" to Column("simulcast", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "mediaRegion" to Column("mediaRegion", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "zoom_meeting_url" to
            Column("zoom_meeting_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "timeslot_starts_at" to Column("timeslot_starts_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "timeslot_ends_at" to Column("timeslot_ends_at",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInterview: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInterview: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInterview: TableInfo = TableInfo("interview", _columnsInterview,
            _foreignKeysInterview, _indicesInterview)
        val _existingInterview: TableInfo = read(connection, "interview")
        if (!_infoInterview.equals(_existingInterview)) {
          return ValidationResult(false,
              """
              |interview(com.prirelor.core.db.model.Interview).
              | Expected:
              |""".trimMargin() + _infoInterview + """
              |
              | Found:
              |""".trimMargin() + _existingInterview)
        }
        // inquiry_event expects key position 1 on id. AUTOINCREMENT itself is not part of a
        // Column, so only the key position and nullability of id are compared.
        val _columnsInquiryEvent: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "submission_id"
            to Column("submission_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "occurred_at" to Column("occurred_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "type" to Column("type", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "data_question_id" to Column("data_question_id",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "data_url" to
            Column("data_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "data_page_title" to Column("data_page_title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "data_click" to Column("data_click", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysInquiryEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesInquiryEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoInquiryEvent: TableInfo = TableInfo("inquiry_event", _columnsInquiryEvent,
            _foreignKeysInquiryEvent, _indicesInquiryEvent)
        val _existingInquiryEvent: TableInfo = read(connection, "inquiry_event")
        if (!_infoInquiryEvent.equals(_existingInquiryEvent)) {
          return ValidationResult(false,
              """
              |inquiry_event(com.prirelor.core.db.model.InquiryEvent).
              | Expected:
              |""".trimMargin() + _infoInquiryEvent + """
              |
              | Found:
              |""".trimMargin() + _existingInquiryEvent)
        }
        // live_pre_call_checklist puts key position 1 on panel_id, since the table has no id
        // column. A table whose key sat on any other column would fail here.
        val _columnsLivePreCallChecklist: MutableMap<String, TableInfo.Column> = mutableMapOf(
            "panel_id" to Column("panel_id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY), "av_check_finished" to Column("av_check_finished",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "internet_check_finished" to
            Column("internet_check_finished", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "zoom_name_finished" to Column("zoom_name_finished",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysLivePreCallChecklist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLivePreCallChecklist: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLivePreCallChecklist: TableInfo = TableInfo("live_pre_call_checklist",
            _columnsLivePreCallChecklist, _foreignKeysLivePreCallChecklist,
            _indicesLivePreCallChecklist)
        val _existingLivePreCallChecklist: TableInfo = read(connection, "live_pre_call_checklist")
        if (!_infoLivePreCallChecklist.equals(_existingLivePreCallChecklist)) {
          return ValidationResult(false,
              """
              |live_pre_call_checklist(com.prirelor.core.db.model.LivePreCallChecklist).
              | Expected:
              |""".trimMargin() + _infoLivePreCallChecklist + """
              |
              | Found:
              |""".trimMargin() + _existingLivePreCallChecklist)
        }
        // media_upload_part expects s3_url to be not-null and s3_etag nullable. With the empty
        // index set, no uniqueness over media_upload_id and part_num is expected either.
        val _columnsMediaUploadPart: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "session_id" to
            Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "media_upload_id" to Column("media_upload_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "part_num" to Column("part_num", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "uploaded" to Column("uploaded", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "s3_url" to Column("s3_url", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "s3_etag" to Column("s3_etag", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "s3_etag_uploaded" to Column("s3_etag_uploaded",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMediaUploadPart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMediaUploadPart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMediaUploadPart: TableInfo = TableInfo("media_upload_part", _columnsMediaUploadPart,
            _foreignKeysMediaUploadPart, _indicesMediaUploadPart)
        val _existingMediaUploadPart: TableInfo = read(connection, "media_upload_part")
        if (!_infoMediaUploadPart.equals(_existingMediaUploadPart)) {
          return ValidationResult(false,
              """
              |media_upload_part(com.prirelor.core.db.model.MediaUploadPart).
              | Expected:
              |""".trimMargin() + _infoMediaUploadPart + """
              |
              | Found:
              |""".trimMargin() + _existingMediaUploadPart)
        }
        // mission expects overview to be not-null, while panel's map allows NULL for its overview.
        // Every shared appearance_ and rewardLocal_ column matches the panel map.
        val _columnsMission: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "name" to
            Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "status" to
            Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "assignment_status" to Column("assignment_status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "overview" to Column("overview", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "total_days" to Column("total_days", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "snippets_count" to Column("snippets_count",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "require_profile" to
            Column("require_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "custom_branding" to Column("custom_branding", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "paid_by_prirelor" to Column("paid_by_prirelor", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "created_at" to Column("created_at",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "updated_at" to
            Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "invited_at" to Column("invited_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "accepted_at" to Column("accepted_at", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "closed_at" to Column("closed_at", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "data_deleted_at" to
            Column("data_deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "messages_count" to Column("messages_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "unread_messages_count" to
            Column("unread_messages_count", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "parts_count" to Column("parts_count", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "billboard_url" to Column("billboard_url",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "reward" to Column("reward",
            "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "part_mode" to Column("part_mode",
            "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "agreement_accepted_at" to
            Column("agreement_accepted_at", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "agreement_signature_url" to
            Column("agreement_signature_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "has_web_part" to Column("has_web_part", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "web_part_count" to Column("web_part_count",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "participant_type" to
            Column("participant_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "appearance_name" to Column("appearance_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "appearance_url" to Column("appearance_url", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "appearance_color" to
            Column("appearance_color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "appearance_description" to Column("appearance_description", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "appearance_logo_url" to
            Column("appearance_logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "rewardLocal_isConverted" to Column("rewardLocal_isConverted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "rewardLocal_amountStr" to
            Column("rewardLocal_amountStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMission: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMission: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMission: TableInfo = TableInfo("mission", _columnsMission, _foreignKeysMission,
            _indicesMission)
        val _existingMission: TableInfo = read(connection, "mission")
        if (!_infoMission.equals(_existingMission)) {
          return ValidationResult(false,
              """
              |mission(com.prirelor.core.db.model.Mission).
              | Expected:
              |""".trimMargin() + _infoMission + """
              |
              | Found:
              |""".trimMargin() + _existingMission)
        }
        // In mission_part, due_date, due_time and platform are the only columns expected to be
        // nullable.
        val _columnsMissionPart: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "mission_id" to
            Column("mission_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "position" to Column("position", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "name" to Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "instructions" to Column("instructions", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "unlocked" to Column("unlocked", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "required_snippets" to
            Column("required_snippets", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "created_at" to Column("created_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "updated_at" to Column("updated_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "due_date" to Column("due_date", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "due_time" to Column("due_time", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "days_to_complete" to
            Column("days_to_complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "platform" to Column("platform", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "part_type" to Column("part_type", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysMissionPart: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMissionPart: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMissionPart: TableInfo = TableInfo("mission_part", _columnsMissionPart,
            _foreignKeysMissionPart, _indicesMissionPart)
        val _existingMissionPart: TableInfo = read(connection, "mission_part")
        if (!_infoMissionPart.equals(_existingMissionPart)) {
          return ValidationResult(false,
              """
              |mission_part(com.prirelor.core.db.model.MissionPart).
              | Expected:
              |""".trimMargin() + _infoMissionPart + """
              |
              | Found:
              |""".trimMargin() + _existingMissionPart)
        }
        // In upload, nonce, resource_path and resource_type are the required TEXT columns, and
        // missionable_name, mission_part_name and track_type are the optional ones.
        val _columnsUpload: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to Column("id",
            "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "question_id" to
            Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "session_id" to Column("session_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "resource_path" to Column("resource_path", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "resource_type" to
            Column("resource_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "server_upload_id" to Column("server_upload_id", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "started" to Column("started", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "failed" to Column("failed", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "stopped" to Column("stopped", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "on_s3" to Column("on_s3", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "marked_complete" to Column("marked_complete",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "missionable_name" to
            Column("missionable_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "scooter_id" to Column("scooter_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "screener_id" to Column("screener_id", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY), "mission_id" to Column("mission_id", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "mission_part_num" to
            Column("mission_part_num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "mission_part_name" to Column("mission_part_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "parts_pending" to Column("parts_pending", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY), "parts_uploaded" to
            Column("parts_uploaded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "parts_total" to Column("parts_total", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "created_at" to Column("created_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "started_at" to Column("started_at", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "supports_multi_part" to
            Column("supports_multi_part", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "nonce" to Column("nonce", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "is_copy" to Column("is_copy", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "track_type" to Column("track_type", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "track_id" to Column("track_id", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "track_started_at" to
            Column("track_started_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "duration" to Column("duration", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysUpload: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUpload: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUpload: TableInfo = TableInfo("upload", _columnsUpload, _foreignKeysUpload,
            _indicesUpload)
        val _existingUpload: TableInfo = read(connection, "upload")
        if (!_infoUpload.equals(_existingUpload)) {
          return ValidationResult(false,
              """
              |upload(com.prirelor.core.db.model.Upload).
              | Expected:
              |""".trimMargin() + _infoUpload + """
              |
              | Found:
              |""".trimMargin() + _existingUpload)
        }
        // screener is checked last, so reaching it means every other table already matched.
        // estimated_effort is its only REAL column.
        val _columnsScreener: MutableMap<String, TableInfo.Column> = mutableMapOf("id" to
            Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY), "name" to
            Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "slug" to
            Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY), "status" to
            Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY), "reward_type" to
            Column("reward_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "billboard_url" to Column("billboard_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "teaser" to Column("teaser", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "estimated_days" to Column("estimated_days", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "estimated_mission_openings" to
            Column("estimated_mission_openings", "INTEGER", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "estimated_reward" to Column("estimated_reward", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "estimated_start_date" to
            Column("estimated_start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "estimated_time_to_complete" to Column("estimated_time_to_complete", "INTEGER", false,
            0, null, TableInfo.CREATED_FROM_ENTITY), "estimated_effort" to
            Column("estimated_effort", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "created_at" to Column("created_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "updated_at" to Column("updated_at", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "launched_at" to Column("launched_at", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "closing_at" to
            Column("closing_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "submission_completed_at" to Column("submission_completed_at", "INTEGER", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY), "custom_branding" to
            Column("custom_branding", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "locale" to Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "requires_xt" to Column("requires_xt", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "appearance_name" to Column("appearance_name", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY), "appearance_url" to
            Column("appearance_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "appearance_color" to Column("appearance_color", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "appearance_description" to
            Column("appearance_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "appearance_logo_url" to Column("appearance_logo_url", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "rewardLocal_isConverted" to
            Column("rewardLocal_isConverted", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY), "rewardLocal_amountStr" to
            Column("rewardLocal_amountStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScreener: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScreener: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScreener: TableInfo = TableInfo("screener", _columnsScreener,
            _foreignKeysScreener, _indicesScreener)
        val _existingScreener: TableInfo = read(connection, "screener")
        if (!_infoScreener.equals(_existingScreener)) {
          return ValidationResult(false,
              """
              |screener(com.prirelor.core.db.model.Screener).
              | Expected:
              |""".trimMargin() + _infoScreener + """
              |
              | Found:
              |""".trimMargin() + _existingScreener)
        }
        // This is reached only when all eleven comparisons succeed, and a successful result
        // carries no message.
        return ValidationResult(true, null)
      }
    }
    // Hands the delegate to Room, which calls its create, open, migrate and validate steps.
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty: with no FTS tables there are no shadow tables to map, and with no views
    // no view depends on a table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    // The tracker watches writes to exactly these eleven tables. A table left out of this list
    // would not notify observers when its rows change.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "session", "snippets", "panel",
        "interview", "inquiry_event", "live_pre_call_checklist", "media_upload_part", "mission",
        "mission_part", "upload", "screener")
  }

  public override fun clearAllTables() {
    // Removes all rows from the eleven tables but keeps their schema. room_master_table is not
    // listed, so the identity hash survives and the next open does not rebuild anything. false
    // tells performClear that no table declares foreign keys, which matches the empty foreign-key
    // sets checked in validation.
    super.performClear(false, "session", "snippets", "panel", "interview", "inquiry_event",
        "live_pre_call_checklist", "media_upload_part", "mission", "mission_part", "upload",
        "screener")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so Room can link
   * converter instances given to the builder to the DAOs that need them.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // getRequiredConverters is called through the implementation class, not through a DAO
    // instance, so building this map does not trigger any of the lazy holders above.
    _typeConvertersMap.put(SessionDao::class, SessionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SnippetDao::class, SnippetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PanelDao::class, PanelDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InterviewDao::class, InterviewDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(InquiryEventDao::class, InquiryEventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LivePreCallChecklistDao::class,
        LivePreCallChecklistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MediaUploadPartDao::class, MediaUploadPartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UploadDao::class, UploadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MissionDao::class, MissionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(MissionPartDao::class, MissionPartDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ScreenerDao::class, ScreenerDao_Impl.getRequiredConverters())
    // The map holds one entry per DAO, eleven in all.
    return _typeConvertersMap
  }

  /**
   * No auto-migration spec classes are declared, so the returned set is empty.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      /**
       * The argument is never read and the list stays empty, so no auto-migration runs; any change
       * of schema version has to be handled outside this method.
       */
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Reading value runs the lazy initializer on the first call and returns the same instance on
   * every later call. Every accessor below follows this pattern.
   */
  public override fun sessionDao(): SessionDao = _sessionDao.value

  public override fun snippetDao(): SnippetDao = _snippetDao.value

  public override fun panelDao(): PanelDao = _panelDao.value

  public override fun interviewDao(): InterviewDao = _interviewDao.value

  public override fun inquiryEventDao(): InquiryEventDao = _inquiryEventDao.value

  public override fun livePreCallChecklistDao(): LivePreCallChecklistDao =
      _livePreCallChecklistDao.value

  public override fun mediaUploadPartDao(): MediaUploadPartDao = _mediaUploadPartDao.value

  public override fun uploadDao(): UploadDao = _uploadDao.value

  public override fun missionDao(): MissionDao = _missionDao.value

  public override fun missionPartDao(): MissionPartDao = _missionPartDao.value

  public override fun screenerDao(): ScreenerDao = _screenerDao.value
}

/** Calls the connection's execSQL in the form the schema code above uses. */
private object SQLite {
  /**
   * Inside this object the call resolves to the androidx.sqlite execSQL extension on
   * SQLiteConnection, imported above, not to this two-argument function, so it does not call
   * itself. Each call sends one SQL statement.
   */
  fun execSQL(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
