/*
 * Describes a query with no variables that fetches up to 120 accepted assignments, highest id
 * first, each with its mission's name, images, deletion time, appearance, reward type and local
 * reward amount. Because the filter, page size, order and scope are fixed in the document text,
 * the class holds no state and serializeVariables writes nothing. The nested data classes mirror
 * the selection set level by level and are filled by the Data response adapter.
 */
package com.prirelor.kmp.app.api.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.adapter.GetAcceptedAssignmentsForRewardsQuery_ResponseAdapter
import com.prirelor.kmp.app.api.api.selections.GetAcceptedAssignmentsForRewardsQuerySelections
import com.prirelor.kmp.app.api.api.type.RewardType
import com.prirelor.kmp.app.api.api.type.RootQueryType
import kotlinx.datetime.LocalDateTime

class GetAcceptedAssignmentsForRewardsQuery : Query<GetAcceptedAssignmentsForRewardsQuery.Data> {
  /**
   * With no properties to compare, every instance equals every other instance of this class, and
   * hashCode returns the class hash to keep the equals contract.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetAcceptedAssignmentsForRewardsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetAcceptedAssignmentsForRewardsQuerySelections.__root).build()

  /**
   * Both the list and its elements are nullable, so a missing list and individual null assignments
   * must each be handled.
   */
  data class Data(
    val assignments: List<Assignment?>?,
  ) : Query.Data

  data class Assignment(
    val acceptedAt: LocalDateTime?,
    val mission: Mission?,
  )

  data class Mission(
    val id: String,
    val name: String?,
    val billboardUrl: String?,
    val dataDeletedAt: LocalDateTime?,
    val appearance: Appearance?,
    val rewardType: RewardType?,
    val rewardLocal: RewardLocal?,
  )

  data class Appearance(
    val name: String?,
    val logoUrl: String?,
  )

  data class RewardLocal(
    val amount: Double,
    val amountStr: String,
    val isConverted: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "cee6fe9e2de81fea4e3a7b67a81e01269c3621390f0c1aaba5c5e8e3df3509bd"

    /**
     * Changing the fixed values in this text, such as first: 120 or the accepted status filter,
     * changes what every instance fetches, because no variable overrides them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetAcceptedAssignmentsForRewards { assignments(filters: [{ type: STATUS value: \"accepted\" } ], first: 120, order: { field: ID direction: DESC } , scope: SCOUT) { acceptedAt mission { id name billboardUrl dataDeletedAt appearance { name logoUrl } rewardType rewardLocal { amount amountStr isConverted } } } }"

    const val OPERATION_NAME: String = "GetAcceptedAssignmentsForRewards"
  }
}
