/*
 * Stores Scooter objects in the scooter table and rebuilds them from it through Room: one prepared
 * insert-or-replace statement writes thirty columns, two shared statements delete rows, and four
 * read paths decode cursor rows back into Scooter instances. Inserts and deletes run synchronously
 * on the calling thread, each in its own transaction. getAll, getAllVisible and get return RxJava
 * Flowables that Room re-queries whenever a watched table changes; getSync reads once. Enum, date
 * and Boolean fields pass through converters or a 0/1 encoding on write and the reverse on read,
 * and Appearance and RewardLocal are flattened into prefixed columns of the same row.
 */
package com.prirelor.core.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirelor.core.api.model.ScooterPlatform;
import com.prirelor.core.db.converter.DateTypeConverter;
import com.prirelor.core.db.converter.RewardTypeConverter;
import com.prirelor.core.db.converter.ScooterPlatformConverter;
import com.prirelor.core.db.converter.ScooterStatusConverter;
import com.prirelor.core.db.converter.ScooterTypeConverter;
import com.prirelor.core.db.model.Appearance;
import com.prirelor.core.db.model.RewardLocal;
import com.prirelor.core.db.model.RewardType;
import com.prirelor.core.db.model.Scooter;
import com.prirelor.core.db.model.ScooterStatus;
import com.prirelor.core.db.model.ScooterType;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each public method here overrides a member of ScooterDao except the static converter report at
 * the end, and replaceAll is the only one that calls back into the superclass body; the annotation
 * only silences unchecked and deprecation warnings from the library calls below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScooterDao_Impl extends ScooterDao {
  // The database every statement and query below runs against; the insertion adapter and both
  // shared delete statements are created against this same instance, so the transactions begun on
  // it in insertAll, delete and deleteAll cover their execution.
  private final RoomDatabase __db;

  // Holds the compiled INSERT OR REPLACE statement together with the per-object bind logic;
  // insertAll passes it the whole list, and the adapter binds and executes each Scooter in turn on
  // that one statement.
  private final EntityInsertionAdapter<Scooter> __insertionAdapterOfScooter;

  // Reusable statement for deleting by id; acquire and release let consecutive delete calls share
  // one compiled statement instead of compiling the SQL on every call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Reusable statement that empties the table; it has no placeholders, so deleteAll executes it
  // without binding anything.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Unlike the status, reward-type and date converters, which are called statically, the
  // scooter-type and platform converters are instances created once per DAO and shared by bind and
  // by all four read paths, so any state they hold is shared too.
  private final ScooterTypeConverter __scooterTypeConverter = new ScooterTypeConverter();

  // Turns a ScooterPlatform into the text bound at position 22 and turns the platform column's
  // text back into a ScooterPlatform when rows are read.
  private final ScooterPlatformConverter __scooterPlatformConverter = new ScooterPlatformConverter();

  // Only creates the three statement holders; Room compiles their SQL lazily when a statement is
  // first acquired, so building the DAO does no database work.
  public ScooterDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScooter = new EntityInsertionAdapter<Scooter>(__db) {
      @Override
      protected String createQuery() {
        // The thirty column names fix the 1-based placeholder positions that bind uses, so adding
        // or reordering a column means changing bind's indices to match. OR REPLACE turns a key
        // conflict into an overwrite: SQLite deletes the existing conflicting row and inserts the
        // new one, so inserting a Scooter whose key already exists updates it instead of throwing.
        return "INSERT OR REPLACE INTO `scooter` (`id`,`arm_screener_id`,`name`,`status`,`reward_type`,`teaser`,`estimated_days`,`estimated_reward`,`estimated_start_date`,`submission_limit`,`custom_branding`,`exclude_researchers`,`billboard_url`,`created_at`,`updated_at`,`launched_at`,`closing_at`,`submission_completed_at`,`estimated_effort`,`scooter_type`,`minutes_to_complete_submission`,`platform`,`payoutDelayDays`,`appearance_name`,`appearance_url`,`appearance_color`,`appearance_description`,`appearance_logo_url`,`rewardLocal_isConverted`,`rewardLocal_amountStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 30 for one Scooter in createQuery's column order. Each nullable
      // value is tested first and bound with bindNull when absent; primitive-typed values such as
      // id, submission limit, exclude-researchers and isConverted go straight to bindLong with no
      // null branch.
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final Scooter value) {
        stmt.bindLong(1, value.getId());
        // A null arm screener id is stored as NULL, which matters to getAllVisible: NULL never
        // equals session.missionable_id in SQL, so such a scooter can only match sessions through
        // its own id.
        if (value.getArmScreenerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getArmScreenerId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // The null test applies to the converter's output rather than the enum, so whatever text
        // the converter returns is what lands in the status column and what getAllVisible compares
        // with the literal 'launched'.
        final String _tmp = ScooterStatusConverter.toString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // Same pattern as status: the static converter produces the text, and a null result is
        // stored as SQL NULL.
        final String _tmp_1 = RewardTypeConverter.toString(value.getRewardType());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        if (value.getTeaser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeaser());
        }
        // Estimated days is a nullable whole number bound as a long; the readers turn it back into
        // an Integer with getInt.
        if (value.getEstimatedDays() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEstimatedDays());
        }
        if (value.getEstimatedReward() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEstimatedReward());
        }
        // The estimated start date is kept as the Scooter's own string and is not passed through
        // DateTypeConverter like the five timestamp columns, so no conversion happens in either
        // direction.
        if (value.getEstimatedStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEstimatedStartDate());
        }
        // Bound as a long with no null branch, and read back in every path with getInt.
        stmt.bindLong(10, value.getSubmissionLimit());
        // Nullable Boolean becomes a nullable integer: true is stored as 1, false as 0, and null
        // stays NULL, so all three states survive a round trip.
        final Integer _tmp_2;
        if (value.getCustomBranding() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getCustomBranding() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_2);
        }
        // Exclude-researchers is a primitive boolean, so column 12 receives 1 or 0 and is not NULL
        // when written here.
        final int _tmp_3;
        _tmp_3 = value.getExcludeResearchers() ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        if (value.getBillboardUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getBillboardUrl());
        }
        // Each timestamp goes through DateTypeConverter.toLong and a null result is stored as
        // NULL; the same step repeats for the updated, launched, closing and submission-completed
        // times in columns 15 to 18, and the readers call DateTypeConverter.toDate on the stored
        // long.
        final Long _tmp_4 = DateTypeConverter.toLong(value.getCreatedAt());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_4);
        }
        final Long _tmp_5 = DateTypeConverter.toLong(value.getUpdatedAt());
        if (_tmp_5 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_5);
        }
        final Long _tmp_6 = DateTypeConverter.toLong(value.getLaunchedAt());
        if (_tmp_6 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_6);
        }
        final Long _tmp_7 = DateTypeConverter.toLong(value.getClosingAt());
        if (_tmp_7 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_7);
        }
        final Long _tmp_8 = DateTypeConverter.toLong(value.getSubmissionCompletedAt());
        if (_tmp_8 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_8);
        }
        // Effort is bound with bindDouble, while the readers decode it with getFloat into a Float.
        if (value.getEstimatedEffort() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindDouble(19, value.getEstimatedEffort());
        }
        // The instance converter's text, or NULL when it returns null, goes into scooter_type at
        // position 20.
        final String _tmp_9 = __scooterTypeConverter.toString(value.getScooterType());
        if (_tmp_9 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_9);
        }
        // Kept nullable, so a missing value stays NULL and remains distinct from a stored 0.
        if (value.getMinutesToCompleteSubmission() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getMinutesToCompleteSubmission());
        }
        final String _tmp_10 = __scooterPlatformConverter.toString(value.getPlatform());
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_10);
        }
        // This is the one column named in camel case, payoutDelayDays; the readers look it up by
        // that exact name, so renaming it needs the matching change in all four column lookups.
        if (value.getPayoutDelayDays() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getPayoutDelayDays());
        }
        // Appearance is flattened into positions 24 to 28. A missing Appearance writes NULL into
        // all five, and the readers treat five NULLs as no Appearance; an Appearance whose five
        // fields are all null is stored identically and therefore reads back as null rather than
        // as an empty object.
        final Appearance _tmpAppearance = value.getAppearance();
        if (_tmpAppearance != null) {
          if (_tmpAppearance.getName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpAppearance.getName());
          }
          if (_tmpAppearance.getUrl() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpAppearance.getUrl());
          }
          if (_tmpAppearance.getColor() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAppearance.getColor());
          }
          if (_tmpAppearance.getDescription() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAppearance.getDescription());
          }
          if (_tmpAppearance.getLogoUrl() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpAppearance.getLogoUrl());
          }
        } else {
          // These five NULLs are the marker the readers test for when deciding whether to build an
          // Appearance.
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
        }
        // RewardLocal is dereferenced with no null check, so every Scooter passed to bind must
        // carry one. Its flag is stored as 1 or 0 at position 29 and its amount string as text or
        // NULL at position 30.
        final RewardLocal _tmpRewardLocal = value.getRewardLocal();
        final int _tmp_11;
        _tmp_11 = _tmpRewardLocal.isConverted() ? 1 : 0;
        stmt.bindLong(29, _tmp_11);
        if (_tmpRewardLocal.getAmountStr() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, _tmpRewardLocal.getAmountStr());
        }
      }
    };
    // Deletes by id; an id with no matching row affects zero rows and does not throw.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scooter WHERE id = ?";
        return _query;
      }
    };
    // Clears every row with a single statement; there is no WHERE clause and no placeholder.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scooter";
        return _query;
      }
    };
  }

  // Writes the whole list in one transaction: either every row is stored or, if any bind or insert
  // throws, endTransaction rolls the batch back and no row from this call remains. An empty list
  // opens and commits an empty transaction. The assert call fails fast when the caller is inside a
  // suspending Room transaction on this thread.
  @Override
  public void insertAll(final List<Scooter> scooters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScooter.insert(scooters);
      // Reached only when every insert succeeded; endTransaction commits only if this mark was set
      // and otherwise rolls back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is closed on both success and failure; without it the
      // database would stay inside an open transaction on this thread.
      __db.endTransaction();
    }
  }

  // Runs the inherited replaceAll body inside a transaction owned by this class, so the database
  // sees its combined effect at once or, if it throws, not at all. Any transactions that body
  // opens through this DAO's other methods nest inside this one and take effect only when this
  // outer one commits.
  @Override
  public void replaceAll(final List<Scooter> scooters) {
    __db.beginTransaction();
    try {
      super.replaceAll(scooters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Acquires the shared statement, binds the id to its single placeholder, then executes inside a
  // transaction. Calling delete(42) runs DELETE FROM scooter WHERE id = 42.
  @Override
  public void delete(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The affected-row count returned here is discarded, so the caller cannot tell whether the
        // id existed.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Handing the statement back in the outer finally, even after a failed delete, frees the
      // shared instance; without it later calls would find it still in use and have to compile a
      // new statement.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Removes every scooter in one statement and transaction. Flowables from getAll and
  // getAllVisible watch this table, so they re-run afterwards and emit empty lists, while get
  // produces no emission for its now-missing row.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release pattern as delete, with nothing to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Inside the transaction the table is either cleared completely or, if execution throws,
        // left as it was.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Returns a Flowable that runs the query on subscription and again whenever Room reports a
  // change to the scooter table, emitting a newly built list each time. The false argument means
  // each run is not wrapped in a transaction.
  @Override
  public Flowable<List<Scooter>> getAll() {
    // Highest id first: rows with ids 3, 10 and 7 are emitted as 10, 7, 3.
    final String _sql = "SELECT * FROM scooter ORDER BY id DESC";
    // The pooled query is acquired once and shared by every re-run of the callable below; it
    // carries no arguments, hence the count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room invokes this callable for the first emission and after each observed change; the list
    // it returns becomes the next item subscribers receive.
    return RxRoom.createFlowable(__db, false, new String[]{"scooter"}, new Callable<List<Scooter>>() {
      @Override
      public List<Scooter> call() throws Exception {
        // A fresh cursor is opened on each run and closed in the finally, so an exception while
        // decoding a row still closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run, not per row. getColumnIndexOrThrow
          // throws when a name is absent from the result, so a renamed column surfaces as an error
          // on the next emission instead of silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArmScreenerId = CursorUtil.getColumnIndexOrThrow(_cursor, "arm_screener_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_type");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfEstimatedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_days");
          final int _cursorIndexOfEstimatedReward = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_reward");
          final int _cursorIndexOfEstimatedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_start_date");
          final int _cursorIndexOfSubmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_limit");
          final int _cursorIndexOfCustomBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_branding");
          final int _cursorIndexOfExcludeResearchers = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_researchers");
          final int _cursorIndexOfBillboardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "billboard_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLaunchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "launched_at");
          final int _cursorIndexOfClosingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_at");
          final int _cursorIndexOfSubmissionCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_completed_at");
          final int _cursorIndexOfEstimatedEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_effort");
          final int _cursorIndexOfScooterType = CursorUtil.getColumnIndexOrThrow(_cursor, "scooter_type");
          final int _cursorIndexOfMinutesToCompleteSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes_to_complete_submission");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPayoutDelayDays = CursorUtil.getColumnIndexOrThrow(_cursor, "payoutDelayDays");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_url");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_color");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_description");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_logo_url");
          final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardLocal_isConverted");
          final int _cursorIndexOfAmountStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardLocal_amountStr");
          // Presized to the row count; an empty table gives an empty list rather than null, so
          // subscribers still receive an emission.
          final List<Scooter> _result = new ArrayList<Scooter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpId;
            // Primitive columns such as id are read directly; every nullable column is tested with
            // isNull first, so an absent value becomes Java null instead of a cursor default.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpArmScreenerId;
            if (_cursor.isNull(_cursorIndexOfArmScreenerId)) {
              _tmpArmScreenerId = null;
            } else {
              _tmpArmScreenerId = _cursor.getLong(_cursorIndexOfArmScreenerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final ScooterStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // The converter runs after the null test and receives null for a NULL column, so it
            // alone decides what a missing or unrecognised status becomes.
            _tmpStatus = ScooterStatusConverter.toScooterStatus(_tmp);
            final RewardType _tmpRewardType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRewardType);
            }
            _tmpRewardType = RewardTypeConverter.toRewardType(_tmp_1);
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final Integer _tmpEstimatedDays;
            if (_cursor.isNull(_cursorIndexOfEstimatedDays)) {
              _tmpEstimatedDays = null;
            } else {
              // getInt turns the long bound at position 7 back into the Integer the Scooter
              // expects.
              _tmpEstimatedDays = _cursor.getInt(_cursorIndexOfEstimatedDays);
            }
            final String _tmpEstimatedReward;
            if (_cursor.isNull(_cursorIndexOfEstimatedReward)) {
              _tmpEstimatedReward = null;
            } else {
              _tmpEstimatedReward = _cursor.getString(_cursorIndexOfEstimatedReward);
            }
            final String _tmpEstimatedStartDate;
            if (_cursor.isNull(_cursorIndexOfEstimatedStartDate)) {
              _tmpEstimatedStartDate = null;
            } else {
              _tmpEstimatedStartDate = _cursor.getString(_cursorIndexOfEstimatedStartDate);
            }
            final int _tmpSubmissionLimit;
            _tmpSubmissionLimit = _cursor.getInt(_cursorIndexOfSubmissionLimit);
            final Boolean _tmpCustomBranding;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCustomBranding)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCustomBranding);
            }
            // Three-way decoding mirrors the write: NULL becomes null, 0 becomes false, and any
            // other integer, 1 or 2 alike, becomes true.
            _tmpCustomBranding = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpExcludeResearchers;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfExcludeResearchers);
            _tmpExcludeResearchers = _tmp_3 != 0;
            final String _tmpBillboardUrl;
            if (_cursor.isNull(_cursorIndexOfBillboardUrl)) {
              _tmpBillboardUrl = null;
            } else {
              _tmpBillboardUrl = _cursor.getString(_cursorIndexOfBillboardUrl);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            // DateTypeConverter.toDate receives null for a NULL column and the stored long
            // otherwise; the same decode repeats for the four timestamps that follow.
            _tmpCreatedAt = DateTypeConverter.toDate(_tmp_4);
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateTypeConverter.toDate(_tmp_5);
            final Date _tmpLaunchedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLaunchedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLaunchedAt);
            }
            _tmpLaunchedAt = DateTypeConverter.toDate(_tmp_6);
            final Date _tmpClosingAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfClosingAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfClosingAt);
            }
            _tmpClosingAt = DateTypeConverter.toDate(_tmp_7);
            final Date _tmpSubmissionCompletedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubmissionCompletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfSubmissionCompletedAt);
            }
            _tmpSubmissionCompletedAt = DateTypeConverter.toDate(_tmp_8);
            final Float _tmpEstimatedEffort;
            if (_cursor.isNull(_cursorIndexOfEstimatedEffort)) {
              _tmpEstimatedEffort = null;
            } else {
              _tmpEstimatedEffort = _cursor.getFloat(_cursorIndexOfEstimatedEffort);
            }
            final ScooterType _tmpScooterType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfScooterType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfScooterType);
            }
            // The DAO's own converter instance decodes scooter_type, the same object bind used to
            // encode it.
            _tmpScooterType = __scooterTypeConverter.toScooterType(_tmp_9);
            final Integer _tmpMinutesToCompleteSubmission;
            if (_cursor.isNull(_cursorIndexOfMinutesToCompleteSubmission)) {
              _tmpMinutesToCompleteSubmission = null;
            } else {
              _tmpMinutesToCompleteSubmission = _cursor.getInt(_cursorIndexOfMinutesToCompleteSubmission);
            }
            final ScooterPlatform _tmpPlatform;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlatform);
            }
            _tmpPlatform = __scooterPlatformConverter.toScooterPlatform(_tmp_10);
            final Integer _tmpPayoutDelayDays;
            if (_cursor.isNull(_cursorIndexOfPayoutDelayDays)) {
              _tmpPayoutDelayDays = null;
            } else {
              _tmpPayoutDelayDays = _cursor.getInt(_cursorIndexOfPayoutDelayDays);
            }
            final Appearance _tmpAppearance;
            // An Appearance is built only when at least one of its five columns holds a value;
            // when all five are NULL the Scooter gets a null Appearance. For example, a row with
            // only appearance_color set produces an Appearance whose other four fields are null.
            if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              // Present columns are copied as read and absent ones passed as null, so the
              // resulting Appearance may be only partly filled.
              _tmpAppearance = new Appearance(_tmpName_1,_tmpUrl,_tmpColor,_tmpDescription,_tmpLogoUrl);
            } else {
              _tmpAppearance = null;
            }
            final boolean _tmpIsConverted;
            final int _tmp_11;
            // isConverted has no null test; any non-zero integer reads as true.
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsConverted);
            _tmpIsConverted = _tmp_11 != 0;
            final String _tmpAmountStr;
            if (_cursor.isNull(_cursorIndexOfAmountStr)) {
              _tmpAmountStr = null;
            } else {
              _tmpAmountStr = _cursor.getString(_cursorIndexOfAmountStr);
            }
            // Unlike Appearance, RewardLocal is constructed for every row, even when its amount is
            // NULL, so each Scooter from this path carries a non-null RewardLocal.
            final RewardLocal _tmpRewardLocal = new RewardLocal(_tmpIsConverted,_tmpAmountStr);
            // The constructor takes its arguments in a different order from the columns:
            // Appearance comes right after estimated effort and before scooter type, and
            // RewardLocal comes last, so any reordering must follow the constructor, not
            // createQuery.
            final Scooter _item = new Scooter(_tmpId,_tmpArmScreenerId,_tmpName,_tmpStatus,_tmpRewardType,_tmpTeaser,_tmpEstimatedDays,_tmpEstimatedReward,_tmpEstimatedStartDate,_tmpSubmissionLimit,_tmpCustomBranding,_tmpExcludeResearchers,_tmpBillboardUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpLaunchedAt,_tmpClosingAt,_tmpSubmissionCompletedAt,_tmpEstimatedEffort,_tmpAppearance,_tmpScooterType,_tmpMinutesToCompleteSubmission,_tmpPlatform,_tmpPayoutDelayDays,_tmpRewardLocal);
            _result.add(_item);
          }
          // The list is emitted as built; rows are neither filtered nor deduplicated here beyond
          // what the SQL returned.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query must outlive every run of call while the Flowable can still re-query, so
      // it is returned to Room's pool only when this callable object is garbage-collected and
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the scooters passing the visibility filter, re-querying when either the scooter or the
  // session table changes, since a session finishing alters the result without touching any
  // scooter row.
  @Override
  public Flowable<List<Scooter>> getAllVisible() {
    // A scooter is kept when its status text equals 'launched', its submission_completed_at is
    // NULL, and the left-joined session is absent or has finished NULL or 0. A session matches by
    // the scooter's own id with type 'scooter' or by its arm_screener_id with type 'screener'. For
    // example, scooter 7 with arm_screener_id 3 and one session (missionable_id 3, 'screener',
    // finished 1) is hidden; with no session at all it is shown.
    final String _sql = "SELECT scooter.*\n"
            + "FROM scooter \n"
            + "LEFT JOIN session ON (session.missionable_id == scooter.id AND session.missionable_type == 'scooter') OR (session.missionable_id == scooter.arm_screener_id AND session.missionable_type == 'screener')\n"
            + "WHERE \n"
            + "scooter.status == 'launched' AND\n"
            + "scooter.submission_completed_at IS NULL AND\n"
            + "(session.finished IS NULL OR session.finished == 0)\n"
            + "ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are listed because the result depends on session rows too; listing only
    // scooter would leave this Flowable unaware of session updates.
    return RxRoom.createFlowable(__db, false, new String[]{"scooter","session"}, new Callable<List<Scooter>>() {
      @Override
      public List<Scooter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Selecting only scooter.* keeps the join's session columns out of the cursor, so these
          // lookups and the row decoding below match getAll's column for column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArmScreenerId = CursorUtil.getColumnIndexOrThrow(_cursor, "arm_screener_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_type");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfEstimatedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_days");
          final int _cursorIndexOfEstimatedReward = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_reward");
          final int _cursorIndexOfEstimatedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_start_date");
          final int _cursorIndexOfSubmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_limit");
          final int _cursorIndexOfCustomBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_branding");
          final int _cursorIndexOfExcludeResearchers = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_researchers");
          final int _cursorIndexOfBillboardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "billboard_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLaunchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "launched_at");
          final int _cursorIndexOfClosingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_at");
          final int _cursorIndexOfSubmissionCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_completed_at");
          final int _cursorIndexOfEstimatedEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_effort");
          final int _cursorIndexOfScooterType = CursorUtil.getColumnIndexOrThrow(_cursor, "scooter_type");
          final int _cursorIndexOfMinutesToCompleteSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes_to_complete_submission");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPayoutDelayDays = CursorUtil.getColumnIndexOrThrow(_cursor, "payoutDelayDays");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_url");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_color");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_description");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_logo_url");
          final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardLocal_isConverted");
          final int _cursorIndexOfAmountStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardLocal_amountStr");
          final List<Scooter> _result = new ArrayList<Scooter>(_cursor.getCount());
          // Each row that passed the SQL filter becomes one Scooter, decoded exactly as in getAll
          // and kept in descending id order.
          while (_cursor.moveToNext()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpArmScreenerId;
            if (_cursor.isNull(_cursorIndexOfArmScreenerId)) {
              _tmpArmScreenerId = null;
            } else {
              _tmpArmScreenerId = _cursor.getLong(_cursorIndexOfArmScreenerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final ScooterStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = ScooterStatusConverter.toScooterStatus(_tmp);
            final RewardType _tmpRewardType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRewardType);
            }
            _tmpRewardType = RewardTypeConverter.toRewardType(_tmp_1);
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final Integer _tmpEstimatedDays;
            if (_cursor.isNull(_cursorIndexOfEstimatedDays)) {
              _tmpEstimatedDays = null;
            } else {
              _tmpEstimatedDays = _cursor.getInt(_cursorIndexOfEstimatedDays);
            }
            final String _tmpEstimatedReward;
            if (_cursor.isNull(_cursorIndexOfEstimatedReward)) {
              _tmpEstimatedReward = null;
            } else {
              _tmpEstimatedReward = _cursor.getString(_cursorIndexOfEstimatedReward);
            }
            final String _tmpEstimatedStartDate;
            if (_cursor.isNull(_cursorIndexOfEstimatedStartDate)) {
              _tmpEstimatedStartDate = null;
            } else {
              _tmpEstimatedStartDate = _cursor.getString(_cursorIndexOfEstimatedStartDate);
            }
            final int _tmpSubmissionLimit;
            // Submission limit and exclude-researchers are read with getInt and no null test,
            // matching the unconditional binds on write.
            _tmpSubmissionLimit = _cursor.getInt(_cursorIndexOfSubmissionLimit);
            final Boolean _tmpCustomBranding;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCustomBranding)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCustomBranding);
            }
            _tmpCustomBranding = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpExcludeResearchers;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfExcludeResearchers);
            _tmpExcludeResearchers = _tmp_3 != 0;
            final String _tmpBillboardUrl;
            if (_cursor.isNull(_cursorIndexOfBillboardUrl)) {
              _tmpBillboardUrl = null;
            } else {
              _tmpBillboardUrl = _cursor.getString(_cursorIndexOfBillboardUrl);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateTypeConverter.toDate(_tmp_4);
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateTypeConverter.toDate(_tmp_5);
            final Date _tmpLaunchedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLaunchedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLaunchedAt);
            }
            _tmpLaunchedAt = DateTypeConverter.toDate(_tmp_6);
            final Date _tmpClosingAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfClosingAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfClosingAt);
            }
            _tmpClosingAt = DateTypeConverter.toDate(_tmp_7);
            final Date _tmpSubmissionCompletedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubmissionCompletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfSubmissionCompletedAt);
            }
            _tmpSubmissionCompletedAt = DateTypeConverter.toDate(_tmp_8);
            final Float _tmpEstimatedEffort;
            if (_cursor.isNull(_cursorIndexOfEstimatedEffort)) {
              _tmpEstimatedEffort = null;
            } else {
              _tmpEstimatedEffort = _cursor.getFloat(_cursorIndexOfEstimatedEffort);
            }
            final ScooterType _tmpScooterType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfScooterType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfScooterType);
            }
            _tmpScooterType = __scooterTypeConverter.toScooterType(_tmp_9);
            final Integer _tmpMinutesToCompleteSubmission;
            if (_cursor.isNull(_cursorIndexOfMinutesToCompleteSubmission)) {
              _tmpMinutesToCompleteSubmission = null;
            } else {
              _tmpMinutesToCompleteSubmission = _cursor.getInt(_cursorIndexOfMinutesToCompleteSubmission);
            }
            final ScooterPlatform _tmpPlatform;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlatform);
            }
            // Platform text goes back through the DAO's own converter instance, the one bind used
            // at position 22.
            _tmpPlatform = __scooterPlatformConverter.toScooterPlatform(_tmp_10);
            final Integer _tmpPayoutDelayDays;
            if (_cursor.isNull(_cursorIndexOfPayoutDelayDays)) {
              _tmpPayoutDelayDays = null;
            } else {
              _tmpPayoutDelayDays = _cursor.getInt(_cursorIndexOfPayoutDelayDays);
            }
            final Appearance _tmpAppearance;
            // Same rule as getAll: five NULL appearance columns mean no Appearance, any single
            // value means a partly filled one.
            if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              _tmpAppearance = new Appearance(_tmpName_1,_tmpUrl,_tmpColor,_tmpDescription,_tmpLogoUrl);
            } else {
              _tmpAppearance = null;
            }
            final boolean _tmpIsConverted;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsConverted);
            _tmpIsConverted = _tmp_11 != 0;
            final String _tmpAmountStr;
            if (_cursor.isNull(_cursorIndexOfAmountStr)) {
              _tmpAmountStr = null;
            } else {
              _tmpAmountStr = _cursor.getString(_cursorIndexOfAmountStr);
            }
            final RewardLocal _tmpRewardLocal = new RewardLocal(_tmpIsConverted,_tmpAmountStr);
            final Scooter _item = new Scooter(_tmpId,_tmpArmScreenerId,_tmpName,_tmpStatus,_tmpRewardType,_tmpTeaser,_tmpEstimatedDays,_tmpEstimatedReward,_tmpEstimatedStartDate,_tmpSubmissionLimit,_tmpCustomBranding,_tmpExcludeResearchers,_tmpBillboardUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpLaunchedAt,_tmpClosingAt,_tmpSubmissionCompletedAt,_tmpEstimatedEffort,_tmpAppearance,_tmpScooterType,_tmpMinutesToCompleteSubmission,_tmpPlatform,_tmpPayoutDelayDays,_tmpRewardLocal);
            _result.add(_item);
          }
          // When no scooter passes the filter an empty list, not null, is returned, so the
          // subscriber still gets an emission.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as in getAll: the query stays acquired until this callable is
        // finalized.
        _statement.release();
      }
    });
  }

  // Watches one row: the id is bound into the query once, before the Flowable is built, so every
  // re-run looks up the same id. Any change to the scooter table triggers a re-run, including
  // changes to other rows, which then re-emit an equal Scooter.
  @Override
  public Flowable<Scooter> get(final long id) {
    final String _sql = "SELECT * FROM scooter WHERE id = ?";
    // One placeholder, so the pooled query is acquired with an argument count of 1 and the id goes
    // into index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Only the scooter table is observed; this query never reads session, so session changes do
    // not re-run it.
    return RxRoom.createFlowable(__db, false, new String[]{"scooter"}, new Callable<Scooter>() {
      @Override
      public Scooter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfArmScreenerId = CursorUtil.getColumnIndexOrThrow(_cursor, "arm_screener_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_type");
          final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
          final int _cursorIndexOfEstimatedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_days");
          final int _cursorIndexOfEstimatedReward = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_reward");
          final int _cursorIndexOfEstimatedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_start_date");
          final int _cursorIndexOfSubmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_limit");
          final int _cursorIndexOfCustomBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_branding");
          final int _cursorIndexOfExcludeResearchers = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_researchers");
          final int _cursorIndexOfBillboardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "billboard_url");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfLaunchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "launched_at");
          final int _cursorIndexOfClosingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_at");
          final int _cursorIndexOfSubmissionCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_completed_at");
          final int _cursorIndexOfEstimatedEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_effort");
          final int _cursorIndexOfScooterType = CursorUtil.getColumnIndexOrThrow(_cursor, "scooter_type");
          final int _cursorIndexOfMinutesToCompleteSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes_to_complete_submission");
          final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
          final int _cursorIndexOfPayoutDelayDays = CursorUtil.getColumnIndexOrThrow(_cursor, "payoutDelayDays");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_url");
          final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_color");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_description");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_logo_url");
          final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardLocal_isConverted");
          final int _cursorIndexOfAmountStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardLocal_amountStr");
          final Scooter _result;
          // moveToFirst reads at most one row. When none matches, call returns null, and RxRoom's
          // Flowable emits nothing for that run rather than a null item, so a subscriber receives
          // no new item after the scooter is deleted.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpArmScreenerId;
            if (_cursor.isNull(_cursorIndexOfArmScreenerId)) {
              _tmpArmScreenerId = null;
            } else {
              _tmpArmScreenerId = _cursor.getLong(_cursorIndexOfArmScreenerId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final ScooterStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = ScooterStatusConverter.toScooterStatus(_tmp);
            final RewardType _tmpRewardType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRewardType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRewardType);
            }
            _tmpRewardType = RewardTypeConverter.toRewardType(_tmp_1);
            final String _tmpTeaser;
            if (_cursor.isNull(_cursorIndexOfTeaser)) {
              _tmpTeaser = null;
            } else {
              _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
            }
            final Integer _tmpEstimatedDays;
            if (_cursor.isNull(_cursorIndexOfEstimatedDays)) {
              _tmpEstimatedDays = null;
            } else {
              _tmpEstimatedDays = _cursor.getInt(_cursorIndexOfEstimatedDays);
            }
            final String _tmpEstimatedReward;
            if (_cursor.isNull(_cursorIndexOfEstimatedReward)) {
              _tmpEstimatedReward = null;
            } else {
              _tmpEstimatedReward = _cursor.getString(_cursorIndexOfEstimatedReward);
            }
            final String _tmpEstimatedStartDate;
            if (_cursor.isNull(_cursorIndexOfEstimatedStartDate)) {
              _tmpEstimatedStartDate = null;
            } else {
              _tmpEstimatedStartDate = _cursor.getString(_cursorIndexOfEstimatedStartDate);
            }
            final int _tmpSubmissionLimit;
            _tmpSubmissionLimit = _cursor.getInt(_cursorIndexOfSubmissionLimit);
            final Boolean _tmpCustomBranding;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfCustomBranding)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfCustomBranding);
            }
            _tmpCustomBranding = _tmp_2 == null ? null : _tmp_2 != 0;
            final boolean _tmpExcludeResearchers;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfExcludeResearchers);
            _tmpExcludeResearchers = _tmp_3 != 0;
            final String _tmpBillboardUrl;
            if (_cursor.isNull(_cursorIndexOfBillboardUrl)) {
              _tmpBillboardUrl = null;
            } else {
              _tmpBillboardUrl = _cursor.getString(_cursorIndexOfBillboardUrl);
            }
            final Date _tmpCreatedAt;
            final Long _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = DateTypeConverter.toDate(_tmp_4);
            final Date _tmpUpdatedAt;
            final Long _tmp_5;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = DateTypeConverter.toDate(_tmp_5);
            final Date _tmpLaunchedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfLaunchedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfLaunchedAt);
            }
            _tmpLaunchedAt = DateTypeConverter.toDate(_tmp_6);
            final Date _tmpClosingAt;
            final Long _tmp_7;
            if (_cursor.isNull(_cursorIndexOfClosingAt)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfClosingAt);
            }
            _tmpClosingAt = DateTypeConverter.toDate(_tmp_7);
            final Date _tmpSubmissionCompletedAt;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfSubmissionCompletedAt)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfSubmissionCompletedAt);
            }
            _tmpSubmissionCompletedAt = DateTypeConverter.toDate(_tmp_8);
            final Float _tmpEstimatedEffort;
            if (_cursor.isNull(_cursorIndexOfEstimatedEffort)) {
              _tmpEstimatedEffort = null;
            } else {
              _tmpEstimatedEffort = _cursor.getFloat(_cursorIndexOfEstimatedEffort);
            }
            final ScooterType _tmpScooterType;
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfScooterType)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfScooterType);
            }
            _tmpScooterType = __scooterTypeConverter.toScooterType(_tmp_9);
            final Integer _tmpMinutesToCompleteSubmission;
            if (_cursor.isNull(_cursorIndexOfMinutesToCompleteSubmission)) {
              _tmpMinutesToCompleteSubmission = null;
            } else {
              _tmpMinutesToCompleteSubmission = _cursor.getInt(_cursorIndexOfMinutesToCompleteSubmission);
            }
            final ScooterPlatform _tmpPlatform;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfPlatform)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfPlatform);
            }
            _tmpPlatform = __scooterPlatformConverter.toScooterPlatform(_tmp_10);
            final Integer _tmpPayoutDelayDays;
            if (_cursor.isNull(_cursorIndexOfPayoutDelayDays)) {
              _tmpPayoutDelayDays = null;
            } else {
              _tmpPayoutDelayDays = _cursor.getInt(_cursorIndexOfPayoutDelayDays);
            }
            final Appearance _tmpAppearance;
            if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfName_1)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              }
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final String _tmpColor;
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null;
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpLogoUrl;
              if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                _tmpLogoUrl = null;
              } else {
                _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
              }
              _tmpAppearance = new Appearance(_tmpName_1,_tmpUrl,_tmpColor,_tmpDescription,_tmpLogoUrl);
            } else {
              _tmpAppearance = null;
            }
            final boolean _tmpIsConverted;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsConverted);
            _tmpIsConverted = _tmp_11 != 0;
            final String _tmpAmountStr;
            if (_cursor.isNull(_cursorIndexOfAmountStr)) {
              _tmpAmountStr = null;
            } else {
              _tmpAmountStr = _cursor.getString(_cursorIndexOfAmountStr);
            }
            final RewardLocal _tmpRewardLocal = new RewardLocal(_tmpIsConverted,_tmpAmountStr);
            // Same decoding as the list readers, applied to the single row at the cursor's first
            // position.
            _result = new Scooter(_tmpId,_tmpArmScreenerId,_tmpName,_tmpStatus,_tmpRewardType,_tmpTeaser,_tmpEstimatedDays,_tmpEstimatedReward,_tmpEstimatedStartDate,_tmpSubmissionLimit,_tmpCustomBranding,_tmpExcludeResearchers,_tmpBillboardUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpLaunchedAt,_tmpClosingAt,_tmpSubmissionCompletedAt,_tmpEstimatedEffort,_tmpAppearance,_tmpScooterType,_tmpMinutesToCompleteSubmission,_tmpPlatform,_tmpPayoutDelayDays,_tmpRewardLocal);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Until this callable is finalized every re-run reuses the id bound before the Flowable
        // was created.
        _statement.release();
      }
    });
  }

  // Blocking counterpart of get: runs the same query once on the calling thread and returns the
  // matching Scooter or null. The pooled query is acquired, used and released within this call,
  // unlike the Flowable readers that hold theirs until finalization.
  @Override
  public Scooter getSync(final long id) {
    final String _sql = "SELECT * FROM scooter WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Fails fast when called from inside a suspending Room transaction, before any cursor is
    // opened.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the caller's thread and is not re-run by Room, so later changes to the
    // row are not reflected in the returned object.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArmScreenerId = CursorUtil.getColumnIndexOrThrow(_cursor, "arm_screener_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_type");
      final int _cursorIndexOfTeaser = CursorUtil.getColumnIndexOrThrow(_cursor, "teaser");
      final int _cursorIndexOfEstimatedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_days");
      final int _cursorIndexOfEstimatedReward = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_reward");
      final int _cursorIndexOfEstimatedStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_start_date");
      final int _cursorIndexOfSubmissionLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_limit");
      final int _cursorIndexOfCustomBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_branding");
      final int _cursorIndexOfExcludeResearchers = CursorUtil.getColumnIndexOrThrow(_cursor, "exclude_researchers");
      final int _cursorIndexOfBillboardUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "billboard_url");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfLaunchedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "launched_at");
      final int _cursorIndexOfClosingAt = CursorUtil.getColumnIndexOrThrow(_cursor, "closing_at");
      final int _cursorIndexOfSubmissionCompletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "submission_completed_at");
      final int _cursorIndexOfEstimatedEffort = CursorUtil.getColumnIndexOrThrow(_cursor, "estimated_effort");
      final int _cursorIndexOfScooterType = CursorUtil.getColumnIndexOrThrow(_cursor, "scooter_type");
      final int _cursorIndexOfMinutesToCompleteSubmission = CursorUtil.getColumnIndexOrThrow(_cursor, "minutes_to_complete_submission");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPayoutDelayDays = CursorUtil.getColumnIndexOrThrow(_cursor, "payoutDelayDays");
      final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_name");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_url");
      final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_color");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_description");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_logo_url");
      final int _cursorIndexOfIsConverted = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardLocal_isConverted");
      final int _cursorIndexOfAmountStr = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardLocal_amountStr");
      final Scooter _result;
      // Yields null when the id has no row, so callers of getSync must handle null, whereas get
      // simply produces no emission in that case.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpArmScreenerId;
        if (_cursor.isNull(_cursorIndexOfArmScreenerId)) {
          _tmpArmScreenerId = null;
        } else {
          _tmpArmScreenerId = _cursor.getLong(_cursorIndexOfArmScreenerId);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final ScooterStatus _tmpStatus;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = ScooterStatusConverter.toScooterStatus(_tmp);
        final RewardType _tmpRewardType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRewardType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRewardType);
        }
        _tmpRewardType = RewardTypeConverter.toRewardType(_tmp_1);
        final String _tmpTeaser;
        if (_cursor.isNull(_cursorIndexOfTeaser)) {
          _tmpTeaser = null;
        } else {
          _tmpTeaser = _cursor.getString(_cursorIndexOfTeaser);
        }
        final Integer _tmpEstimatedDays;
        if (_cursor.isNull(_cursorIndexOfEstimatedDays)) {
          _tmpEstimatedDays = null;
        } else {
          _tmpEstimatedDays = _cursor.getInt(_cursorIndexOfEstimatedDays);
        }
        final String _tmpEstimatedReward;
        if (_cursor.isNull(_cursorIndexOfEstimatedReward)) {
          _tmpEstimatedReward = null;
        } else {
          _tmpEstimatedReward = _cursor.getString(_cursorIndexOfEstimatedReward);
        }
        final String _tmpEstimatedStartDate;
        if (_cursor.isNull(_cursorIndexOfEstimatedStartDate)) {
          _tmpEstimatedStartDate = null;
        } else {
          _tmpEstimatedStartDate = _cursor.getString(_cursorIndexOfEstimatedStartDate);
        }
        final int _tmpSubmissionLimit;
        _tmpSubmissionLimit = _cursor.getInt(_cursorIndexOfSubmissionLimit);
        final Boolean _tmpCustomBranding;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfCustomBranding)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfCustomBranding);
        }
        _tmpCustomBranding = _tmp_2 == null ? null : _tmp_2 != 0;
        final boolean _tmpExcludeResearchers;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfExcludeResearchers);
        _tmpExcludeResearchers = _tmp_3 != 0;
        final String _tmpBillboardUrl;
        if (_cursor.isNull(_cursorIndexOfBillboardUrl)) {
          _tmpBillboardUrl = null;
        } else {
          _tmpBillboardUrl = _cursor.getString(_cursorIndexOfBillboardUrl);
        }
        final Date _tmpCreatedAt;
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = DateTypeConverter.toDate(_tmp_4);
        final Date _tmpUpdatedAt;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = DateTypeConverter.toDate(_tmp_5);
        final Date _tmpLaunchedAt;
        final Long _tmp_6;
        if (_cursor.isNull(_cursorIndexOfLaunchedAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getLong(_cursorIndexOfLaunchedAt);
        }
        _tmpLaunchedAt = DateTypeConverter.toDate(_tmp_6);
        final Date _tmpClosingAt;
        final Long _tmp_7;
        if (_cursor.isNull(_cursorIndexOfClosingAt)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getLong(_cursorIndexOfClosingAt);
        }
        _tmpClosingAt = DateTypeConverter.toDate(_tmp_7);
        final Date _tmpSubmissionCompletedAt;
        final Long _tmp_8;
        if (_cursor.isNull(_cursorIndexOfSubmissionCompletedAt)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getLong(_cursorIndexOfSubmissionCompletedAt);
        }
        _tmpSubmissionCompletedAt = DateTypeConverter.toDate(_tmp_8);
        final Float _tmpEstimatedEffort;
        if (_cursor.isNull(_cursorIndexOfEstimatedEffort)) {
          _tmpEstimatedEffort = null;
        } else {
          _tmpEstimatedEffort = _cursor.getFloat(_cursorIndexOfEstimatedEffort);
        }
        final ScooterType _tmpScooterType;
        final String _tmp_9;
        if (_cursor.isNull(_cursorIndexOfScooterType)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getString(_cursorIndexOfScooterType);
        }
        _tmpScooterType = __scooterTypeConverter.toScooterType(_tmp_9);
        final Integer _tmpMinutesToCompleteSubmission;
        if (_cursor.isNull(_cursorIndexOfMinutesToCompleteSubmission)) {
          _tmpMinutesToCompleteSubmission = null;
        } else {
          _tmpMinutesToCompleteSubmission = _cursor.getInt(_cursorIndexOfMinutesToCompleteSubmission);
        }
        final ScooterPlatform _tmpPlatform;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfPlatform)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfPlatform);
        }
        _tmpPlatform = __scooterPlatformConverter.toScooterPlatform(_tmp_10);
        final Integer _tmpPayoutDelayDays;
        if (_cursor.isNull(_cursorIndexOfPayoutDelayDays)) {
          _tmpPayoutDelayDays = null;
        } else {
          _tmpPayoutDelayDays = _cursor.getInt(_cursorIndexOfPayoutDelayDays);
        }
        final Appearance _tmpAppearance;
        // Same Appearance rule as the other readers: five NULL columns give null, any single value
        // gives a partly filled Appearance.
        if (!(_cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfColor) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLogoUrl))) {
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfName_1)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpColor;
          if (_cursor.isNull(_cursorIndexOfColor)) {
            _tmpColor = null;
          } else {
            _tmpColor = _cursor.getString(_cursorIndexOfColor);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpLogoUrl;
          if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
            _tmpLogoUrl = null;
          } else {
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
          }
          _tmpAppearance = new Appearance(_tmpName_1,_tmpUrl,_tmpColor,_tmpDescription,_tmpLogoUrl);
        } else {
          _tmpAppearance = null;
        }
        final boolean _tmpIsConverted;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsConverted);
        _tmpIsConverted = _tmp_11 != 0;
        final String _tmpAmountStr;
        if (_cursor.isNull(_cursorIndexOfAmountStr)) {
          _tmpAmountStr = null;
        } else {
          _tmpAmountStr = _cursor.getString(_cursorIndexOfAmountStr);
        }
        final RewardLocal _tmpRewardLocal = new RewardLocal(_tmpIsConverted,_tmpAmountStr);
        _result = new Scooter(_tmpId,_tmpArmScreenerId,_tmpName,_tmpStatus,_tmpRewardType,_tmpTeaser,_tmpEstimatedDays,_tmpEstimatedReward,_tmpEstimatedStartDate,_tmpSubmissionLimit,_tmpCustomBranding,_tmpExcludeResearchers,_tmpBillboardUrl,_tmpCreatedAt,_tmpUpdatedAt,_tmpLaunchedAt,_tmpClosingAt,_tmpSubmissionCompletedAt,_tmpEstimatedEffort,_tmpAppearance,_tmpScooterType,_tmpMinutesToCompleteSubmission,_tmpPlatform,_tmpPayoutDelayDays,_tmpRewardLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query both sit in the finally, so a missing column or
      // a converter exception still frees the cursor and returns the query to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that no converter instances need to be supplied from outside: the two instance
  // converters are created in this class's own fields and the others are called statically.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
