/*
 * Describes one GraphQL query that looks up scooters by a single ID under the SCOUT scope and
 * reads each one's submission ID and the submitted scooter's platform. The class holds the only
 * variable and passes its serialization to the variables adapter. It also supplies the response
 * adapter, which parses the reply into the nested Data, Scooter, Submission and Scooter1 classes.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetScooterForDeeplinkQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetScooterForDeeplinkQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetScooterForDeeplinkQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.ScooterPlatform

data class GetScooterForDeeplinkQuery(
  val scooterId: String
) : Query<GetScooterForDeeplinkQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The document declares $scooterId as a non-null ID, so scooterId must always be sent for the
    // server to accept the query.
    GetScooterForDeeplinkQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetScooterForDeeplinkQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetScooterForDeeplinkQuerySelections.__root)
      .build()

  data class Data(
    val scooters: List<Scooter?>?
  ) : Query.Data

  data class Scooter(
    val submission: Submission?
  )

  data class Submission(
    val id: String,
    val scooter: Scooter1?
  )

  /**
   * The scooter nested under a submission has its own class because it selects only platform,
   * unlike the outer Scooter.
   */
  data class Scooter1(
    val platform: ScooterPlatform?
  )

  companion object {
    const val OPERATION_ID: String =
        "cb9cbfd477c3f727963bedc2cdc25073a934f5d43353c16e9ec6cf602fe4991b"

    const val OPERATION_NAME: String = "getScooterForDeeplink"

    val OPERATION_DOCUMENT: String
      get() =
          "query getScooterForDeeplink(\$scooterId: ID!) { scooters(id: \$scooterId, scope: SCOUT) { submission { id scooter { platform } } } }"
  }
}
