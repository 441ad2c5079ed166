/*
 * Stores and reads screener rows in a Room SQLite database, mapping each Screener with its
 * embedded Appearance and RewardLocal parts to 28 flat columns and back. Every write goes through
 * performBlocking with a write transaction on the shared __db, and inserts use one adapter whose
 * bind step fills the INSERT OR REPLACE placeholders. Reads come in two forms: Flowable queries
 * built with createFlowable, which rerun when the tables they name change, and one blocking lookup
 * by id. Each read prepares a statement, resolves column indexes by name, then builds Screener
 * objects row by row using the same null and converter rules as the writer. It closes the
 * statement in a finally block.
 */
package com.prirelor.core.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.RewardTypeConverter
import com.prirelor.core.db.converter.ScreenerStatusConverter
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.RewardLocal
import com.prirelor.core.db.model.RewardType
import com.prirelor.core.db.model.Screener
import com.prirelor.core.db.model.ScreenerStatus

import io.reactivex.Flowable

import java.util.Date

import kotlin.collections.emptyList
import kotlin.reflect.KClass

/**
 * Implements the abstract ScreenerDao on top of a RoomDatabase. Every public method reaches the
 * database only through __db, either with performBlocking for one-shot work or with createFlowable
 * for observed queries. Apart from that handle and the insert adapter, the class keeps no other
 * fields.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:filename", "ktlint:standard:final-newline")
@SuppressWarnings(value = ["unchecked", "deprecation"])
public class ScreenerDao_Impl(
  __db: RoomDatabase,
) : ScreenerDao() {
  /**
   * Database handle used by every method. It is assigned once in init from the constructor
   * parameter of the same name, which this property shadows, and it is never reassigned
   * afterwards.
   */
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Turns one Screener into one execution of the INSERT OR REPLACE statement. Both insertOrUpdate
   * and insertAll reuse this adapter, so any change to the column list must be made in createQuery
   * and bind together, or placeholders and values will no longer line up.
   */
  private val __insertAdapterOfScreener: EntityInsertAdapter<Screener> = object :
      EntityInsertAdapter<Screener>() {
    // The column order fixes the placeholder numbers that bind uses: id is placeholder 1, the five
    // appearance columns are 22 to 26, and the two rewardLocal columns are 27 and 28. With OR
    // REPLACE, SQLite deletes any existing row that conflicts on a unique or primary key before
    // inserting. Writing a screener whose row already exists therefore overwrites every column
    // instead of failing.
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `screener` (`id`,`name`,`slug`,`status`,`reward_type`,`billboard_url`,`teaser`,`estimated_days`,`estimated_mission_openings`,`estimated_reward`,`estimated_start_date`,`estimated_time_to_complete`,`estimated_effort`,`created_at`,`updated_at`,`launched_at`,`closing_at`,`submission_completed_at`,`custom_branding`,`locale`,`requires_xt`,`appearance_name`,`appearance_url`,`appearance_color`,`appearance_description`,`appearance_logo_url`,`rewardLocal_isConverted`,`rewardLocal_amountStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    // Binds each property to its 1-based placeholder. Nullable values are checked first and bound
    // as SQL NULL when absent, because bindText, bindLong and bindDouble take non-null values.
    // Non-null properties such as id, name and locale are bound directly without a check.
    protected override fun bind(statement: SQLiteStatement, entity: Screener) {
      // id goes to placeholder 1 with no NULL branch, because the entity field is a non-null Long;
      // the read side likewise reads it with getLong and no null check.
      statement.bindLong(1, entity.id)
      statement.bindText(2, entity.name)
      // slug, billboardUrl, teaser, estimatedReward and estimatedStartDate are plain optional
      // text. Each is NULL when absent and otherwise bound as the string itself, with no
      // conversion.
      val _tmpSlug: String? = entity.slug
      if (_tmpSlug == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmpSlug)
      }
      // Status is stored as whatever text ScreenerStatusConverter.toString produces, and the
      // column gets NULL when the converter returns null. The readers rely on the converter's
      // reverse function, so the two directions must stay in step. getAllVisible also compares
      // this stored text with 'launched' directly in SQL.
      val _tmpStatusText: String? = ScreenerStatusConverter.toString(entity.status)
      if (_tmpStatusText == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpStatusText)
      }
      // Reward type follows the same pattern as status: it is stored as the text form from
      // RewardTypeConverter, or as NULL when that converter returns null.
      val _tmpRewardTypeText: String? = RewardTypeConverter.toString(entity.rewardType)
      if (_tmpRewardTypeText == null) {
        statement.bindNull(5)
      } else {
        statement.bindText(5, _tmpRewardTypeText)
      }
      val _tmpBillboardUrl: String? = entity.billboardUrl
      if (_tmpBillboardUrl == null) {
        statement.bindNull(6)
      } else {
        statement.bindText(6, _tmpBillboardUrl)
      }
      val _tmpTeaser: String? = entity.teaser
      if (_tmpTeaser == null) {
        statement.bindNull(7)
      } else {
        statement.bindText(7, _tmpTeaser)
      }
      // Int counts are widened to Long for binding because bindLong takes a 64-bit value. The
      // readers narrow them back with toInt, so any value that fits in an Int round-trips
      // unchanged; for example, 14 estimated days is stored as 14 and read back as 14.
      val _tmpEstimatedDays: Int? = entity.estimatedDays
      if (_tmpEstimatedDays == null) {
        statement.bindNull(8)
      } else {
        statement.bindLong(8, _tmpEstimatedDays.toLong())
      }
      val _tmpEstimatedMissionOpenings: Int? = entity.estimatedMissionOpenings
      if (_tmpEstimatedMissionOpenings == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmpEstimatedMissionOpenings.toLong())
      }
      val _tmpEstimatedReward: String? = entity.estimatedReward
      if (_tmpEstimatedReward == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpEstimatedReward)
      }
      // estimatedStartDate is kept and bound as text exactly as given. Unlike the Date fields
      // further down, it does not pass through DateTypeConverter.
      val _tmpEstimatedStartDate: String? = entity.estimatedStartDate
      if (_tmpEstimatedStartDate == null) {
        statement.bindNull(11)
      } else {
        statement.bindText(11, _tmpEstimatedStartDate)
      }
      val _tmpEstimatedTimeToComplete: Int? = entity.estimatedTimeToComplete
      if (_tmpEstimatedTimeToComplete == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmpEstimatedTimeToComplete.toLong())
      }
      // Effort is a Float widened to Double for binding, and the readers narrow it back with
      // toFloat. Widening a Float is exact, so the value read back equals the one written. For
      // example, 0.1f is stored as 0.10000000149011612 and becomes 0.1f again on reading.
      val _tmpEstimatedEffort: Float? = entity.estimatedEffort
      if (_tmpEstimatedEffort == null) {
        statement.bindNull(13)
      } else {
        statement.bindDouble(13, _tmpEstimatedEffort.toDouble())
      }
      // Dates are stored as the Long returned by DateTypeConverter.toLong. The null check applies
      // to that result, so NULL is written whenever the converter returns null. launched_at,
      // written this way, is the value both list queries sort on.
      val _tmpCreatedAt: Long? = DateTypeConverter.toLong(entity.createdAt)
      if (_tmpCreatedAt == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmpCreatedAt)
      }
      val _tmpUpdatedAt: Long? = DateTypeConverter.toLong(entity.updatedAt)
      if (_tmpUpdatedAt == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmpUpdatedAt)
      }
      val _tmpLaunchedAt: Long? = DateTypeConverter.toLong(entity.launchedAt)
      if (_tmpLaunchedAt == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmpLaunchedAt)
      }
      val _tmpClosingAt: Long? = DateTypeConverter.toLong(entity.closingAt)
      if (_tmpClosingAt == null) {
        statement.bindNull(17)
      } else {
        statement.bindLong(17, _tmpClosingAt)
      }
      val _tmpSubmissionCompletedAt: Long? = DateTypeConverter.toLong(entity.submissionCompletedAt)
      if (_tmpSubmissionCompletedAt == null) {
        statement.bindNull(18)
      } else {
        statement.bindLong(18, _tmpSubmissionCompletedAt)
      }
      // Booleans are written as the integers 1 or 0. The readers treat any nonzero stored value as
      // true, so 1 and 0 are not the only values that read back correctly.
      val _tmpCustomBranding: Int = if (entity.customBranding) 1 else 0
      statement.bindLong(19, _tmpCustomBranding.toLong())
      // locale is bound with no null check, so column 20 always receives text from the entity. The
      // readers likewise read it with getText and no NULL branch.
      statement.bindText(20, entity.locale)
      val _tmpRequiresXt: Int = if (entity.requiresXt) 1 else 0
      statement.bindLong(21, _tmpRequiresXt.toLong())
      // The embedded appearance is flattened into columns 22 to 26. When it is present, each of
      // its fields is bound separately, so an Appearance with some null fields keeps exactly those
      // columns NULL.
      val _tmpAppearance: Appearance? = entity.appearance
      if (_tmpAppearance != null) {
        val _tmpName: String? = _tmpAppearance.name
        if (_tmpName == null) {
          statement.bindNull(22)
        } else {
          statement.bindText(22, _tmpName)
        }
        val _tmpUrl: String? = _tmpAppearance.url
        if (_tmpUrl == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmpUrl)
        }
        val _tmpColor: String? = _tmpAppearance.color
        if (_tmpColor == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpColor)
        }
        val _tmpDescription: String? = _tmpAppearance.description
        if (_tmpDescription == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpDescription)
        }
        val _tmpLogoUrl: String? = _tmpAppearance.logoUrl
        if (_tmpLogoUrl == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmpLogoUrl)
        }
      } else {
        // A missing appearance writes NULL into all five columns. The readers rebuild appearance
        // as null only when all five are NULL. A present Appearance whose fields are all null
        // therefore comes back as a null appearance, not as an empty Appearance.
        statement.bindNull(22)
        statement.bindNull(23)
        statement.bindNull(24)
        statement.bindNull(25)
        statement.bindNull(26)
      }
      // rewardLocal is non-null and has no NULL branch. Column 27 always gets 1 or 0 from
      // isConverted, and only amountStr in column 28 may be NULL.
      val _tmpRewardLocal: RewardLocal = entity.rewardLocal
      val _tmpIsConverted: Int = if (_tmpRewardLocal.isConverted) 1 else 0
      statement.bindLong(27, _tmpIsConverted.toLong())
      val _tmpAmountStr: String? = _tmpRewardLocal.amountStr
      if (_tmpAmountStr == null) {
        statement.bindNull(28)
      } else {
        statement.bindText(28, _tmpAmountStr)
      }
    }
  }

  /**
   * Writes one screener through the adapter on a connection obtained by performBlocking with
   * isReadOnly false and inTransaction true. The call blocks the current thread until the write
   * has finished.
   */
  public override fun insertOrUpdate(screener: Screener): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfScreener.insert(_connection, screener)
  }

  /**
   * Inserts every element of the list inside one transaction, using the same OR REPLACE rule as a
   * single insert. An exception partway through propagates, and the transaction is not committed.
   * An empty list writes nothing. If two elements conflict on a key, the later one in list order
   * is the row that remains.
   */
  public override fun insertAll(screeners: List<Screener>): Unit = performBlocking(__db, false,
      true) { _connection ->
    __insertAdapterOfScreener.insert(_connection, screeners)
  }

  /**
   * Wraps the inherited replaceAll from ScreenerDao in a write transaction opened by
   * performBlocking. The connection passed to the lambda is not used directly here.
   */
  public override fun replaceAll(screeners: List<Screener>): Unit = performBlocking(__db, false,
      true) { _connection ->
    super@ScreenerDao_Impl.replaceAll(screeners)
  }

  /**
   * Observes every screener, newest launch first. createFlowable names only the screener table, so
   * the query reruns and a fresh list is emitted after writes to that table. Writes to other
   * tables do not trigger a rerun.
   */
  public override fun getAll(): Flowable<List<Screener>> {
    // In SQLite, NULL sorts below every other value, so under DESC the screeners whose launched_at
    // is NULL come last. Rows with equal launched_at have no defined order among themselves.
    val _sql: String = "SELECT * FROM screener ORDER BY screener.launched_at DESC"
    // The false argument runs each query execution outside a transaction. That is enough here
    // because the query is a single SELECT.
    return createFlowable(__db, false, arrayOf("screener")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The try/finally closes the prepared statement on every run, including runs where a column
      // lookup or a converter throws. Each rerun prepares its own statement and releases it.
      try {
        // Column positions are looked up by name once per run, before stepping, and reused for
        // every row. getColumnIndexOrThrow throws if a named column is missing from the result, so
        // a renamed column fails here rather than reading the wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRewardType: Int = getColumnIndexOrThrow(_stmt, "reward_type")
        val _columnIndexOfBillboardUrl: Int = getColumnIndexOrThrow(_stmt, "billboard_url")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfEstimatedDays: Int = getColumnIndexOrThrow(_stmt, "estimated_days")
        val _columnIndexOfEstimatedMissionOpenings: Int = getColumnIndexOrThrow(_stmt,
            "estimated_mission_openings")
        val _columnIndexOfEstimatedReward: Int = getColumnIndexOrThrow(_stmt, "estimated_reward")
        val _columnIndexOfEstimatedStartDate: Int = getColumnIndexOrThrow(_stmt,
            "estimated_start_date")
        val _columnIndexOfEstimatedTimeToComplete: Int = getColumnIndexOrThrow(_stmt,
            "estimated_time_to_complete")
        val _columnIndexOfEstimatedEffort: Int = getColumnIndexOrThrow(_stmt, "estimated_effort")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfLaunchedAt: Int = getColumnIndexOrThrow(_stmt, "launched_at")
        val _columnIndexOfClosingAt: Int = getColumnIndexOrThrow(_stmt, "closing_at")
        val _columnIndexOfSubmissionCompletedAt: Int = getColumnIndexOrThrow(_stmt,
            "submission_completed_at")
        val _columnIndexOfCustomBranding: Int = getColumnIndexOrThrow(_stmt, "custom_branding")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfRequiresXt: Int = getColumnIndexOrThrow(_stmt, "requires_xt")
        val _columnIndexOfAppearanceName: Int = getColumnIndexOrThrow(_stmt, "appearance_name")
        val _columnIndexOfAppearanceUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_url")
        val _columnIndexOfAppearanceColor: Int = getColumnIndexOrThrow(_stmt, "appearance_color")
        val _columnIndexOfAppearanceDescription: Int = getColumnIndexOrThrow(_stmt,
            "appearance_description")
        val _columnIndexOfAppearanceLogoUrl: Int = getColumnIndexOrThrow(_stmt,
            "appearance_logo_url")
        val _columnIndexOfRewardLocalIsConverted: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_isConverted")
        val _columnIndexOfRewardLocalAmountStr: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_amountStr")
        // The list is built fresh on each run and holds one Screener per result row. An empty
        // table gives an empty list, not null.
        val _result: MutableList<Screener> = mutableListOf<Screener>()
        // step moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          val _item: Screener
          val _tmpId: Long
          // id and name are read with no NULL check, and name is a non-null String in the entity.
          // The mapping assumes these columns always hold values.
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpStatus: ScreenerStatus?
          val _tmpStatusText: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusText = null
          } else {
            _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
          }
          // The converter receives null for a NULL column, and its result becomes status directly.
          // Which text maps to which ScreenerStatus is decided inside ScreenerStatusConverter.
          _tmpStatus = ScreenerStatusConverter.toScreenerStatus(_tmpStatusText)
          val _tmpRewardType: RewardType?
          val _tmpRewardTypeText: String?
          if (_stmt.isNull(_columnIndexOfRewardType)) {
            _tmpRewardTypeText = null
          } else {
            _tmpRewardTypeText = _stmt.getText(_columnIndexOfRewardType)
          }
          // Reward type gets the same null pass-through, this time to
          // RewardTypeConverter.toRewardType.
          _tmpRewardType = RewardTypeConverter.toRewardType(_tmpRewardTypeText)
          val _tmpBillboardUrl: String?
          if (_stmt.isNull(_columnIndexOfBillboardUrl)) {
            _tmpBillboardUrl = null
          } else {
            _tmpBillboardUrl = _stmt.getText(_columnIndexOfBillboardUrl)
          }
          val _tmpTeaser: String?
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmpTeaser = null
          } else {
            _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          }
          val _tmpEstimatedDays: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedDays)) {
            _tmpEstimatedDays = null
          } else {
            // The stored 64-bit value is narrowed with toInt, which keeps only the low 32 bits. A
            // stored 4294967297 would therefore read as 1, while values within Int range come back
            // unchanged.
            _tmpEstimatedDays = _stmt.getLong(_columnIndexOfEstimatedDays).toInt()
          }
          val _tmpEstimatedMissionOpenings: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedMissionOpenings)) {
            _tmpEstimatedMissionOpenings = null
          } else {
            _tmpEstimatedMissionOpenings =
                _stmt.getLong(_columnIndexOfEstimatedMissionOpenings).toInt()
          }
          val _tmpEstimatedReward: String?
          if (_stmt.isNull(_columnIndexOfEstimatedReward)) {
            _tmpEstimatedReward = null
          } else {
            _tmpEstimatedReward = _stmt.getText(_columnIndexOfEstimatedReward)
          }
          val _tmpEstimatedStartDate: String?
          if (_stmt.isNull(_columnIndexOfEstimatedStartDate)) {
            _tmpEstimatedStartDate = null
          } else {
            _tmpEstimatedStartDate = _stmt.getText(_columnIndexOfEstimatedStartDate)
          }
          val _tmpEstimatedTimeToComplete: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedTimeToComplete)) {
            _tmpEstimatedTimeToComplete = null
          } else {
            _tmpEstimatedTimeToComplete =
                _stmt.getLong(_columnIndexOfEstimatedTimeToComplete).toInt()
          }
          val _tmpEstimatedEffort: Float?
          if (_stmt.isNull(_columnIndexOfEstimatedEffort)) {
            _tmpEstimatedEffort = null
          } else {
            // The REAL column is read as a Double and narrowed to Float, mirroring how bind
            // widened it.
            _tmpEstimatedEffort = _stmt.getDouble(_columnIndexOfEstimatedEffort).toFloat()
          }
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // Each date column takes two steps: the raw Long, or null, is read first, and
          // DateTypeConverter.toDate then turns it into the entity's Date?.
          val _tmpCreatedAtDate: Date?
          _tmpCreatedAtDate = DateTypeConverter.toDate(_tmpCreatedAt)
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAtDate: Date?
          _tmpUpdatedAtDate = DateTypeConverter.toDate(_tmpUpdatedAt)
          val _tmpLaunchedAt: Long?
          if (_stmt.isNull(_columnIndexOfLaunchedAt)) {
            _tmpLaunchedAt = null
          } else {
            _tmpLaunchedAt = _stmt.getLong(_columnIndexOfLaunchedAt)
          }
          val _tmpLaunchedAtDate: Date?
          _tmpLaunchedAtDate = DateTypeConverter.toDate(_tmpLaunchedAt)
          val _tmpClosingAt: Long?
          if (_stmt.isNull(_columnIndexOfClosingAt)) {
            _tmpClosingAt = null
          } else {
            _tmpClosingAt = _stmt.getLong(_columnIndexOfClosingAt)
          }
          val _tmpClosingAtDate: Date?
          _tmpClosingAtDate = DateTypeConverter.toDate(_tmpClosingAt)
          val _tmpSubmissionCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfSubmissionCompletedAt)) {
            _tmpSubmissionCompletedAt = null
          } else {
            _tmpSubmissionCompletedAt = _stmt.getLong(_columnIndexOfSubmissionCompletedAt)
          }
          val _tmpSubmissionCompletedAtDate: Date?
          _tmpSubmissionCompletedAtDate = DateTypeConverter.toDate(_tmpSubmissionCompletedAt)
          val _tmpCustomBranding: Boolean
          val _tmpCustomBrandingValue: Int
          _tmpCustomBrandingValue = _stmt.getLong(_columnIndexOfCustomBranding).toInt()
          // The custom_branding flag reads false only for 0, so a stored 2 reads true. Because the
          // value is narrowed to Int before the comparison, a stored value whose low 32 bits are
          // all zero also reads false.
          _tmpCustomBranding = _tmpCustomBrandingValue != 0
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpRequiresXt: Boolean
          val _tmpRequiresXtValue: Int
          _tmpRequiresXtValue = _stmt.getLong(_columnIndexOfRequiresXt).toInt()
          _tmpRequiresXt = _tmpRequiresXtValue != 0
          // Appearance counts as absent only when all five appearance columns are NULL. If even
          // one column holds text, an Appearance is built with the other fields left null. For
          // example, a row with only appearance_color set yields an Appearance whose color is that
          // text and whose other four fields are null.
          val _tmpAppearance: Appearance?
          if ((_stmt.isNull(_columnIndexOfAppearanceName) &&
              _stmt.isNull(_columnIndexOfAppearanceUrl) &&
              _stmt.isNull(_columnIndexOfAppearanceColor) &&
              _stmt.isNull(_columnIndexOfAppearanceDescription) &&
              _stmt.isNull(_columnIndexOfAppearanceLogoUrl))) {
            _tmpAppearance = null
          } else {
            val _tmpAppearanceName: String?
            if (_stmt.isNull(_columnIndexOfAppearanceName)) {
              _tmpAppearanceName = null
            } else {
              _tmpAppearanceName = _stmt.getText(_columnIndexOfAppearanceName)
            }
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfAppearanceUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfAppearanceUrl)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfAppearanceColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfAppearanceColor)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfAppearanceDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfAppearanceDescription)
            }
            val _tmpLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfAppearanceLogoUrl)) {
              _tmpLogoUrl = null
            } else {
              _tmpLogoUrl = _stmt.getText(_columnIndexOfAppearanceLogoUrl)
            }
            _tmpAppearance = Appearance(
              name = _tmpAppearanceName,
              url = _tmpUrl,
              color = _tmpColor,
              description = _tmpDescription,
              logoUrl = _tmpLogoUrl,
            )
          }
          // RewardLocal is always built, even when the amount column is NULL, because the entity
          // field is non-null. isConverted follows the same nonzero-means-true rule as the other
          // booleans.
          val _tmpRewardLocal: RewardLocal
          val _tmpIsConverted: Boolean
          val _tmpIsConvertedValue: Int
          _tmpIsConvertedValue = _stmt.getLong(_columnIndexOfRewardLocalIsConverted).toInt()
          _tmpIsConverted = _tmpIsConvertedValue != 0
          val _tmpAmountStr: String?
          if (_stmt.isNull(_columnIndexOfRewardLocalAmountStr)) {
            _tmpAmountStr = null
          } else {
            _tmpAmountStr = _stmt.getText(_columnIndexOfRewardLocalAmountStr)
          }
          _tmpRewardLocal = RewardLocal(
            isConverted = _tmpIsConverted,
            amountStr = _tmpAmountStr,
          )
          // The constructor arguments are passed by name, so their order here need not match the
          // column order or the placeholder order used by bind.
          _item = Screener(
            id = _tmpId,
            name = _tmpName,
            slug = _tmpSlug,
            status = _tmpStatus,
            rewardType = _tmpRewardType,
            billboardUrl = _tmpBillboardUrl,
            teaser = _tmpTeaser,
            estimatedDays = _tmpEstimatedDays,
            estimatedMissionOpenings = _tmpEstimatedMissionOpenings,
            estimatedReward = _tmpEstimatedReward,
            estimatedStartDate = _tmpEstimatedStartDate,
            estimatedTimeToComplete = _tmpEstimatedTimeToComplete,
            estimatedEffort = _tmpEstimatedEffort,
            createdAt = _tmpCreatedAtDate,
            updatedAt = _tmpUpdatedAtDate,
            launchedAt = _tmpLaunchedAtDate,
            closingAt = _tmpClosingAtDate,
            submissionCompletedAt = _tmpSubmissionCompletedAtDate,
            customBranding = _tmpCustomBranding,
            appearance = _tmpAppearance,
            locale = _tmpLocale,
            rewardLocal = _tmpRewardLocal,
            requiresXt = _tmpRequiresXt,
          )
          _result.add(_item)
        }
        // The lambda's last expression is the finished list, which createFlowable emits for this
        // run.
        _result
      } finally {
        // The close runs after the try expression has produced its value; no statement is kept
        // between runs.
        _stmt.close()
      }
    }
  }

  /**
   * Observes screeners that are launched, not yet submitted, and not tied to a finished session.
   * Both screener and session are watched, so marking a session finished reruns the query and the
   * matching screener drops out of the next emitted list.
   */
  public override fun getAllVisible(): Flowable<List<Screener>> {
    // The LEFT JOIN keeps screeners that have no matching session; their session columns are NULL,
    // which passes the finished test. A screener with several unfinished matching sessions appears
    // once per such session. One with both a finished and an unfinished session still appears,
    // through the unfinished row. The status test compares stored text with 'launched', so it
    // depends on the text ScreenerStatusConverter writes.
    val _sql: String =
        ("SELECT screener.*\nFROM screener \nLEFT JOIN session ON session.missionable_id == screener.id AND session.missionable_type == 'screener'\nWHERE \nscreener.status == 'launched' AND\nscreener.submission_completed_at IS NULL AND\n(session.finished IS NULL OR session.finished == 0)\nORDER BY screener.launched_at DESC")
    // The table names given here decide which writes trigger a rerun. Both tables read by the SQL
    // are listed.
    return createFlowable(__db, false, arrayOf("screener", "session")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Because the query selects only screener.*, session columns are not in the result. Names
        // such as id therefore resolve to the screener columns, and the same name lookups as in
        // getAll apply.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRewardType: Int = getColumnIndexOrThrow(_stmt, "reward_type")
        val _columnIndexOfBillboardUrl: Int = getColumnIndexOrThrow(_stmt, "billboard_url")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfEstimatedDays: Int = getColumnIndexOrThrow(_stmt, "estimated_days")
        val _columnIndexOfEstimatedMissionOpenings: Int = getColumnIndexOrThrow(_stmt,
            "estimated_mission_openings")
        val _columnIndexOfEstimatedReward: Int = getColumnIndexOrThrow(_stmt, "estimated_reward")
        val _columnIndexOfEstimatedStartDate: Int = getColumnIndexOrThrow(_stmt,
            "estimated_start_date")
        val _columnIndexOfEstimatedTimeToComplete: Int = getColumnIndexOrThrow(_stmt,
            "estimated_time_to_complete")
        val _columnIndexOfEstimatedEffort: Int = getColumnIndexOrThrow(_stmt, "estimated_effort")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfLaunchedAt: Int = getColumnIndexOrThrow(_stmt, "launched_at")
        val _columnIndexOfClosingAt: Int = getColumnIndexOrThrow(_stmt, "closing_at")
        val _columnIndexOfSubmissionCompletedAt: Int = getColumnIndexOrThrow(_stmt,
            "submission_completed_at")
        val _columnIndexOfCustomBranding: Int = getColumnIndexOrThrow(_stmt, "custom_branding")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfRequiresXt: Int = getColumnIndexOrThrow(_stmt, "requires_xt")
        val _columnIndexOfAppearanceName: Int = getColumnIndexOrThrow(_stmt, "appearance_name")
        val _columnIndexOfAppearanceUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_url")
        val _columnIndexOfAppearanceColor: Int = getColumnIndexOrThrow(_stmt, "appearance_color")
        val _columnIndexOfAppearanceDescription: Int = getColumnIndexOrThrow(_stmt,
            "appearance_description")
        val _columnIndexOfAppearanceLogoUrl: Int = getColumnIndexOrThrow(_stmt,
            "appearance_logo_url")
        val _columnIndexOfRewardLocalIsConverted: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_isConverted")
        val _columnIndexOfRewardLocalAmountStr: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_amountStr")
        // From here on the row mapping is the same as in getAll. A change to how any column is
        // handled has to be repeated in each of the four read methods.
        val _result: MutableList<Screener> = mutableListOf<Screener>()
        while (_stmt.step()) {
          val _item: Screener
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          // In this query's rows the status text is always 'launched', because of the WHERE
          // clause, yet it still passes through the converter as in the other reads.
          val _tmpStatus: ScreenerStatus?
          val _tmpStatusText: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusText = null
          } else {
            _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpStatus = ScreenerStatusConverter.toScreenerStatus(_tmpStatusText)
          val _tmpRewardType: RewardType?
          val _tmpRewardTypeText: String?
          if (_stmt.isNull(_columnIndexOfRewardType)) {
            _tmpRewardTypeText = null
          } else {
            _tmpRewardTypeText = _stmt.getText(_columnIndexOfRewardType)
          }
          _tmpRewardType = RewardTypeConverter.toRewardType(_tmpRewardTypeText)
          val _tmpBillboardUrl: String?
          if (_stmt.isNull(_columnIndexOfBillboardUrl)) {
            _tmpBillboardUrl = null
          } else {
            _tmpBillboardUrl = _stmt.getText(_columnIndexOfBillboardUrl)
          }
          val _tmpTeaser: String?
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmpTeaser = null
          } else {
            _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          }
          val _tmpEstimatedDays: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedDays)) {
            _tmpEstimatedDays = null
          } else {
            _tmpEstimatedDays = _stmt.getLong(_columnIndexOfEstimatedDays).toInt()
          }
          val _tmpEstimatedMissionOpenings: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedMissionOpenings)) {
            _tmpEstimatedMissionOpenings = null
          } else {
            _tmpEstimatedMissionOpenings =
                _stmt.getLong(_columnIndexOfEstimatedMissionOpenings).toInt()
          }
          val _tmpEstimatedReward: String?
          if (_stmt.isNull(_columnIndexOfEstimatedReward)) {
            _tmpEstimatedReward = null
          } else {
            _tmpEstimatedReward = _stmt.getText(_columnIndexOfEstimatedReward)
          }
          val _tmpEstimatedStartDate: String?
          if (_stmt.isNull(_columnIndexOfEstimatedStartDate)) {
            _tmpEstimatedStartDate = null
          } else {
            _tmpEstimatedStartDate = _stmt.getText(_columnIndexOfEstimatedStartDate)
          }
          val _tmpEstimatedTimeToComplete: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedTimeToComplete)) {
            _tmpEstimatedTimeToComplete = null
          } else {
            _tmpEstimatedTimeToComplete =
                _stmt.getLong(_columnIndexOfEstimatedTimeToComplete).toInt()
          }
          val _tmpEstimatedEffort: Float?
          if (_stmt.isNull(_columnIndexOfEstimatedEffort)) {
            _tmpEstimatedEffort = null
          } else {
            _tmpEstimatedEffort = _stmt.getDouble(_columnIndexOfEstimatedEffort).toFloat()
          }
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAtDate: Date?
          _tmpCreatedAtDate = DateTypeConverter.toDate(_tmpCreatedAt)
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAtDate: Date?
          _tmpUpdatedAtDate = DateTypeConverter.toDate(_tmpUpdatedAt)
          val _tmpLaunchedAt: Long?
          if (_stmt.isNull(_columnIndexOfLaunchedAt)) {
            _tmpLaunchedAt = null
          } else {
            _tmpLaunchedAt = _stmt.getLong(_columnIndexOfLaunchedAt)
          }
          val _tmpLaunchedAtDate: Date?
          _tmpLaunchedAtDate = DateTypeConverter.toDate(_tmpLaunchedAt)
          val _tmpClosingAt: Long?
          if (_stmt.isNull(_columnIndexOfClosingAt)) {
            _tmpClosingAt = null
          } else {
            _tmpClosingAt = _stmt.getLong(_columnIndexOfClosingAt)
          }
          val _tmpClosingAtDate: Date?
          _tmpClosingAtDate = DateTypeConverter.toDate(_tmpClosingAt)
          // Every row returned here has submission_completed_at NULL, because the WHERE clause
          // requires it. This field therefore always becomes whatever DateTypeConverter.toDate
          // returns for null.
          val _tmpSubmissionCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfSubmissionCompletedAt)) {
            _tmpSubmissionCompletedAt = null
          } else {
            _tmpSubmissionCompletedAt = _stmt.getLong(_columnIndexOfSubmissionCompletedAt)
          }
          val _tmpSubmissionCompletedAtDate: Date?
          _tmpSubmissionCompletedAtDate = DateTypeConverter.toDate(_tmpSubmissionCompletedAt)
          val _tmpCustomBranding: Boolean
          val _tmpCustomBrandingValue: Int
          _tmpCustomBrandingValue = _stmt.getLong(_columnIndexOfCustomBranding).toInt()
          _tmpCustomBranding = _tmpCustomBrandingValue != 0
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpRequiresXt: Boolean
          val _tmpRequiresXtValue: Int
          _tmpRequiresXtValue = _stmt.getLong(_columnIndexOfRequiresXt).toInt()
          _tmpRequiresXt = _tmpRequiresXtValue != 0
          val _tmpAppearance: Appearance?
          if ((_stmt.isNull(_columnIndexOfAppearanceName) &&
              _stmt.isNull(_columnIndexOfAppearanceUrl) &&
              _stmt.isNull(_columnIndexOfAppearanceColor) &&
              _stmt.isNull(_columnIndexOfAppearanceDescription) &&
              _stmt.isNull(_columnIndexOfAppearanceLogoUrl))) {
            _tmpAppearance = null
          } else {
            val _tmpAppearanceName: String?
            if (_stmt.isNull(_columnIndexOfAppearanceName)) {
              _tmpAppearanceName = null
            } else {
              _tmpAppearanceName = _stmt.getText(_columnIndexOfAppearanceName)
            }
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfAppearanceUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfAppearanceUrl)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfAppearanceColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfAppearanceColor)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfAppearanceDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfAppearanceDescription)
            }
            val _tmpLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfAppearanceLogoUrl)) {
              _tmpLogoUrl = null
            } else {
              _tmpLogoUrl = _stmt.getText(_columnIndexOfAppearanceLogoUrl)
            }
            _tmpAppearance = Appearance(
              name = _tmpAppearanceName,
              url = _tmpUrl,
              color = _tmpColor,
              description = _tmpDescription,
              logoUrl = _tmpLogoUrl,
            )
          }
          val _tmpRewardLocal: RewardLocal
          val _tmpIsConverted: Boolean
          val _tmpIsConvertedValue: Int
          _tmpIsConvertedValue = _stmt.getLong(_columnIndexOfRewardLocalIsConverted).toInt()
          _tmpIsConverted = _tmpIsConvertedValue != 0
          val _tmpAmountStr: String?
          if (_stmt.isNull(_columnIndexOfRewardLocalAmountStr)) {
            _tmpAmountStr = null
          } else {
            _tmpAmountStr = _stmt.getText(_columnIndexOfRewardLocalAmountStr)
          }
          _tmpRewardLocal = RewardLocal(
            isConverted = _tmpIsConverted,
            amountStr = _tmpAmountStr,
          )
          _item = Screener(
            id = _tmpId,
            name = _tmpName,
            slug = _tmpSlug,
            status = _tmpStatus,
            rewardType = _tmpRewardType,
            billboardUrl = _tmpBillboardUrl,
            teaser = _tmpTeaser,
            estimatedDays = _tmpEstimatedDays,
            estimatedMissionOpenings = _tmpEstimatedMissionOpenings,
            estimatedReward = _tmpEstimatedReward,
            estimatedStartDate = _tmpEstimatedStartDate,
            estimatedTimeToComplete = _tmpEstimatedTimeToComplete,
            estimatedEffort = _tmpEstimatedEffort,
            createdAt = _tmpCreatedAtDate,
            updatedAt = _tmpUpdatedAtDate,
            launchedAt = _tmpLaunchedAtDate,
            closingAt = _tmpClosingAtDate,
            submissionCompletedAt = _tmpSubmissionCompletedAtDate,
            customBranding = _tmpCustomBranding,
            appearance = _tmpAppearance,
            locale = _tmpLocale,
            rewardLocal = _tmpRewardLocal,
            requiresXt = _tmpRequiresXt,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Observes a single screener by id. Each run's block returns the mapped Screener when a row
   * exists and null when none matches. Since the screener table is watched as a whole, a write to
   * any screener row reruns this lookup, even a write to a different id.
   */
  public override fun get(id: Long): Flowable<Screener> {
    // The id is passed as a bound parameter rather than spliced into the SQL text.
    val _sql: String = "SELECT * FROM screener WHERE id = ?"
    return createFlowable(__db, false, arrayOf("screener")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Placeholder numbering starts at 1, and this query has a single parameter.
        var _argIndex: Int = 1
        // The binding lives only on this run's statement; each rerun prepares and binds a fresh
        // one.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRewardType: Int = getColumnIndexOrThrow(_stmt, "reward_type")
        val _columnIndexOfBillboardUrl: Int = getColumnIndexOrThrow(_stmt, "billboard_url")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfEstimatedDays: Int = getColumnIndexOrThrow(_stmt, "estimated_days")
        val _columnIndexOfEstimatedMissionOpenings: Int = getColumnIndexOrThrow(_stmt,
            "estimated_mission_openings")
        val _columnIndexOfEstimatedReward: Int = getColumnIndexOrThrow(_stmt, "estimated_reward")
        val _columnIndexOfEstimatedStartDate: Int = getColumnIndexOrThrow(_stmt,
            "estimated_start_date")
        val _columnIndexOfEstimatedTimeToComplete: Int = getColumnIndexOrThrow(_stmt,
            "estimated_time_to_complete")
        val _columnIndexOfEstimatedEffort: Int = getColumnIndexOrThrow(_stmt, "estimated_effort")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfLaunchedAt: Int = getColumnIndexOrThrow(_stmt, "launched_at")
        val _columnIndexOfClosingAt: Int = getColumnIndexOrThrow(_stmt, "closing_at")
        val _columnIndexOfSubmissionCompletedAt: Int = getColumnIndexOrThrow(_stmt,
            "submission_completed_at")
        val _columnIndexOfCustomBranding: Int = getColumnIndexOrThrow(_stmt, "custom_branding")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfRequiresXt: Int = getColumnIndexOrThrow(_stmt, "requires_xt")
        val _columnIndexOfAppearanceName: Int = getColumnIndexOrThrow(_stmt, "appearance_name")
        val _columnIndexOfAppearanceUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_url")
        val _columnIndexOfAppearanceColor: Int = getColumnIndexOrThrow(_stmt, "appearance_color")
        val _columnIndexOfAppearanceDescription: Int = getColumnIndexOrThrow(_stmt,
            "appearance_description")
        val _columnIndexOfAppearanceLogoUrl: Int = getColumnIndexOrThrow(_stmt,
            "appearance_logo_url")
        val _columnIndexOfRewardLocalIsConverted: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_isConverted")
        val _columnIndexOfRewardLocalAmountStr: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_amountStr")
        // step is called at most once, so only the first matching row is ever read. For a lookup
        // by id, the result is either that row's Screener or null.
        val _result: Screener?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpStatus: ScreenerStatus?
          val _tmpStatusText: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusText = null
          } else {
            _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpStatus = ScreenerStatusConverter.toScreenerStatus(_tmpStatusText)
          val _tmpRewardType: RewardType?
          val _tmpRewardTypeText: String?
          if (_stmt.isNull(_columnIndexOfRewardType)) {
            _tmpRewardTypeText = null
          } else {
            _tmpRewardTypeText = _stmt.getText(_columnIndexOfRewardType)
          }
          _tmpRewardType = RewardTypeConverter.toRewardType(_tmpRewardTypeText)
          val _tmpBillboardUrl: String?
          if (_stmt.isNull(_columnIndexOfBillboardUrl)) {
            _tmpBillboardUrl = null
          } else {
            _tmpBillboardUrl = _stmt.getText(_columnIndexOfBillboardUrl)
          }
          val _tmpTeaser: String?
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmpTeaser = null
          } else {
            _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          }
          val _tmpEstimatedDays: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedDays)) {
            _tmpEstimatedDays = null
          } else {
            _tmpEstimatedDays = _stmt.getLong(_columnIndexOfEstimatedDays).toInt()
          }
          val _tmpEstimatedMissionOpenings: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedMissionOpenings)) {
            _tmpEstimatedMissionOpenings = null
          } else {
            _tmpEstimatedMissionOpenings =
                _stmt.getLong(_columnIndexOfEstimatedMissionOpenings).toInt()
          }
          val _tmpEstimatedReward: String?
          if (_stmt.isNull(_columnIndexOfEstimatedReward)) {
            _tmpEstimatedReward = null
          } else {
            _tmpEstimatedReward = _stmt.getText(_columnIndexOfEstimatedReward)
          }
          val _tmpEstimatedStartDate: String?
          if (_stmt.isNull(_columnIndexOfEstimatedStartDate)) {
            _tmpEstimatedStartDate = null
          } else {
            _tmpEstimatedStartDate = _stmt.getText(_columnIndexOfEstimatedStartDate)
          }
          val _tmpEstimatedTimeToComplete: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedTimeToComplete)) {
            _tmpEstimatedTimeToComplete = null
          } else {
            _tmpEstimatedTimeToComplete =
                _stmt.getLong(_columnIndexOfEstimatedTimeToComplete).toInt()
          }
          val _tmpEstimatedEffort: Float?
          if (_stmt.isNull(_columnIndexOfEstimatedEffort)) {
            _tmpEstimatedEffort = null
          } else {
            _tmpEstimatedEffort = _stmt.getDouble(_columnIndexOfEstimatedEffort).toFloat()
          }
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAtDate: Date?
          _tmpCreatedAtDate = DateTypeConverter.toDate(_tmpCreatedAt)
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAtDate: Date?
          _tmpUpdatedAtDate = DateTypeConverter.toDate(_tmpUpdatedAt)
          val _tmpLaunchedAt: Long?
          if (_stmt.isNull(_columnIndexOfLaunchedAt)) {
            _tmpLaunchedAt = null
          } else {
            _tmpLaunchedAt = _stmt.getLong(_columnIndexOfLaunchedAt)
          }
          val _tmpLaunchedAtDate: Date?
          _tmpLaunchedAtDate = DateTypeConverter.toDate(_tmpLaunchedAt)
          val _tmpClosingAt: Long?
          if (_stmt.isNull(_columnIndexOfClosingAt)) {
            _tmpClosingAt = null
          } else {
            _tmpClosingAt = _stmt.getLong(_columnIndexOfClosingAt)
          }
          val _tmpClosingAtDate: Date?
          _tmpClosingAtDate = DateTypeConverter.toDate(_tmpClosingAt)
          val _tmpSubmissionCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfSubmissionCompletedAt)) {
            _tmpSubmissionCompletedAt = null
          } else {
            _tmpSubmissionCompletedAt = _stmt.getLong(_columnIndexOfSubmissionCompletedAt)
          }
          val _tmpSubmissionCompletedAtDate: Date?
          _tmpSubmissionCompletedAtDate = DateTypeConverter.toDate(_tmpSubmissionCompletedAt)
          val _tmpCustomBranding: Boolean
          val _tmpCustomBrandingValue: Int
          _tmpCustomBrandingValue = _stmt.getLong(_columnIndexOfCustomBranding).toInt()
          _tmpCustomBranding = _tmpCustomBrandingValue != 0
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpRequiresXt: Boolean
          val _tmpRequiresXtValue: Int
          _tmpRequiresXtValue = _stmt.getLong(_columnIndexOfRequiresXt).toInt()
          _tmpRequiresXt = _tmpRequiresXtValue != 0
          val _tmpAppearance: Appearance?
          if ((_stmt.isNull(_columnIndexOfAppearanceName) &&
              _stmt.isNull(_columnIndexOfAppearanceUrl) &&
              _stmt.isNull(_columnIndexOfAppearanceColor) &&
              _stmt.isNull(_columnIndexOfAppearanceDescription) &&
              _stmt.isNull(_columnIndexOfAppearanceLogoUrl))) {
            _tmpAppearance = null
          } else {
            val _tmpAppearanceName: String?
            if (_stmt.isNull(_columnIndexOfAppearanceName)) {
              _tmpAppearanceName = null
            } else {
              _tmpAppearanceName = _stmt.getText(_columnIndexOfAppearanceName)
            }
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfAppearanceUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfAppearanceUrl)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfAppearanceColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfAppearanceColor)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfAppearanceDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfAppearanceDescription)
            }
            val _tmpLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfAppearanceLogoUrl)) {
              _tmpLogoUrl = null
            } else {
              _tmpLogoUrl = _stmt.getText(_columnIndexOfAppearanceLogoUrl)
            }
            _tmpAppearance = Appearance(
              name = _tmpAppearanceName,
              url = _tmpUrl,
              color = _tmpColor,
              description = _tmpDescription,
              logoUrl = _tmpLogoUrl,
            )
          }
          val _tmpRewardLocal: RewardLocal
          val _tmpIsConverted: Boolean
          val _tmpIsConvertedValue: Int
          _tmpIsConvertedValue = _stmt.getLong(_columnIndexOfRewardLocalIsConverted).toInt()
          _tmpIsConverted = _tmpIsConvertedValue != 0
          val _tmpAmountStr: String?
          if (_stmt.isNull(_columnIndexOfRewardLocalAmountStr)) {
            _tmpAmountStr = null
          } else {
            _tmpAmountStr = _stmt.getText(_columnIndexOfRewardLocalAmountStr)
          }
          _tmpRewardLocal = RewardLocal(
            isConverted = _tmpIsConverted,
            amountStr = _tmpAmountStr,
          )
          _result = Screener(
            id = _tmpId,
            name = _tmpName,
            slug = _tmpSlug,
            status = _tmpStatus,
            rewardType = _tmpRewardType,
            billboardUrl = _tmpBillboardUrl,
            teaser = _tmpTeaser,
            estimatedDays = _tmpEstimatedDays,
            estimatedMissionOpenings = _tmpEstimatedMissionOpenings,
            estimatedReward = _tmpEstimatedReward,
            estimatedStartDate = _tmpEstimatedStartDate,
            estimatedTimeToComplete = _tmpEstimatedTimeToComplete,
            estimatedEffort = _tmpEstimatedEffort,
            createdAt = _tmpCreatedAtDate,
            updatedAt = _tmpUpdatedAtDate,
            launchedAt = _tmpLaunchedAtDate,
            closingAt = _tmpClosingAtDate,
            submissionCompletedAt = _tmpSubmissionCompletedAtDate,
            customBranding = _tmpCustomBranding,
            appearance = _tmpAppearance,
            locale = _tmpLocale,
            rewardLocal = _tmpRewardLocal,
            requiresXt = _tmpRequiresXt,
          )
        } else {
          // When no row has this id, the block yields null instead of throwing.
          _result = null
        }
        // This nullable value is what createFlowable receives from each run.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking counterpart of get. It returns the screener once, or null when the id is absent, and
   * does not observe later changes.
   */
  public override fun getSync(id: Long): Screener? {
    val _sql: String = "SELECT * FROM screener WHERE id = ?"
    // Here performBlocking is called with isReadOnly true and inTransaction false, so this is a
    // single read on a read-only connection. The calling thread waits for the result.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfSlug: Int = getColumnIndexOrThrow(_stmt, "slug")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRewardType: Int = getColumnIndexOrThrow(_stmt, "reward_type")
        val _columnIndexOfBillboardUrl: Int = getColumnIndexOrThrow(_stmt, "billboard_url")
        val _columnIndexOfTeaser: Int = getColumnIndexOrThrow(_stmt, "teaser")
        val _columnIndexOfEstimatedDays: Int = getColumnIndexOrThrow(_stmt, "estimated_days")
        val _columnIndexOfEstimatedMissionOpenings: Int = getColumnIndexOrThrow(_stmt,
            "estimated_mission_openings")
        val _columnIndexOfEstimatedReward: Int = getColumnIndexOrThrow(_stmt, "estimated_reward")
        val _columnIndexOfEstimatedStartDate: Int = getColumnIndexOrThrow(_stmt,
            "estimated_start_date")
        val _columnIndexOfEstimatedTimeToComplete: Int = getColumnIndexOrThrow(_stmt,
            "estimated_time_to_complete")
        val _columnIndexOfEstimatedEffort: Int = getColumnIndexOrThrow(_stmt, "estimated_effort")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfLaunchedAt: Int = getColumnIndexOrThrow(_stmt, "launched_at")
        val _columnIndexOfClosingAt: Int = getColumnIndexOrThrow(_stmt, "closing_at")
        val _columnIndexOfSubmissionCompletedAt: Int = getColumnIndexOrThrow(_stmt,
            "submission_completed_at")
        val _columnIndexOfCustomBranding: Int = getColumnIndexOrThrow(_stmt, "custom_branding")
        val _columnIndexOfLocale: Int = getColumnIndexOrThrow(_stmt, "locale")
        val _columnIndexOfRequiresXt: Int = getColumnIndexOrThrow(_stmt, "requires_xt")
        val _columnIndexOfAppearanceName: Int = getColumnIndexOrThrow(_stmt, "appearance_name")
        val _columnIndexOfAppearanceUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_url")
        val _columnIndexOfAppearanceColor: Int = getColumnIndexOrThrow(_stmt, "appearance_color")
        val _columnIndexOfAppearanceDescription: Int = getColumnIndexOrThrow(_stmt,
            "appearance_description")
        val _columnIndexOfAppearanceLogoUrl: Int = getColumnIndexOrThrow(_stmt,
            "appearance_logo_url")
        val _columnIndexOfRewardLocalIsConverted: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_isConverted")
        val _columnIndexOfRewardLocalAmountStr: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_amountStr")
        // Uses the same single-row logic as get, but the value goes straight back to the caller
        // instead of into a Flowable.
        val _result: Screener?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpSlug: String?
          if (_stmt.isNull(_columnIndexOfSlug)) {
            _tmpSlug = null
          } else {
            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
          }
          val _tmpStatus: ScreenerStatus?
          val _tmpStatusText: String?
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatusText = null
          } else {
            _tmpStatusText = _stmt.getText(_columnIndexOfStatus)
          }
          _tmpStatus = ScreenerStatusConverter.toScreenerStatus(_tmpStatusText)
          val _tmpRewardType: RewardType?
          val _tmpRewardTypeText: String?
          if (_stmt.isNull(_columnIndexOfRewardType)) {
            _tmpRewardTypeText = null
          } else {
            _tmpRewardTypeText = _stmt.getText(_columnIndexOfRewardType)
          }
          _tmpRewardType = RewardTypeConverter.toRewardType(_tmpRewardTypeText)
          val _tmpBillboardUrl: String?
          if (_stmt.isNull(_columnIndexOfBillboardUrl)) {
            _tmpBillboardUrl = null
          } else {
            _tmpBillboardUrl = _stmt.getText(_columnIndexOfBillboardUrl)
          }
          val _tmpTeaser: String?
          if (_stmt.isNull(_columnIndexOfTeaser)) {
            _tmpTeaser = null
          } else {
            _tmpTeaser = _stmt.getText(_columnIndexOfTeaser)
          }
          val _tmpEstimatedDays: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedDays)) {
            _tmpEstimatedDays = null
          } else {
            _tmpEstimatedDays = _stmt.getLong(_columnIndexOfEstimatedDays).toInt()
          }
          val _tmpEstimatedMissionOpenings: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedMissionOpenings)) {
            _tmpEstimatedMissionOpenings = null
          } else {
            _tmpEstimatedMissionOpenings =
                _stmt.getLong(_columnIndexOfEstimatedMissionOpenings).toInt()
          }
          val _tmpEstimatedReward: String?
          if (_stmt.isNull(_columnIndexOfEstimatedReward)) {
            _tmpEstimatedReward = null
          } else {
            _tmpEstimatedReward = _stmt.getText(_columnIndexOfEstimatedReward)
          }
          val _tmpEstimatedStartDate: String?
          if (_stmt.isNull(_columnIndexOfEstimatedStartDate)) {
            _tmpEstimatedStartDate = null
          } else {
            _tmpEstimatedStartDate = _stmt.getText(_columnIndexOfEstimatedStartDate)
          }
          val _tmpEstimatedTimeToComplete: Int?
          if (_stmt.isNull(_columnIndexOfEstimatedTimeToComplete)) {
            _tmpEstimatedTimeToComplete = null
          } else {
            _tmpEstimatedTimeToComplete =
                _stmt.getLong(_columnIndexOfEstimatedTimeToComplete).toInt()
          }
          val _tmpEstimatedEffort: Float?
          if (_stmt.isNull(_columnIndexOfEstimatedEffort)) {
            _tmpEstimatedEffort = null
          } else {
            _tmpEstimatedEffort = _stmt.getDouble(_columnIndexOfEstimatedEffort).toFloat()
          }
          val _tmpCreatedAt: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmpCreatedAt = null
          } else {
            _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAtDate: Date?
          _tmpCreatedAtDate = DateTypeConverter.toDate(_tmpCreatedAt)
          val _tmpUpdatedAt: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null
          } else {
            _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAtDate: Date?
          _tmpUpdatedAtDate = DateTypeConverter.toDate(_tmpUpdatedAt)
          val _tmpLaunchedAt: Long?
          if (_stmt.isNull(_columnIndexOfLaunchedAt)) {
            _tmpLaunchedAt = null
          } else {
            _tmpLaunchedAt = _stmt.getLong(_columnIndexOfLaunchedAt)
          }
          val _tmpLaunchedAtDate: Date?
          _tmpLaunchedAtDate = DateTypeConverter.toDate(_tmpLaunchedAt)
          val _tmpClosingAt: Long?
          if (_stmt.isNull(_columnIndexOfClosingAt)) {
            _tmpClosingAt = null
          } else {
            _tmpClosingAt = _stmt.getLong(_columnIndexOfClosingAt)
          }
          val _tmpClosingAtDate: Date?
          _tmpClosingAtDate = DateTypeConverter.toDate(_tmpClosingAt)
          val _tmpSubmissionCompletedAt: Long?
          if (_stmt.isNull(_columnIndexOfSubmissionCompletedAt)) {
            _tmpSubmissionCompletedAt = null
          } else {
            _tmpSubmissionCompletedAt = _stmt.getLong(_columnIndexOfSubmissionCompletedAt)
          }
          val _tmpSubmissionCompletedAtDate: Date?
          _tmpSubmissionCompletedAtDate = DateTypeConverter.toDate(_tmpSubmissionCompletedAt)
          val _tmpCustomBranding: Boolean
          val _tmpCustomBrandingValue: Int
          _tmpCustomBrandingValue = _stmt.getLong(_columnIndexOfCustomBranding).toInt()
          _tmpCustomBranding = _tmpCustomBrandingValue != 0
          val _tmpLocale: String
          _tmpLocale = _stmt.getText(_columnIndexOfLocale)
          val _tmpRequiresXt: Boolean
          val _tmpRequiresXtValue: Int
          _tmpRequiresXtValue = _stmt.getLong(_columnIndexOfRequiresXt).toInt()
          _tmpRequiresXt = _tmpRequiresXtValue != 0
          val _tmpAppearance: Appearance?
          if ((_stmt.isNull(_columnIndexOfAppearanceName) &&
              _stmt.isNull(_columnIndexOfAppearanceUrl) &&
              _stmt.isNull(_columnIndexOfAppearanceColor) &&
              _stmt.isNull(_columnIndexOfAppearanceDescription) &&
              _stmt.isNull(_columnIndexOfAppearanceLogoUrl))) {
            _tmpAppearance = null
          } else {
            val _tmpAppearanceName: String?
            if (_stmt.isNull(_columnIndexOfAppearanceName)) {
              _tmpAppearanceName = null
            } else {
              _tmpAppearanceName = _stmt.getText(_columnIndexOfAppearanceName)
            }
            val _tmpUrl: String?
            if (_stmt.isNull(_columnIndexOfAppearanceUrl)) {
              _tmpUrl = null
            } else {
              _tmpUrl = _stmt.getText(_columnIndexOfAppearanceUrl)
            }
            val _tmpColor: String?
            if (_stmt.isNull(_columnIndexOfAppearanceColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _stmt.getText(_columnIndexOfAppearanceColor)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfAppearanceDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfAppearanceDescription)
            }
            val _tmpLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfAppearanceLogoUrl)) {
              _tmpLogoUrl = null
            } else {
              _tmpLogoUrl = _stmt.getText(_columnIndexOfAppearanceLogoUrl)
            }
            _tmpAppearance = Appearance(
              name = _tmpAppearanceName,
              url = _tmpUrl,
              color = _tmpColor,
              description = _tmpDescription,
              logoUrl = _tmpLogoUrl,
            )
          }
          val _tmpRewardLocal: RewardLocal
          val _tmpIsConverted: Boolean
          val _tmpIsConvertedValue: Int
          _tmpIsConvertedValue = _stmt.getLong(_columnIndexOfRewardLocalIsConverted).toInt()
          _tmpIsConverted = _tmpIsConvertedValue != 0
          val _tmpAmountStr: String?
          if (_stmt.isNull(_columnIndexOfRewardLocalAmountStr)) {
            _tmpAmountStr = null
          } else {
            _tmpAmountStr = _stmt.getText(_columnIndexOfRewardLocalAmountStr)
          }
          _tmpRewardLocal = RewardLocal(
            isConverted = _tmpIsConverted,
            amountStr = _tmpAmountStr,
          )
          _result = Screener(
            id = _tmpId,
            name = _tmpName,
            slug = _tmpSlug,
            status = _tmpStatus,
            rewardType = _tmpRewardType,
            billboardUrl = _tmpBillboardUrl,
            teaser = _tmpTeaser,
            estimatedDays = _tmpEstimatedDays,
            estimatedMissionOpenings = _tmpEstimatedMissionOpenings,
            estimatedReward = _tmpEstimatedReward,
            estimatedStartDate = _tmpEstimatedStartDate,
            estimatedTimeToComplete = _tmpEstimatedTimeToComplete,
            estimatedEffort = _tmpEstimatedEffort,
            createdAt = _tmpCreatedAtDate,
            updatedAt = _tmpUpdatedAtDate,
            launchedAt = _tmpLaunchedAtDate,
            closingAt = _tmpClosingAtDate,
            submissionCompletedAt = _tmpSubmissionCompletedAtDate,
            customBranding = _tmpCustomBranding,
            appearance = _tmpAppearance,
            locale = _tmpLocale,
            rewardLocal = _tmpRewardLocal,
            requiresXt = _tmpRequiresXt,
          )
        } else {
          _result = null
        }
        // Either the mapped Screener or null, returned to the caller of getSync.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes the row with the given id inside a write transaction. An id with no matching row
   * deletes nothing and raises no error.
   */
  public override fun delete(id: Long): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM screener WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // A DELETE produces no rows, so a single step executes it, and the Boolean that step returns
      // is ignored.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Removes every screener row inside a write transaction. Observers from getAll, getAllVisible
   * and get rerun afterwards because the screener table changed.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM screener"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // With no WHERE clause the statement removes all rows of screener; this call leaves other
      // tables, including session, untouched.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Room asks for this list of converter classes that must be supplied to the DAO. It is empty
   * because the converters here are called through their names, not passed in as instances.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
