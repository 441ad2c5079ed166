/*
 * Converts the JSON response of the upcoming-submissions query to and from its Kotlin model
 * classes, with one adapter object for each nested selection. Data reads a nullable list of
 * nullable Submission objects. Each Submission may hold a Scooter, which may hold a RewardLocal
 * and an Appearance, and each level hands its nested objects to the adapter below it, wrapped in
 * obj(), nullable() and list(). Each fromJson collects fields into locals in whatever order the
 * keys arrive, then builds the model, and throws through missingField when a required field never
 * appeared. Each toJson writes every field, name before value, nulls included.
 */
package com.prirelor.kmp.app.api.api.adapter

import com.apollographql.adapter.datetime.KotlinxLocalDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.GetUpcomingExpressSubmissionsForRewardsQuery
import com.prirelor.kmp.app.api.api.type.RewardType
import com.prirelor.kmp.app.api.api.type.adapter.RewardType_ResponseAdapter
import kotlinx.datetime.LocalDateTime

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Groups the per-selection adapters; only Data is the entry point for a whole response, and the
 * others are reached through it.
 */
public object GetUpcomingExpressSubmissionsForRewardsQuery_ResponseAdapter {
  public object Data : Adapter<GetUpcomingExpressSubmissionsForRewardsQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns, so the when branches in
     * fromJson must stay aligned with it whenever names are added or reordered.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "submissions"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetUpcomingExpressSubmissionsForRewardsQuery.Data {
      var submissions: List<GetUpcomingExpressSubmissionsForRewardsQuery.Submission?>? = null
      // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object has no
      // more keys, which ends the loop. For {"extra":1,"submissions":null} it skips "extra",
      // returns 0, the value reads as null, and then -1 breaks.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in: the whole list may be null, then each element may
          // be null, and a non-null element is an object parsed by Submission. So [null, {...}]
          // yields a two-element list whose first entry is null.
          0 -> submissions = Submission.obj().nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // submissions stays null both when the key is absent and when its value is null, so the two
      // cases cannot be told apart afterwards.
      return GetUpcomingExpressSubmissionsForRewardsQuery.Data(
        submissions = submissions
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingExpressSubmissionsForRewardsQuery.Data
    ) {
      writer.name("submissions")
      // This is the same adapter chain used for reading, so output written here reads back through
      // fromJson.
      Submission.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.submissions)
    }
  }

  /**
   * Adapter for one list element; only id is required, and every other field falls back to null.
   */
  public object Submission : Adapter<GetUpcomingExpressSubmissionsForRewardsQuery.Submission> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "cursor",
      "createdAt",
      "scooter",
      "knockedOut",
      "finishedAt"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetUpcomingExpressSubmissionsForRewardsQuery.Submission {
      // Every local starts as null so that an absent key can be detected after the loop; a key
      // repeated in the input overwrites the earlier value.
      var id: String? = null
      var cursor: String? = null
      var createdAt: LocalDateTime? = null
      var scooter: GetUpcomingExpressSubmissionsForRewardsQuery.Scooter? = null
      var knockedOut: Boolean? = null
      var finishedAt: LocalDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses the non-null StringAdapter, so there is no null branch here; an absent id is
          // caught when the model is built below.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> scooter = Scooter.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> knockedOut = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> finishedAt = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so a submission without id raises an exception
      // that propagates out through the list and Data adapters instead of producing a partial
      // element.
      return GetUpcomingExpressSubmissionsForRewardsQuery.Submission(
        id = id ?: missingField(reader, "id"),
        cursor = cursor,
        createdAt = createdAt,
        scooter = scooter,
        knockedOut = knockedOut,
        finishedAt = finishedAt
      )
    }

    /**
     * All six keys are written even when their values are null, so null fields appear as explicit
     * JSON nulls rather than being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingExpressSubmissionsForRewardsQuery.Submission
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("createdAt")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("scooter")
      Scooter.obj().nullable().toJson(writer, customScalarAdapters, value.scooter)
      writer.name("knockedOut")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.knockedOut)
      writer.name("finishedAt")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.finishedAt)
    }
  }

  /**
   * Adapter for the nested scooter object; all six fields are optional, so its fromJson never
   * throws because a key is absent.
   */
  public object Scooter : Adapter<GetUpcomingExpressSubmissionsForRewardsQuery.Scooter> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "rewardLocal",
      "rewardType",
      "billboardUrl",
      "appearance",
      "dataDeletedAt"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetUpcomingExpressSubmissionsForRewardsQuery.Scooter {
      var name: String? = null
      var rewardLocal: GetUpcomingExpressSubmissionsForRewardsQuery.RewardLocal? = null
      var rewardType: RewardType? = null
      var billboardUrl: String? = null
      var appearance: GetUpcomingExpressSubmissionsForRewardsQuery.Appearance? = null
      var dataDeletedAt: LocalDateTime? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects need obj() to consume the surrounding braces before RewardLocal and
          // Appearance read their own keys.
          1 -> rewardLocal = RewardLocal.obj().nullable().fromJson(reader, customScalarAdapters)
          // The enum value is handed to RewardType_ResponseAdapter, wrapped so that a JSON null
          // gives a null rewardType.
          2 -> rewardType = RewardType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          3 -> billboardUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> appearance = Appearance.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> dataDeletedAt = KotlinxLocalDateTimeAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingExpressSubmissionsForRewardsQuery.Scooter(
        name = name,
        rewardLocal = rewardLocal,
        rewardType = rewardType,
        billboardUrl = billboardUrl,
        appearance = appearance,
        dataDeletedAt = dataDeletedAt
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingExpressSubmissionsForRewardsQuery.Scooter
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("rewardLocal")
      RewardLocal.obj().nullable().toJson(writer, customScalarAdapters, value.rewardLocal)
      writer.name("rewardType")
      RewardType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.rewardType)
      writer.name("billboardUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.billboardUrl)
      writer.name("appearance")
      Appearance.obj().nullable().toJson(writer, customScalarAdapters, value.appearance)
      writer.name("dataDeletedAt")
      KotlinxLocalDateTimeAdapter.nullable().toJson(writer, customScalarAdapters,
          value.dataDeletedAt)
    }
  }

  /**
   * Both fields are required. A rewardLocal object lacking amount or amountStr makes fromJson
   * throw, even though rewardLocal itself may be null on the Scooter.
   */
  public object RewardLocal : Adapter<GetUpcomingExpressSubmissionsForRewardsQuery.RewardLocal> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "amount",
      "amountStr"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetUpcomingExpressSubmissionsForRewardsQuery.RewardLocal {
      var amount: Double? = null
      var amountStr: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // amount is read as a Double, so a JSON number 12 becomes 12.0; amountStr is read
          // separately as a string and is not derived from amount.
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> amountStr = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingExpressSubmissionsForRewardsQuery.RewardLocal(
        amount = amount ?: missingField(reader, "amount"),
        amountStr = amountStr ?: missingField(reader, "amountStr")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingExpressSubmissionsForRewardsQuery.RewardLocal
    ) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("amountStr")
      StringAdapter.toJson(writer, customScalarAdapters, value.amountStr)
    }
  }

  /**
   * Adapter for the scooter's appearance; both strings are optional, so an empty object {} yields
   * an Appearance whose fields are both null.
   */
  public object Appearance : Adapter<GetUpcomingExpressSubmissionsForRewardsQuery.Appearance> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name",
      "logoUrl"
    )

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): GetUpcomingExpressSubmissionsForRewardsQuery.Appearance {
      var name: String? = null
      var logoUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> logoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingExpressSubmissionsForRewardsQuery.Appearance(
        name = name,
        logoUrl = logoUrl
      )
    }

    /**
     * Writes name and then logoUrl, each as an explicit null when it has no value.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetUpcomingExpressSubmissionsForRewardsQuery.Appearance
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
    }
  }
}
