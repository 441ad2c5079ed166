/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that, from one scooter id, fetches two
 * things in a single request, both with the scope fixed to SCOUT. The first is the ids of the
 * submissions tied to that scooter, and the second is the platform of the scooters matching that
 * id. The client writes the variable through the generated variables adapter, sends the document,
 * and decodes the reply through the Data adapter into Data, Submission and Scooter. rootField
 * links the root query type to the matching precomputed selection set.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetSubsequentScooterInformationQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetSubsequentScooterInformationQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetSubsequentScooterInformationQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.ScooterPlatform

/**
 * scooterId fills $scooterId, which the document uses twice: as the scooterId filter on
 * submissions and as the id filter on scooters.
 */
data class GetSubsequentScooterInformationQuery(
    val scooterId: String
) : Query<GetSubsequentScooterInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetSubsequentScooterInformationQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      GetSubsequentScooterInformationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
   
  ).selections(GetSubsequentScooterInformationQuerySelections.__root)
    .build()

  data class Submission(
    val id: String
  )

  /**
   * platform is nullable, so a reply carrying null for the field decodes to null here.
   */
  data class Scooter(
    val platform: ScooterPlatform?
  )

  /**
   * The reply returns scooters as a list even though it is filtered by a single id. Either list or
   * any of its elements may be null.
   */
  data class Data(
    val submissions: List<Submission?>?,
    val scooters: List<Scooter?>?
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "90cd56a892efc1e349de22abee8ac5e15bbca691fc5639a0ec6f9a6c811c4317"

    const val OPERATION_NAME: String = "getSubsequentScooterInformation"

    /**
     * Each ${'$'} yields a literal dollar sign, so $scooterId stays in the text as a GraphQL
     * variable reference.
     */
    val OPERATION_DOCUMENT: String
      get() = "query getSubsequentScooterInformation(${'$'}scooterId: ID!) { submissions(scope: SCOUT, scooterId: ${'$'}scooterId) { id } scooters(scope: SCOUT, id: ${'$'}scooterId) { platform } }"
  }
}
