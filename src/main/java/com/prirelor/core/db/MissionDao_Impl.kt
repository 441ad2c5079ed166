/*
 * Stores and reads Mission rows in the SQLite table `mission` through Room: writes go through two
 * statement adapters built in the constructor, and reads prepare a SELECT, look up each column by
 * name and rebuild one Mission per row. Every write method runs its statements inside
 * performBlocking as a writing transaction. Reads return RxJava Observables that re-run when the
 * `mission` table changes, except get, which returns a one-shot Maybe. Values cross the boundary
 * through the converter fields and DateTypeConverter for statuses, part mode and dates, and
 * through the two private ParticipantType helpers for the participant type. Booleans are stored as
 * 1/0 integers, and the embedded Appearance and RewardLocal objects are flattened into prefixed
 * columns, so bind order and column names must stay in step with the table.
 */
package com.prirelor.core.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.RxRoom.Companion.createObservable
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.prirelor.core.api.model.ParticipantType
import com.prirelor.core.db.converter.AssignmentStatusConverter
import com.prirelor.core.db.converter.DateTypeConverter
import com.prirelor.core.db.converter.MissionStatusConverter
import com.prirelor.core.db.converter.PartModeConverter
import com.prirelor.core.db.model.Appearance
import com.prirelor.core.db.model.Mission
import com.prirelor.core.db.model.RewardLocal

import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.Date

import kotlin.reflect.KClass

