/*
 * Defines a GraphQL query that fetches submissions for one scooter id in the SCOUT scope, each
 * with its id and the nested scooter's estimated reward. Apollo serializes scooterId through the
 * variables adapter, decodes the response into Data through the response adapter, and takes the
 * field tree from rootField().
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.ForScooterQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.ForScooterQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.ForScooterQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType

data class ForScooterQuery(
  val scooterId: String
) : Query<ForScooterQuery.Data> {
  data class Scooter(
    val estimatedReward: String?
  )

  /**
   * scooter may be null even though the query filters by scooterId, so estimatedReward has to be
   * read through a safe call.
   */
  data class Submission(
    val id: String,
    val scooter: Scooter?
  )

  /**
   * Both the list and each of its entries may be null.
   */
  data class Data(
    val submissions: List<Submission?>?
  ) : Query.Data


  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues:
      Boolean) {
    ForScooterQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ForScooterQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(ForScooterQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String =
        "3138a859e32ec47a60bbcd2c232e82c150a68bde761337c5da6fc60f715f312c"

    // Only scooterId varies between requests, because the scope is fixed as SCOUT in the query
    // text.
    val OPERATION_DOCUMENT: String
      get() =
          "query forScooter(\$scooterId: ID!) { submissions(scooterId: \$scooterId, scope: SCOUT) { id scooter { estimatedReward } } }"

    const val OPERATION_NAME: String = "forScooter"
  }
}
