/*
 * Defines a GraphQL query with no variables that lists assignments with their mission details. All
 * arguments are written into OPERATION_DOCUMENT: at most 120 entries, SCOUT scope, STATUS filter
 * "accepted", ordered by ID descending. The response adapter and rootField's selections decode the
 * JSON into nested types, from Data to Assignment to Mission to Appearance. Almost every level is
 * nullable.
 */
package com.prirelor.kmp.app.api.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.adapter.GetUpcomingAssignmentsForPayoutQuery_ResponseAdapter
import com.prirelor.kmp.app.api.api.selections.GetUpcomingAssignmentsForPayoutQuerySelections
import com.prirelor.kmp.app.api.api.type.RootQueryType
import kotlinx.datetime.LocalDateTime

public class GetUpcomingAssignmentsForPayoutQuery() : Query<GetUpcomingAssignmentsForPayoutQuery.Data> {
  public override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public data class Appearance(
    public val name: String?,
    public val logoUrl: String?,
  )

  /**
   * id is the only non-null field in the response tree, so any mission that is present always has
   * an id.
   */
  public data class Mission(
    public val id: String,
    public val name: String?,
    public val reward: String?,
    public val billboardUrl: String?,
    public val dataDeletedAt: LocalDateTime?,
    public val appearance: Appearance?,
  )

  public data class Assignment(
    public val mission: Mission?,
  )

  public data class Data(
    public val assignments: List<Assignment?>?,
  ) : Query.Data {
    /**
     * Drops null entries but keeps a null list as null: [a, null, b] gives [a, b], and null gives
     * null.
     */
    public fun assignmentsFilterNotNull(): List<Assignment>? = assignments?.filterNotNull()
  }

  public override fun adapter(): Adapter<Data> =
      GetUpcomingAssignmentsForPayoutQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = RootQueryType.type
    ).
    selections(GetUpcomingAssignmentsForPayoutQuerySelections.__root).
    build()
  }

  /**
   * The body is empty because every argument is a literal in the document, so there are no
   * variables to write.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }
  /**
   * Equality looks only at the class, because the query has no fields; hashCode matches this.
   */
  public override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_NAME: String = "getUpcomingAssignmentsForPayout"

    /**
     * The minimized GraphQL document sent to the server.
     */
    public val OPERATION_DOCUMENT: String =
        "query getUpcomingAssignmentsForPayout { assignments(order: { field: ID direction: DESC } , scope: SCOUT, first: 120, filters: [{ type: STATUS value: \"accepted\" } ]) { mission { id name reward billboardUrl dataDeletedAt appearance { name logoUrl } } } }"

    public const val OPERATION_ID: String = "2d2fd066d02e0a0cb692dd91cdc10f455ab4818186a7e6e7cc89d12701a5c6e2"
  }
}