/**
 * Implements the abstract MissionDao against one RoomDatabase. The instance holds no per-call
 * state beyond its adapters and converters, so one instance can serve every caller. Each query
 * method prepares its own statement and closes it in a finally block, so no SQLiteStatement
 * outlives the call that opened it.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MissionDao_Impl(
  __db: RoomDatabase,
) : MissionDao() {
  /**
   * The database that every performBlocking, createObservable and createMaybe call in this class
   * is run against. It is assigned once in init, before either adapter is built, and is never
   * reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Maps Mission.status to and from the text kept in the `status` column. The same instance is
   * used by the insert adapter, the update adapter and every row mapper, so any change to its text
   * form changes what all of them read and write.
   */
  private val __missionStatusConverter: MissionStatusConverter = MissionStatusConverter()

  /**
   * Maps Mission.assignmentStatus to the `assignment_status` text and back through its
   * toMissionStatus method. getInvited and getAccepted filter on the literal strings 'invited' and
   * 'accepted', so those queries only match rows if this converter writes exactly those spellings.
   */
  private val __assignmentStatusConverter: AssignmentStatusConverter = AssignmentStatusConverter()

  /**
   * Maps Mission.partMode to the `part_mode` text column and back through toPartMode. Both
   * adapters call toString and every row mapper calls toPartMode on the same instance.
   */
  private val __partModeConverter: PartModeConverter = PartModeConverter()

  /**
   * Builds and binds the INSERT OR REPLACE statement used by insert and insertAll. It is created
   * once in init and reused on every call.
   */
  private val __insertAdapterOfMission: EntityInsertAdapter<Mission>

  /**
   * Builds and binds the UPDATE OR ABORT statement used by update. It is created once in init and
   * reused on every call.
   */
  private val __updateAdapterOfMission: EntityDeleteOrUpdateAdapter<Mission>
  /**
   * The order matters here. __db must be set before the adapters exist, and the adapters capture
   * the converter fields, which are already initialised by their declarations above.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfMission = object : EntityInsertAdapter<Mission>() {
      // Lists 34 columns with 34 placeholders. The bind method below fills them in exactly this
      // order, from 1 for `id` to 34 for `rewardLocal_amountStr`. Adding or moving a column means
      // changing this list and every bind index after it together. Under OR REPLACE, an existing
      // row that clashes on a unique constraint is deleted and the new row is written instead, so
      // re-inserting a mission with an existing id overwrites it rather than failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `mission` (`id`,`name`,`status`,`assignment_status`,`overview`,`total_days`,`snippets_count`,`require_profile`,`custom_branding`,`paid_by_prirelor`,`created_at`,`updated_at`,`invited_at`,`accepted_at`,`closed_at`,`data_deleted_at`,`messages_count`,`unread_messages_count`,`parts_count`,`billboard_url`,`reward`,`part_mode`,`agreement_accepted_at`,`agreement_signature_url`,`has_web_part`,`web_part_count`,`participant_type`,`appearance_name`,`appearance_url`,`appearance_color`,`appearance_description`,`appearance_logo_url`,`rewardLocal_isConverted`,`rewardLocal_amountStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Writes one Mission into the prepared insert statement. Non-null Kotlin fields are bound
      // directly. Each nullable value is checked, and SQL NULL is bound when it is null. Booleans
      // become 1 or 0. Dates go through DateTypeConverter.toLong, and the nested Appearance and
      // RewardLocal fields are spread over placeholders 28 to 34.
      protected override fun bind(statement: SQLiteStatement, entity: Mission) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        // Statuses are stored as the converter's text form, not as an ordinal, so reordering the
        // enum constants does not change stored rows.
        statement.bindText(3, __missionStatusConverter.toString(entity.status))
        statement.bindText(4, __assignmentStatusConverter.toString(entity.assignmentStatus))
        statement.bindText(5, entity.overview)
        statement.bindLong(6, entity.totalDays.toLong())
        statement.bindLong(7, entity.snippetsCount.toLong())
        // Booleans are written as 1 for true and 0 for false. The readers turn any non-zero value
        // back into true.
        val _tmpRequireProfile: Int = if (entity.requireProfile) 1 else 0
        statement.bindLong(8, _tmpRequireProfile.toLong())
        val _tmpCustomBranding: Int = if (entity.customBranding) 1 else 0
        statement.bindLong(9, _tmpCustomBranding.toLong())
        val _tmpPaidByPrirelor: Int = if (entity.paidByPrirelor) 1 else 0
        statement.bindLong(10, _tmpPaidByPrirelor.toLong())
        // DateTypeConverter.toLong may return null, and this branch binds SQL NULL for that case.
        // The same pattern repeats for placeholders 12 to 16 and 23.
        val _tmpCreatedAt: Long? = DateTypeConverter.toLong(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = DateTypeConverter.toLong(entity.updatedAt)
        if (_tmpUpdatedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpUpdatedAt)
        }
        val _tmpInvitedAt: Long? = DateTypeConverter.toLong(entity.invitedAt)
        if (_tmpInvitedAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpInvitedAt)
        }
        val _tmpAcceptedAt: Long? = DateTypeConverter.toLong(entity.acceptedAt)
        if (_tmpAcceptedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpAcceptedAt)
        }
        val _tmpClosedAt: Long? = DateTypeConverter.toLong(entity.closedAt)
        if (_tmpClosedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpClosedAt)
        }
        val _tmpDataDeletedAt: Long? = DateTypeConverter.toLong(entity.dataDeletedAt)
        if (_tmpDataDeletedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpDataDeletedAt)
        }
        // Int counts are widened to Long for binding. The readers narrow them back with toInt, so
        // a stored value outside the Int range would come back truncated to its low 32 bits. For
        // example, 4294967297 reads back as 1.
        statement.bindLong(17, entity.messagesCount.toLong())
        statement.bindLong(18, entity.unreadMessagesCount.toLong())
        statement.bindLong(19, entity.partsCount.toLong())
        // Plain nullable strings bind NULL or their text. Placeholders 20, 21 and 24 follow this
        // same shape.
        val _tmpBillboardUrl: String? = entity.billboardUrl
        if (_tmpBillboardUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpBillboardUrl)
        }
        val _tmpReward: String? = entity.reward
        if (_tmpReward == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpReward)
        }
        // partMode is non-null on Mission, so its converted text is always bound and never NULL.
        statement.bindText(22, __partModeConverter.toString(entity.partMode))
        val _tmpAgreementAcceptedAt: Long? = DateTypeConverter.toLong(entity.agreementAcceptedAt)
        if (_tmpAgreementAcceptedAt == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpAgreementAcceptedAt)
        }
        val _tmpAgreementSignatureUrl: String? = entity.agreementSignatureUrl
        if (_tmpAgreementSignatureUrl == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpAgreementSignatureUrl)
        }
        val _tmpHasWebPart: Int = if (entity.hasWebPart) 1 else 0
        statement.bindLong(25, _tmpHasWebPart.toLong())
        statement.bindLong(26, entity.webPartCount.toLong())
        // Participant type is written as the exact constant name produced by
        // __ParticipantType_enumToString, for example "BYO". The reader accepts only those four
        // spellings.
        statement.bindText(27, __ParticipantType_enumToString(entity.participantType))
        // The embedded Appearance fills placeholders 28 to 32. When it is present, each of its
        // five fields is bound as NULL or text on its own.
        val _tmpAppearance: Appearance? = entity.appearance
        if (_tmpAppearance != null) {
          val _tmpName: String? = _tmpAppearance.name
          if (_tmpName == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpName)
          }
          val _tmpUrl: String? = _tmpAppearance.url
          if (_tmpUrl == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpUrl)
          }
          val _tmpColor: String? = _tmpAppearance.color
          if (_tmpColor == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpColor)
          }
          val _tmpDescription: String? = _tmpAppearance.description
          if (_tmpDescription == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpDescription)
          }
          val _tmpLogoUrl: String? = _tmpAppearance.logoUrl
          if (_tmpLogoUrl == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpLogoUrl)
          }
        } else {
          // With no Appearance, all five appearance columns become NULL. The readers treat five
          // NULLs as a missing Appearance. So a present Appearance whose five fields are all null
          // is read back as appearance = null, not as an empty Appearance.
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
        }
        // rewardLocal is non-null on Mission, so its flag is always written as 1 or 0, while its
        // amountStr may be NULL.
        val _tmpRewardLocal: RewardLocal = entity.rewardLocal
        val _tmpIsConverted: Int = if (_tmpRewardLocal.isConverted) 1 else 0
        statement.bindLong(33, _tmpIsConverted.toLong())
        val _tmpAmountStr: String? = _tmpRewardLocal.amountStr
        if (_tmpAmountStr == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpAmountStr)
        }
      }
    }
    this.__updateAdapterOfMission = object : EntityDeleteOrUpdateAdapter<Mission>() {
      // Sets all 34 columns, including `id` itself, on the row whose id matches placeholder 35.
      // The bind method therefore repeats the insert binding and then binds entity.id a second
      // time for the WHERE clause. If no row has that id, nothing changes. Under OR ABORT, a
      // constraint violation undoes only this statement and raises an error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `mission` SET `id` = ?,`name` = ?,`status` = ?,`assignment_status` = ?,`overview` = ?,`total_days` = ?,`snippets_count` = ?,`require_profile` = ?,`custom_branding` = ?,`paid_by_prirelor` = ?,`created_at` = ?,`updated_at` = ?,`invited_at` = ?,`accepted_at` = ?,`closed_at` = ?,`data_deleted_at` = ?,`messages_count` = ?,`unread_messages_count` = ?,`parts_count` = ?,`billboard_url` = ?,`reward` = ?,`part_mode` = ?,`agreement_accepted_at` = ?,`agreement_signature_url` = ?,`has_web_part` = ?,`web_part_count` = ?,`participant_type` = ?,`appearance_name` = ?,`appearance_url` = ?,`appearance_color` = ?,`appearance_description` = ?,`appearance_logo_url` = ?,`rewardLocal_isConverted` = ?,`rewardLocal_amountStr` = ? WHERE `id` = ?"

      // Placeholders 1 to 34 are bound exactly as in the insert adapter's bind, with the same
      // NULL, boolean, date and embedded-object rules. Any change made there must be mirrored here
      // to keep the two statements writing identical column values.
      protected override fun bind(statement: SQLiteStatement, entity: Mission) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, __missionStatusConverter.toString(entity.status))
        statement.bindText(4, __assignmentStatusConverter.toString(entity.assignmentStatus))
        statement.bindText(5, entity.overview)
        statement.bindLong(6, entity.totalDays.toLong())
        statement.bindLong(7, entity.snippetsCount.toLong())
        val _tmpRequireProfile: Int = if (entity.requireProfile) 1 else 0
        statement.bindLong(8, _tmpRequireProfile.toLong())
        val _tmpCustomBranding: Int = if (entity.customBranding) 1 else 0
        statement.bindLong(9, _tmpCustomBranding.toLong())
        val _tmpPaidByPrirelor: Int = if (entity.paidByPrirelor) 1 else 0
        statement.bindLong(10, _tmpPaidByPrirelor.toLong())
        val _tmpCreatedAt: Long? = DateTypeConverter.toLong(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = DateTypeConverter.toLong(entity.updatedAt)
        if (_tmpUpdatedAt == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpUpdatedAt)
        }
        val _tmpInvitedAt: Long? = DateTypeConverter.toLong(entity.invitedAt)
        if (_tmpInvitedAt == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpInvitedAt)
        }
        val _tmpAcceptedAt: Long? = DateTypeConverter.toLong(entity.acceptedAt)
        if (_tmpAcceptedAt == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpAcceptedAt)
        }
        val _tmpClosedAt: Long? = DateTypeConverter.toLong(entity.closedAt)
        if (_tmpClosedAt == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmpClosedAt)
        }
        val _tmpDataDeletedAt: Long? = DateTypeConverter.toLong(entity.dataDeletedAt)
        if (_tmpDataDeletedAt == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpDataDeletedAt)
        }
        statement.bindLong(17, entity.messagesCount.toLong())
        statement.bindLong(18, entity.unreadMessagesCount.toLong())
        statement.bindLong(19, entity.partsCount.toLong())
        val _tmpBillboardUrl: String? = entity.billboardUrl
        if (_tmpBillboardUrl == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpBillboardUrl)
        }
        val _tmpReward: String? = entity.reward
        if (_tmpReward == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpReward)
        }
        statement.bindText(22, __partModeConverter.toString(entity.partMode))
        val _tmpAgreementAcceptedAt: Long? = DateTypeConverter.toLong(entity.agreementAcceptedAt)
        if (_tmpAgreementAcceptedAt == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmpAgreementAcceptedAt)
        }
        val _tmpAgreementSignatureUrl: String? = entity.agreementSignatureUrl
        if (_tmpAgreementSignatureUrl == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpAgreementSignatureUrl)
        }
        val _tmpHasWebPart: Int = if (entity.hasWebPart) 1 else 0
        statement.bindLong(25, _tmpHasWebPart.toLong())
        statement.bindLong(26, entity.webPartCount.toLong())
        statement.bindText(27, __ParticipantType_enumToString(entity.participantType))
        val _tmpAppearance: Appearance? = entity.appearance
        if (_tmpAppearance != null) {
          val _tmpName: String? = _tmpAppearance.name
          if (_tmpName == null) {
            statement.bindNull(28)
          } else {
            statement.bindText(28, _tmpName)
          }
          val _tmpUrl: String? = _tmpAppearance.url
          if (_tmpUrl == null) {
            statement.bindNull(29)
          } else {
            statement.bindText(29, _tmpUrl)
          }
          val _tmpColor: String? = _tmpAppearance.color
          if (_tmpColor == null) {
            statement.bindNull(30)
          } else {
            statement.bindText(30, _tmpColor)
          }
          val _tmpDescription: String? = _tmpAppearance.description
          if (_tmpDescription == null) {
            statement.bindNull(31)
          } else {
            statement.bindText(31, _tmpDescription)
          }
          val _tmpLogoUrl: String? = _tmpAppearance.logoUrl
          if (_tmpLogoUrl == null) {
            statement.bindNull(32)
          } else {
            statement.bindText(32, _tmpLogoUrl)
          }
        } else {
          statement.bindNull(28)
          statement.bindNull(29)
          statement.bindNull(30)
          statement.bindNull(31)
          statement.bindNull(32)
        }
        val _tmpRewardLocal: RewardLocal = entity.rewardLocal
        val _tmpIsConverted: Int = if (_tmpRewardLocal.isConverted) 1 else 0
        statement.bindLong(33, _tmpIsConverted.toLong())
        val _tmpAmountStr: String? = _tmpRewardLocal.amountStr
        if (_tmpAmountStr == null) {
          statement.bindNull(34)
        } else {
          statement.bindText(34, _tmpAmountStr)
        }
        // The WHERE clause key. Because placeholder 1 also takes entity.id, the row's id is
        // rewritten with its own value and so never moves.
        statement.bindLong(35, entity.id)
      }
    }
  }

  /**
   * Writes a single mission in a writing transaction. The two flags passed to performBlocking mark
   * the work as not read-only and as transactional. A mission whose id already exists replaces the
   * stored row, as described for the insert statement.
   */
  public override fun insert(mission: Mission) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfMission.insert(_connection, mission)
    }
  }

  /**
   * Inserts the whole list in one transaction through the same adapter, so either every mission is
   * written or, if one insert throws, none are. An empty list runs no insert statements.
   */
  public override fun insertAll(missions: List<Mission>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfMission.insert(_connection, missions)
    }
  }

  /**
   * Updates the stored row that has mission.id, inside its own writing transaction. A mission that
   * is not stored yet produces no row and no error, so callers that need an upsert should use
   * insert instead.
   */
  public override fun update(mission: Mission) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfMission.handle(_connection, mission)
    }
  }

  /**
   * Runs the base class's replaceAll inside one writing transaction. Whatever statements that
   * implementation issues, for example through deleteAll and insertAll on this object, commit or
   * roll back together. Observers of `mission` are notified after the transaction rather than
   * after each step.
   */
  public override fun replaceAll(missions: List<Mission>) {
    performBlocking(__db, false, true) { _ ->
      super@MissionDao_Impl.replaceAll(missions)
    }
  }

  /**
   * Emits every mission whose assignment status is stored as 'invited', newest id first. The query
   * runs on subscription and runs again each time Room marks the `mission` table as changed.
   */
  public override fun getInvited(): Observable<List<Mission>> {
    // The literal 'invited' is compared against text written by
    // AssignmentStatusConverter.toString, so a different spelling from that converter makes this
    // list empty. ORDER BY id DESC puts the largest id first. For ids 3, 7 and 5, the list is
    // ordered 7, 5, 3.
    val _sql: String = "SELECT * FROM mission WHERE assignment_status == 'invited' ORDER BY id DESC"
    // The array names the tables whose changes re-trigger the query. Only `mission` is watched,
    // which covers every write this class makes.
    return createObservable(__db, false, arrayOf("mission")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name rather than assumed from SELECT *, so the mapping
        // still works if the table's column order differs. A column missing from the result makes
        // this lookup throw before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAssignmentStatus: Int = getColumnIndexOrThrow(_stmt, "assignment_status")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfTotalDays: Int = getColumnIndexOrThrow(_stmt, "total_days")
        val _columnIndexOfSnippetsCount: Int = getColumnIndexOrThrow(_stmt, "snippets_count")
        val _columnIndexOfRequireProfile: Int = getColumnIndexOrThrow(_stmt, "require_profile")
        val _columnIndexOfCustomBranding: Int = getColumnIndexOrThrow(_stmt, "custom_branding")
        val _columnIndexOfPaidByPrirelor: Int = getColumnIndexOrThrow(_stmt, "paid_by_prirelor")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfInvitedAt: Int = getColumnIndexOrThrow(_stmt, "invited_at")
        val _columnIndexOfAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "accepted_at")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closed_at")
        val _columnIndexOfDataDeletedAt: Int = getColumnIndexOrThrow(_stmt, "data_deleted_at")
        val _columnIndexOfMessagesCount: Int = getColumnIndexOrThrow(_stmt, "messages_count")
        val _columnIndexOfUnreadMessagesCount: Int = getColumnIndexOrThrow(_stmt,
            "unread_messages_count")
        val _columnIndexOfPartsCount: Int = getColumnIndexOrThrow(_stmt, "parts_count")
        val _columnIndexOfBillboardUrl: Int = getColumnIndexOrThrow(_stmt, "billboard_url")
        val _columnIndexOfReward: Int = getColumnIndexOrThrow(_stmt, "reward")
        val _columnIndexOfPartMode: Int = getColumnIndexOrThrow(_stmt, "part_mode")
        val _columnIndexOfAgreementAcceptedAt: Int = getColumnIndexOrThrow(_stmt,
            "agreement_accepted_at")
        val _columnIndexOfAgreementSignatureUrl: Int = getColumnIndexOrThrow(_stmt,
            "agreement_signature_url")
        val _columnIndexOfHasWebPart: Int = getColumnIndexOrThrow(_stmt, "has_web_part")
        val _columnIndexOfWebPartCount: Int = getColumnIndexOrThrow(_stmt, "web_part_count")
        val _columnIndexOfParticipantType: Int = getColumnIndexOrThrow(_stmt, "participant_type")
        val _columnIndexOfAppearanceName: Int = getColumnIndexOrThrow(_stmt, "appearance_name")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_url")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "appearance_color")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "appearance_description")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_logo_url")
        val _columnIndexOfIsConverted: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_isConverted")
        val _columnIndexOfAmountStr: Int = getColumnIndexOrThrow(_stmt, "rewardLocal_amountStr")
        // Rows are collected in query order. If nothing matches, the empty list is emitted rather
        // than an error.
        val _result: MutableList<Mission> = mutableListOf()
        while (_stmt.step()) {
          // Rebuilds one Mission from the current row. Each nullable column is tested with isNull
          // before reading, because the getters cannot express NULL. Integer flags become true
          // when non-zero, so a stored 2 also reads as true. Date columns pass their Long or null
          // to DateTypeConverter.toDate. Status, part mode and participant type go through their
          // converters, and the participant type conversion throws for unknown text.
          val _item: Mission =
              Mission(
                id = _stmt.getLong(_columnIndexOfId),
                name = _stmt.getText(_columnIndexOfName),
                status =
                    __missionStatusConverter.toMissionStatus(_stmt.getText(_columnIndexOfStatus)),
                assignmentStatus =
                    __assignmentStatusConverter.toMissionStatus(_stmt.getText(_columnIndexOfAssignmentStatus)),
                overview = _stmt.getText(_columnIndexOfOverview),
                totalDays = _stmt.getLong(_columnIndexOfTotalDays).toInt(),
                snippetsCount = _stmt.getLong(_columnIndexOfSnippetsCount).toInt(),
                requireProfile = _stmt.getLong(_columnIndexOfRequireProfile).toInt() != 0,
                customBranding = _stmt.getLong(_columnIndexOfCustomBranding).toInt() != 0,
                paidByPrirelor = _stmt.getLong(_columnIndexOfPaidByPrirelor).toInt() != 0,
                createdAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                      // A NULL column yields a null Long, and DateTypeConverter.toDate receives
                      // that null. The same applies to the other date columns and to
                      // agreement_accepted_at.
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfCreatedAt)
                    }),
                updatedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfUpdatedAt)
                    }),
                invitedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfInvitedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfInvitedAt)
                    }),
                acceptedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfAcceptedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfAcceptedAt)
                    }),
                closedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfClosedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfClosedAt)
                    }),
                dataDeletedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfDataDeletedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfDataDeletedAt)
                    }),
                messagesCount = _stmt.getLong(_columnIndexOfMessagesCount).toInt(),
                unreadMessagesCount = _stmt.getLong(_columnIndexOfUnreadMessagesCount).toInt(),
                partsCount = _stmt.getLong(_columnIndexOfPartsCount).toInt(),
                billboardUrl =
                    if (_stmt.isNull(_columnIndexOfBillboardUrl)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfBillboardUrl)
                    },
                reward =
                    if (_stmt.isNull(_columnIndexOfReward)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfReward)
                    },
                partMode = __partModeConverter.toPartMode(_stmt.getText(_columnIndexOfPartMode)),
                agreementAcceptedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfAgreementAcceptedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfAgreementAcceptedAt)
                    }),
                agreementSignatureUrl =
                    if (_stmt.isNull(_columnIndexOfAgreementSignatureUrl)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfAgreementSignatureUrl)
                    },
                hasWebPart = _stmt.getLong(_columnIndexOfHasWebPart).toInt() != 0,
                webPartCount = _stmt.getLong(_columnIndexOfWebPartCount).toInt(),
                participantType =
                    __ParticipantType_stringToEnum(_stmt.getText(_columnIndexOfParticipantType)),
                appearance =
                    if (_stmt.isNull(_columnIndexOfAppearanceName) &&
                        _stmt.isNull(_columnIndexOfUrl) &&
                        _stmt.isNull(_columnIndexOfColor) &&
                        _stmt.isNull(_columnIndexOfDescription) &&
                        _stmt.isNull(_columnIndexOfLogoUrl)) {
                      // Appearance is null only when all five of its columns are NULL. If even one
                      // has a value, an Appearance is built and its remaining fields stay null.
                      // For example, a NULL name with color set to some text gives Appearance(name
                      // = null, color = that text).
                      null
                    } else {
                      // Each Appearance field is read separately, so a partly filled group of
                      // columns keeps the values it has.
                      Appearance(name =
                          if (_stmt.isNull(_columnIndexOfAppearanceName)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfAppearanceName)
                          }, url =
                          if (_stmt.isNull(_columnIndexOfUrl)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfUrl)
                          }, color =
                          if (_stmt.isNull(_columnIndexOfColor)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfColor)
                          }, description =
                          if (_stmt.isNull(_columnIndexOfDescription)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfDescription)
                          }, logoUrl =
                          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfLogoUrl)
                          })
                    },
                rewardLocal =
                    RewardLocal(isConverted = _stmt.getLong(_columnIndexOfIsConverted).toInt() != 0,
                        amountStr =
                        if (_stmt.isNull(_columnIndexOfAmountStr)) {
                          // RewardLocal is always constructed, unlike Appearance, because
                          // isConverted is read as a plain integer whatever amountStr holds.
                          null
                        } else {
                          _stmt.getText(_columnIndexOfAmountStr)
                        }),
              )
          _result.add(_item)
        }
        // The list is the value of the try block and becomes the emitted item, while the finally
        // clause still closes the statement.
        _result
      } finally {
        // Closing here runs on success and when column lookup or mapping throws, such as an
        // unknown participant type. This keeps the prepared statement from leaking on every re-run
        // of the observable.
        _stmt.close()
      }
    }
  }

  /**
   * Emits the number of invited missions and recomputes it whenever `mission` changes. It uses the
   * same 'invited' filter as getInvited, so the two values stay consistent when read at the same
   * moment.
   */
  public override fun getInvitedCount(): Observable<Long> {
    // count(*) produces a single row with one column, so index 0 holds the count and ORDER BY has
    // no effect on the value.
    val _sql: String = "SELECT count(*) FROM mission WHERE assignment_status == 'invited' ORDER BY id DESC"
    return createObservable(__db, false, arrayOf("mission")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long?
        if (_stmt.step()) {
          val _tmp: Long?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits every mission whose assignment status is stored as 'accepted', newest id first, and
   * re-runs on each change to `mission`. Column lookup, row mapping and statement closing follow
   * exactly the same rules as getInvited.
   */
  public override fun getAccepted(): Observable<List<Mission>> {
    // As with 'invited', this literal must match the text AssignmentStatusConverter writes for the
    // accepted state.
    val _sql: String = "SELECT * FROM mission WHERE assignment_status == 'accepted' ORDER BY id DESC"
    return createObservable(__db, false, arrayOf("mission")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAssignmentStatus: Int = getColumnIndexOrThrow(_stmt, "assignment_status")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfTotalDays: Int = getColumnIndexOrThrow(_stmt, "total_days")
        val _columnIndexOfSnippetsCount: Int = getColumnIndexOrThrow(_stmt, "snippets_count")
        val _columnIndexOfRequireProfile: Int = getColumnIndexOrThrow(_stmt, "require_profile")
        val _columnIndexOfCustomBranding: Int = getColumnIndexOrThrow(_stmt, "custom_branding")
        val _columnIndexOfPaidByPrirelor: Int = getColumnIndexOrThrow(_stmt, "paid_by_prirelor")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfInvitedAt: Int = getColumnIndexOrThrow(_stmt, "invited_at")
        val _columnIndexOfAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "accepted_at")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closed_at")
        val _columnIndexOfDataDeletedAt: Int = getColumnIndexOrThrow(_stmt, "data_deleted_at")
        val _columnIndexOfMessagesCount: Int = getColumnIndexOrThrow(_stmt, "messages_count")
        val _columnIndexOfUnreadMessagesCount: Int = getColumnIndexOrThrow(_stmt,
            "unread_messages_count")
        val _columnIndexOfPartsCount: Int = getColumnIndexOrThrow(_stmt, "parts_count")
        val _columnIndexOfBillboardUrl: Int = getColumnIndexOrThrow(_stmt, "billboard_url")
        val _columnIndexOfReward: Int = getColumnIndexOrThrow(_stmt, "reward")
        val _columnIndexOfPartMode: Int = getColumnIndexOrThrow(_stmt, "part_mode")
        val _columnIndexOfAgreementAcceptedAt: Int = getColumnIndexOrThrow(_stmt,
            "agreement_accepted_at")
        val _columnIndexOfAgreementSignatureUrl: Int = getColumnIndexOrThrow(_stmt,
            "agreement_signature_url")
        val _columnIndexOfHasWebPart: Int = getColumnIndexOrThrow(_stmt, "has_web_part")
        val _columnIndexOfWebPartCount: Int = getColumnIndexOrThrow(_stmt, "web_part_count")
        val _columnIndexOfParticipantType: Int = getColumnIndexOrThrow(_stmt, "participant_type")
        val _columnIndexOfAppearanceName: Int = getColumnIndexOrThrow(_stmt, "appearance_name")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_url")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "appearance_color")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "appearance_description")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_logo_url")
        val _columnIndexOfIsConverted: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_isConverted")
        val _columnIndexOfAmountStr: Int = getColumnIndexOrThrow(_stmt, "rewardLocal_amountStr")
        // An empty table or no accepted rows yields an empty list.
        val _result: MutableList<Mission> = mutableListOf()
        while (_stmt.step()) {
          val _item: Mission =
              Mission(
                id = _stmt.getLong(_columnIndexOfId),
                name = _stmt.getText(_columnIndexOfName),
                status =
                    __missionStatusConverter.toMissionStatus(_stmt.getText(_columnIndexOfStatus)),
                assignmentStatus =
                    __assignmentStatusConverter.toMissionStatus(_stmt.getText(_columnIndexOfAssignmentStatus)),
                overview = _stmt.getText(_columnIndexOfOverview),
                totalDays = _stmt.getLong(_columnIndexOfTotalDays).toInt(),
                snippetsCount = _stmt.getLong(_columnIndexOfSnippetsCount).toInt(),
                requireProfile = _stmt.getLong(_columnIndexOfRequireProfile).toInt() != 0,
                customBranding = _stmt.getLong(_columnIndexOfCustomBranding).toInt() != 0,
                paidByPrirelor = _stmt.getLong(_columnIndexOfPaidByPrirelor).toInt() != 0,
                createdAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfCreatedAt)
                    }),
                updatedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfUpdatedAt)
                    }),
                invitedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfInvitedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfInvitedAt)
                    }),
                acceptedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfAcceptedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfAcceptedAt)
                    }),
                closedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfClosedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfClosedAt)
                    }),
                dataDeletedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfDataDeletedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfDataDeletedAt)
                    }),
                messagesCount = _stmt.getLong(_columnIndexOfMessagesCount).toInt(),
                unreadMessagesCount = _stmt.getLong(_columnIndexOfUnreadMessagesCount).toInt(),
                partsCount = _stmt.getLong(_columnIndexOfPartsCount).toInt(),
                billboardUrl =
                    if (_stmt.isNull(_columnIndexOfBillboardUrl)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfBillboardUrl)
                    },
                reward =
                    if (_stmt.isNull(_columnIndexOfReward)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfReward)
                    },
                partMode = __partModeConverter.toPartMode(_stmt.getText(_columnIndexOfPartMode)),
                agreementAcceptedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfAgreementAcceptedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfAgreementAcceptedAt)
                    }),
                agreementSignatureUrl =
                    if (_stmt.isNull(_columnIndexOfAgreementSignatureUrl)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfAgreementSignatureUrl)
                    },
                hasWebPart = _stmt.getLong(_columnIndexOfHasWebPart).toInt() != 0,
                webPartCount = _stmt.getLong(_columnIndexOfWebPartCount).toInt(),
                participantType =
                    __ParticipantType_stringToEnum(_stmt.getText(_columnIndexOfParticipantType)),
                appearance =
                    if (_stmt.isNull(_columnIndexOfAppearanceName) &&
                        _stmt.isNull(_columnIndexOfUrl) &&
                        _stmt.isNull(_columnIndexOfColor) &&
                        _stmt.isNull(_columnIndexOfDescription) &&
                        _stmt.isNull(_columnIndexOfLogoUrl)) {
                      null
                    } else {
                      Appearance(name =
                          if (_stmt.isNull(_columnIndexOfAppearanceName)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfAppearanceName)
                          }, url =
                          if (_stmt.isNull(_columnIndexOfUrl)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfUrl)
                          }, color =
                          if (_stmt.isNull(_columnIndexOfColor)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfColor)
                          }, description =
                          if (_stmt.isNull(_columnIndexOfDescription)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfDescription)
                          }, logoUrl =
                          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfLogoUrl)
                          })
                    },
                rewardLocal =
                    RewardLocal(isConverted = _stmt.getLong(_columnIndexOfIsConverted).toInt() != 0,
                        amountStr =
                        if (_stmt.isNull(_columnIndexOfAmountStr)) {
                          null
                        } else {
                          _stmt.getText(_columnIndexOfAmountStr)
                        }),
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
   * Looks up one mission by id once, without watching the table. If no row matches, the result is
   * null and the Maybe completes without a value rather than failing.
   */
  public override fun get(id: Long): Maybe<Mission> {
    val _sql: String = "SELECT * FROM mission WHERE id = ?"
    // The two flags run this read as read-only and outside a transaction, which suits a single
    // SELECT.
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is bound as a parameter rather than pasted into the SQL text, and placeholder 1
        // is the only one in the query.
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAssignmentStatus: Int = getColumnIndexOrThrow(_stmt, "assignment_status")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfTotalDays: Int = getColumnIndexOrThrow(_stmt, "total_days")
        val _columnIndexOfSnippetsCount: Int = getColumnIndexOrThrow(_stmt, "snippets_count")
        val _columnIndexOfRequireProfile: Int = getColumnIndexOrThrow(_stmt, "require_profile")
        val _columnIndexOfCustomBranding: Int = getColumnIndexOrThrow(_stmt, "custom_branding")
        val _columnIndexOfPaidByPrirelor: Int = getColumnIndexOrThrow(_stmt, "paid_by_prirelor")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfInvitedAt: Int = getColumnIndexOrThrow(_stmt, "invited_at")
        val _columnIndexOfAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "accepted_at")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closed_at")
        val _columnIndexOfDataDeletedAt: Int = getColumnIndexOrThrow(_stmt, "data_deleted_at")
        val _columnIndexOfMessagesCount: Int = getColumnIndexOrThrow(_stmt, "messages_count")
        val _columnIndexOfUnreadMessagesCount: Int = getColumnIndexOrThrow(_stmt,
            "unread_messages_count")
        val _columnIndexOfPartsCount: Int = getColumnIndexOrThrow(_stmt, "parts_count")
        val _columnIndexOfBillboardUrl: Int = getColumnIndexOrThrow(_stmt, "billboard_url")
        val _columnIndexOfReward: Int = getColumnIndexOrThrow(_stmt, "reward")
        val _columnIndexOfPartMode: Int = getColumnIndexOrThrow(_stmt, "part_mode")
        val _columnIndexOfAgreementAcceptedAt: Int = getColumnIndexOrThrow(_stmt,
            "agreement_accepted_at")
        val _columnIndexOfAgreementSignatureUrl: Int = getColumnIndexOrThrow(_stmt,
            "agreement_signature_url")
        val _columnIndexOfHasWebPart: Int = getColumnIndexOrThrow(_stmt, "has_web_part")
        val _columnIndexOfWebPartCount: Int = getColumnIndexOrThrow(_stmt, "web_part_count")
        val _columnIndexOfParticipantType: Int = getColumnIndexOrThrow(_stmt, "participant_type")
        val _columnIndexOfAppearanceName: Int = getColumnIndexOrThrow(_stmt, "appearance_name")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_url")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "appearance_color")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "appearance_description")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_logo_url")
        val _columnIndexOfIsConverted: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_isConverted")
        val _columnIndexOfAmountStr: Int = getColumnIndexOrThrow(_stmt, "rewardLocal_amountStr")
        // Only the first step is taken. id is compared with equality, so at most one row is
        // expected, and any further rows would be ignored.
        val _result: Mission?
        if (_stmt.step()) {
          _result =
              Mission(
                id = _stmt.getLong(_columnIndexOfId),
                name = _stmt.getText(_columnIndexOfName),
                status =
                    __missionStatusConverter.toMissionStatus(_stmt.getText(_columnIndexOfStatus)),
                assignmentStatus =
                    __assignmentStatusConverter.toMissionStatus(_stmt.getText(_columnIndexOfAssignmentStatus)),
                overview = _stmt.getText(_columnIndexOfOverview),
                totalDays = _stmt.getLong(_columnIndexOfTotalDays).toInt(),
                snippetsCount = _stmt.getLong(_columnIndexOfSnippetsCount).toInt(),
                requireProfile = _stmt.getLong(_columnIndexOfRequireProfile).toInt() != 0,
                customBranding = _stmt.getLong(_columnIndexOfCustomBranding).toInt() != 0,
                paidByPrirelor = _stmt.getLong(_columnIndexOfPaidByPrirelor).toInt() != 0,
                createdAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfCreatedAt)
                    }),
                updatedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfUpdatedAt)
                    }),
                invitedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfInvitedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfInvitedAt)
                    }),
                acceptedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfAcceptedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfAcceptedAt)
                    }),
                closedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfClosedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfClosedAt)
                    }),
                dataDeletedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfDataDeletedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfDataDeletedAt)
                    }),
                messagesCount = _stmt.getLong(_columnIndexOfMessagesCount).toInt(),
                unreadMessagesCount = _stmt.getLong(_columnIndexOfUnreadMessagesCount).toInt(),
                partsCount = _stmt.getLong(_columnIndexOfPartsCount).toInt(),
                billboardUrl =
                    if (_stmt.isNull(_columnIndexOfBillboardUrl)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfBillboardUrl)
                    },
                reward =
                    if (_stmt.isNull(_columnIndexOfReward)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfReward)
                    },
                partMode = __partModeConverter.toPartMode(_stmt.getText(_columnIndexOfPartMode)),
                agreementAcceptedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfAgreementAcceptedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfAgreementAcceptedAt)
                    }),
                agreementSignatureUrl =
                    if (_stmt.isNull(_columnIndexOfAgreementSignatureUrl)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfAgreementSignatureUrl)
                    },
                hasWebPart = _stmt.getLong(_columnIndexOfHasWebPart).toInt() != 0,
                webPartCount = _stmt.getLong(_columnIndexOfWebPartCount).toInt(),
                participantType =
                    __ParticipantType_stringToEnum(_stmt.getText(_columnIndexOfParticipantType)),
                appearance =
                    if (_stmt.isNull(_columnIndexOfAppearanceName) &&
                        _stmt.isNull(_columnIndexOfUrl) &&
                        _stmt.isNull(_columnIndexOfColor) &&
                        _stmt.isNull(_columnIndexOfDescription) &&
                        _stmt.isNull(_columnIndexOfLogoUrl)) {
                      null
                    } else {
                      Appearance(name =
                          if (_stmt.isNull(_columnIndexOfAppearanceName)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfAppearanceName)
                          }, url =
                          if (_stmt.isNull(_columnIndexOfUrl)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfUrl)
                          }, color =
                          if (_stmt.isNull(_columnIndexOfColor)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfColor)
                          }, description =
                          if (_stmt.isNull(_columnIndexOfDescription)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfDescription)
                          }, logoUrl =
                          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfLogoUrl)
                          })
                    },
                rewardLocal =
                    RewardLocal(isConverted = _stmt.getLong(_columnIndexOfIsConverted).toInt() != 0,
                        amountStr =
                        if (_stmt.isNull(_columnIndexOfAmountStr)) {
                          null
                        } else {
                          _stmt.getText(_columnIndexOfAmountStr)
                        }),
              )
        } else {
          // No matching row gives null, which createMaybe turns into an empty completion.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Watches one mission by id. The query runs on subscription and again whenever anything in
   * `mission` changes, even rows with other ids. The mapping is the same as in get.
   */
  public override fun observeMission(id: Long): Observable<Mission> {
    val _sql: String = "SELECT * FROM mission WHERE id = ?"
    // The watched-table list contains only `mission`, so writes through any method of this class
    // re-trigger the query, including resetUnreadCount and updateAgreementSigned.
    return createObservable(__db, false, arrayOf("mission")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfAssignmentStatus: Int = getColumnIndexOrThrow(_stmt, "assignment_status")
        val _columnIndexOfOverview: Int = getColumnIndexOrThrow(_stmt, "overview")
        val _columnIndexOfTotalDays: Int = getColumnIndexOrThrow(_stmt, "total_days")
        val _columnIndexOfSnippetsCount: Int = getColumnIndexOrThrow(_stmt, "snippets_count")
        val _columnIndexOfRequireProfile: Int = getColumnIndexOrThrow(_stmt, "require_profile")
        val _columnIndexOfCustomBranding: Int = getColumnIndexOrThrow(_stmt, "custom_branding")
        val _columnIndexOfPaidByPrirelor: Int = getColumnIndexOrThrow(_stmt, "paid_by_prirelor")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfInvitedAt: Int = getColumnIndexOrThrow(_stmt, "invited_at")
        val _columnIndexOfAcceptedAt: Int = getColumnIndexOrThrow(_stmt, "accepted_at")
        val _columnIndexOfClosedAt: Int = getColumnIndexOrThrow(_stmt, "closed_at")
        val _columnIndexOfDataDeletedAt: Int = getColumnIndexOrThrow(_stmt, "data_deleted_at")
        val _columnIndexOfMessagesCount: Int = getColumnIndexOrThrow(_stmt, "messages_count")
        val _columnIndexOfUnreadMessagesCount: Int = getColumnIndexOrThrow(_stmt,
            "unread_messages_count")
        val _columnIndexOfPartsCount: Int = getColumnIndexOrThrow(_stmt, "parts_count")
        val _columnIndexOfBillboardUrl: Int = getColumnIndexOrThrow(_stmt, "billboard_url")
        val _columnIndexOfReward: Int = getColumnIndexOrThrow(_stmt, "reward")
        val _columnIndexOfPartMode: Int = getColumnIndexOrThrow(_stmt, "part_mode")
        val _columnIndexOfAgreementAcceptedAt: Int = getColumnIndexOrThrow(_stmt,
            "agreement_accepted_at")
        val _columnIndexOfAgreementSignatureUrl: Int = getColumnIndexOrThrow(_stmt,
            "agreement_signature_url")
        val _columnIndexOfHasWebPart: Int = getColumnIndexOrThrow(_stmt, "has_web_part")
        val _columnIndexOfWebPartCount: Int = getColumnIndexOrThrow(_stmt, "web_part_count")
        val _columnIndexOfParticipantType: Int = getColumnIndexOrThrow(_stmt, "participant_type")
        val _columnIndexOfAppearanceName: Int = getColumnIndexOrThrow(_stmt, "appearance_name")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_url")
        val _columnIndexOfColor: Int = getColumnIndexOrThrow(_stmt, "appearance_color")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "appearance_description")
        val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "appearance_logo_url")
        val _columnIndexOfIsConverted: Int = getColumnIndexOrThrow(_stmt,
            "rewardLocal_isConverted")
        val _columnIndexOfAmountStr: Int = getColumnIndexOrThrow(_stmt, "rewardLocal_amountStr")
        // Only the first matching row is mapped. When the mission is absent, for example after
        // delete(id), the block's value is null.
        val _result: Mission?
        if (_stmt.step()) {
          _result =
              Mission(
                id = _stmt.getLong(_columnIndexOfId),
                name = _stmt.getText(_columnIndexOfName),
                status =
                    __missionStatusConverter.toMissionStatus(_stmt.getText(_columnIndexOfStatus)),
                assignmentStatus =
                    __assignmentStatusConverter.toMissionStatus(_stmt.getText(_columnIndexOfAssignmentStatus)),
                overview = _stmt.getText(_columnIndexOfOverview),
                totalDays = _stmt.getLong(_columnIndexOfTotalDays).toInt(),
                snippetsCount = _stmt.getLong(_columnIndexOfSnippetsCount).toInt(),
                requireProfile = _stmt.getLong(_columnIndexOfRequireProfile).toInt() != 0,
                customBranding = _stmt.getLong(_columnIndexOfCustomBranding).toInt() != 0,
                paidByPrirelor = _stmt.getLong(_columnIndexOfPaidByPrirelor).toInt() != 0,
                createdAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfCreatedAt)
                    }),
                updatedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfUpdatedAt)
                    }),
                invitedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfInvitedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfInvitedAt)
                    }),
                acceptedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfAcceptedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfAcceptedAt)
                    }),
                closedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfClosedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfClosedAt)
                    }),
                dataDeletedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfDataDeletedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfDataDeletedAt)
                    }),
                messagesCount = _stmt.getLong(_columnIndexOfMessagesCount).toInt(),
                unreadMessagesCount = _stmt.getLong(_columnIndexOfUnreadMessagesCount).toInt(),
                partsCount = _stmt.getLong(_columnIndexOfPartsCount).toInt(),
                billboardUrl =
                    if (_stmt.isNull(_columnIndexOfBillboardUrl)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfBillboardUrl)
                    },
                reward =
                    if (_stmt.isNull(_columnIndexOfReward)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfReward)
                    },
                partMode = __partModeConverter.toPartMode(_stmt.getText(_columnIndexOfPartMode)),
                agreementAcceptedAt =
                    DateTypeConverter.toDate(if (_stmt.isNull(_columnIndexOfAgreementAcceptedAt)) {
                      null
                    } else {
                      _stmt.getLong(_columnIndexOfAgreementAcceptedAt)
                    }),
                agreementSignatureUrl =
                    if (_stmt.isNull(_columnIndexOfAgreementSignatureUrl)) {
                      null
                    } else {
                      _stmt.getText(_columnIndexOfAgreementSignatureUrl)
                    },
                hasWebPart = _stmt.getLong(_columnIndexOfHasWebPart).toInt() != 0,
                webPartCount = _stmt.getLong(_columnIndexOfWebPartCount).toInt(),
                participantType =
                    __ParticipantType_stringToEnum(_stmt.getText(_columnIndexOfParticipantType)),
                appearance =
                    if (_stmt.isNull(_columnIndexOfAppearanceName) &&
                        _stmt.isNull(_columnIndexOfUrl) &&
                        _stmt.isNull(_columnIndexOfColor) &&
                        _stmt.isNull(_columnIndexOfDescription) &&
                        _stmt.isNull(_columnIndexOfLogoUrl)) {
                      null
                    } else {
                      Appearance(name =
                          if (_stmt.isNull(_columnIndexOfAppearanceName)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfAppearanceName)
                          }, url =
                          if (_stmt.isNull(_columnIndexOfUrl)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfUrl)
                          }, color =
                          if (_stmt.isNull(_columnIndexOfColor)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfColor)
                          }, description =
                          if (_stmt.isNull(_columnIndexOfDescription)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfDescription)
                          }, logoUrl =
                          if (_stmt.isNull(_columnIndexOfLogoUrl)) {
                            null
                          } else {
                            _stmt.getText(_columnIndexOfLogoUrl)
                          })
                    },
                rewardLocal =
                    RewardLocal(isConverted = _stmt.getLong(_columnIndexOfIsConverted).toInt() != 0,
                        amountStr =
                        if (_stmt.isNull(_columnIndexOfAmountStr)) {
                          null
                        } else {
                          _stmt.getText(_columnIndexOfAmountStr)
                        }),
              )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every mission row in a writing transaction. Observers of `mission` are notified, so
   * getInvited and getAccepted then emit empty lists and getInvitedCount emits 0.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM mission"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step executes a DELETE. There are no result rows to iterate.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes the row with the given id. An id that is not stored deletes nothing and raises no
   * error.
   */
  public override fun delete(id: Long) {
    val _sql: String = "DELETE FROM mission WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets only agreement_accepted_at on one mission and leaves every other column untouched. This
   * differs from update, which rewrites the whole row. An unknown missionId changes nothing.
   */
  public override fun updateAgreementSigned(missionId: Long, date: Date) {
    val _sql: String = "UPDATE mission SET agreement_accepted_at = ? WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The date goes through the same DateTypeConverter.toLong used by the adapters, so it is
        // stored in the same form as when a whole Mission is written. A null from the converter
        // stores SQL NULL.
        val _tmp: Long? = DateTypeConverter.toLong(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        // Placeholder 1 is the new date and placeholder 2 is the WHERE id. Swapping these indices
        // would write the id into the date column.
        _argIndex = 2
        _stmt.bindLong(_argIndex, missionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets unread_messages_count to 0 for one mission and leaves the other columns unchanged.
   * Because the statement writes to `mission`, observers of that table, including observeMission
   * for the same id, receive a fresh value.
   */
  public override fun resetUnreadCount(missionId: Long) {
    // The zero is part of the SQL text, so missionId is the only bound value.
    val _sql: String = "UPDATE mission SET unread_messages_count = 0 WHERE id = ?"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, missionId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Turns each ParticipantType into its stored text. The when covers all four constants with no
   * else branch, so adding a constant to the enum stops this from compiling until a spelling is
   * chosen. The chosen text must also be added to __ParticipantType_stringToEnum.
   */
  private fun __ParticipantType_enumToString(_value: ParticipantType): String = when (_value) {
    ParticipantType.BYO -> "BYO"
    ParticipantType.Prirelor -> "Prirelor"
    ParticipantType.Legacy -> "Legacy"
    ParticipantType.Respondent -> "Respondent"
  }

  /**
   * Parses stored participant type text back to the enum by exact, case-sensitive match. Any other
   * value, including "byo" in lower case or an empty string, throws IllegalArgumentException. That
   * exception leaves the row mapper, so the whole query fails instead of returning a partial list.
   */
  private fun __ParticipantType_stringToEnum(_value: String): ParticipantType = when (_value) {
    "Legacy" -> ParticipantType.Legacy
    "BYO" -> ParticipantType.BYO
    "Respondent" -> ParticipantType.Respondent
    "Prirelor" -> ParticipantType.Prirelor
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Exposes what Room needs to construct this DAO. No converter has to be supplied from outside,
   * because the three converter fields are created directly and DateTypeConverter is called
   * without an instance.
   */
  public companion object {
    /**
     * The empty list means the database builder does not need to register any converter instances
     * for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
