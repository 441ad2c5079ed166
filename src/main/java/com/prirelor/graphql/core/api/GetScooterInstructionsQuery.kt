/*
 * Describes one GraphQL query that asks for the scooters matching a single ID in SCOUT scope and
 * returns each scooter's id, name, teaser and the kind of each of its questions. A client runs it
 * through the Query methods: serializeVariables sends scooterId, document() and id() identify the
 * operation, and adapter() reads the response JSON into Data, Scooter and Question objects.
 * rootField() builds the same field tree from the root query type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetScooterInstructionsQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetScooterInstructionsQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetScooterInstructionsQuerySelections
import com.prirelor.graphql.core.api.type.QuestionKind
import com.prirelor.graphql.core.api.type.RootQueryType
import java.io.IOException

data class GetScooterInstructionsQuery(
  val scooterId: String
) : Query<GetScooterInstructionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes scooterId as the $scooterId variable; the ID! type in the query text requires it, and
    // the non-null String property always supplies it.
    GetScooterInstructionsQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetScooterInstructionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = RootQueryType.type
  )
  .selections(selections = GetScooterInstructionsQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "e7be976d07b731ec47d7eb934461832125947edb7f841e57d2a9480bac5a64ad"

    // The escaped dollar signs produce the literal $scooterId reference that the serialized
    // variable fills.
    val OPERATION_DOCUMENT: String
      get() = "query getScooterInstructions(\$scooterId: ID!) { scooters(id: \$scooterId, scope: SCOUT) { id name teaser questions { kind } } }"

    const val OPERATION_NAME: String = "getScooterInstructions"
  }

  /**
   * Every level is nullable, so callers must handle a null list and null entries; only Scooter.id
   * is declared non-null.
   */
  data class Data(
    val scooters: List<Scooter?>?
  ) : Query.Data

  data class Scooter(
    val id: String,
    val name: String?,
    val teaser: String?,
    val questions: List<Question?>?
  )

  data class Question(
    val kind: QuestionKind?
  )
}
