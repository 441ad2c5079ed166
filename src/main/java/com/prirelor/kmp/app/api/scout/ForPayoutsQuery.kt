/*
 * Describes the ForPayouts query, which takes no variables and returns the payout list, with each
 * payout's id, type, start time and money plus optional mission details. serializeVariables writes
 * nothing, and the Data response adapter fills the nested classes, which follow the selection text
 * level by level.
 */
package com.prirelor.kmp.app.api.scout

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.scout.adapter.ForPayoutsQuery_ResponseAdapter
import com.prirelor.kmp.app.api.scout.selections.ForPayoutsQuerySelections
import com.prirelor.kmp.app.api.scout.type.MissionCategory
import com.prirelor.kmp.app.api.scout.type.PayoutType
import com.prirelor.kmp.app.api.scout.type.RootQueryType
import kotlinx.datetime.LocalDateTime

class ForPayoutsQuery : Query<ForPayoutsQuery.Data> {
  /**
   * Every instance equals every other instance of this class because there is no state to compare,
   * and hashCode follows the same rule.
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

  override fun adapter(): Adapter<Data> = ForPayoutsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(ForPayoutsQuerySelections.__root).build()

  /**
   * The list itself may be null, but its entries are typed non-null, and each payout has a
   * non-null type and money while its mission may be absent.
   */
  data class Data(
    val payouts: List<Payout>?,
  ) : Query.Data

  data class Payout(
    val id: String,
    val mission: Mission?,
    val type: PayoutType,
    val startedAt: LocalDateTime?,
    val money: Money,
  )

  data class Mission(
    val name: String,
    val category: MissionCategory,
    val dataDeletedAt: LocalDateTime?,
    val appearance: Appearance?,
  )

  data class Appearance(
    val name: String?,
    val logoUrl: String?,
    val billboardUrl: String?,
  )

  /**
   * amount and amountStr are both read from the money selection; this code does not derive either
   * one from the other.
   */
  data class Money(
    val amount: Double,
    val amountStr: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "69385f5ed236abf2ca0ab3eb70075f5ba6e63b0e05a0aa69b8706a158997a9ed"

    val OPERATION_DOCUMENT: String
      get() = "query ForPayouts { payouts { id mission { name category dataDeletedAt appearance { name logoUrl billboardUrl } } type startedAt money { amount amountStr } } }"

    const val OPERATION_NAME: String = "ForPayouts"
  }
}
