/*
 * Describes one GraphQL query that pages through finished scooter submissions, newest first, with
 * an optional cursor. The Apollo runtime takes the operation text, name and id from the companion
 * constants and writes the `after` variable through the variables adapter. It turns the response
 * into the nested Data, Submission, Scooter, RewardLocal and Appearance types using the response
 * adapter and the compiled root selections. Almost every field is nullable.
 */
package com.prirelor.kmp.app.api.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.adapter.GetUpcomingExpressSubmissionsForRewardsQuery_ResponseAdapter
import com.prirelor.kmp.app.api.api.adapter.GetUpcomingExpressSubmissionsForRewardsQuery_VariablesAdapter
import com.prirelor.kmp.app.api.api.selections.GetUpcomingExpressSubmissionsForRewardsQuerySelections
import com.prirelor.kmp.app.api.api.type.RewardType
import com.prirelor.kmp.app.api.api.type.RootQueryType
import kotlinx.datetime.LocalDateTime

/**
 * The `after` value is sent as the document's $after argument, so a cursor taken from a returned
 * Submission asks for the submissions that follow it.
 */
class GetUpcomingExpressSubmissionsForRewardsQuery(
  val after: Optional<String?> = Optional.Absent,
) : Query<GetUpcomingExpressSubmissionsForRewardsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates the writing and passes withDefaultValues through unchanged.
    GetUpcomingExpressSubmissionsForRewardsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetUpcomingExpressSubmissionsForRewardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetUpcomingExpressSubmissionsForRewardsQuerySelections.__root).build()

  data class Data(
    val submissions: List<Submission?>?,
  ) : Query.Data {
    // Drops null entries but keeps a null list: [a, null, b] gives [a, b], and null gives null.
    fun submissionsFilterNotNull(): List<Submission>? = submissions?.filterNotNull()
  }

  data class Submission(
    val id: String,
    val cursor: String?,
    val createdAt: LocalDateTime?,
    val scooter: Scooter?,
    val knockedOut: Boolean?,
    val finishedAt: LocalDateTime?,
  )

  data class Scooter(
    val name: String?,
    val rewardLocal: RewardLocal?,
    val rewardType: RewardType?,
    val billboardUrl: String?,
    val appearance: Appearance?,
    val dataDeletedAt: LocalDateTime?,
  )

  /**
   * Unlike most fields here, both reward values are non-null.
   */
  data class RewardLocal(
    val amount: Double,
    val amountStr: String,
  )

  data class Appearance(
    val name: String?,
    val logoUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String = "63f7d8e8abc8e0a9e32def317e50d4f39560f5d6eaf6c049509b86a3a52e3f58"

    const val OPERATION_NAME: String = "GetUpcomingExpressSubmissionsForRewards"

    /**
     * The document fixes scope SCOUT, descending creation order, 120 items per page and only
     * finished scooter submissions. Writing ${'$'} puts a literal dollar sign in the text instead
     * of starting a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetUpcomingExpressSubmissionsForRewards(${'$'}after: String) { submissions(scope: SCOUT, order: { field: SCOUT_CREATED_AT direction: DESC } , first: 120, after: ${'$'}after, finishedFilter: FINISHED, screenerableTypeFilter: SCOOTER) { id cursor createdAt scooter { name rewardLocal { amount amountStr } rewardType billboardUrl appearance { name logoUrl } dataDeletedAt } knockedOut finishedAt } }"

  }
}
