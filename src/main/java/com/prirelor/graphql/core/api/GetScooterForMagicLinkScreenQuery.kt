/*
 * Describes one GraphQL query that fetches data for a single scooter ID under the SCOUT scope. It
 * reads the submission's expiry and arm-submission ID, the completion minutes, the scooter and
 * recruit types, and a maximum effort estimate. The variables adapter sends the variables, and the
 * response adapter parses replies into Data and its nested classes, whose fields mirror the
 * selection set in the document.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetScooterForMagicLinkScreenQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetScooterForMagicLinkScreenQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetScooterForMagicLinkScreenQuerySelections
import com.prirelor.graphql.core.api.type.RecruitType
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.ScooterType
import java.util.Date

data class GetScooterForMagicLinkScreenQuery(
  val scooterId: String
) : Query<GetScooterForMagicLinkScreenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetScooterForMagicLinkScreenQuery_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetScooterForMagicLinkScreenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetScooterForMagicLinkScreenQuerySelections.__root)
      .build()

  /**
   * Both the list and its entries may be null, so callers must handle a missing list and a missing
   * scooter entry separately.
   */
  data class Data(
    val scooters: List<Scooter?>?
  ) : Query.Data

  data class Scooter(
    val submission: Submission?,
    val minutesToCompleteSubmission: Int?,
    val scooterType: ScooterType?,
    val recruitType: RecruitType?,
    val estimatedEffort: EstimatedEffort?
  )

  data class Submission(
    val expiresAt: Date?,
    val armSubmission: ArmSubmission?
  )

  data class ArmSubmission(
    val id: String
  )

  /**
   * maxMinutes is a nullable Double, unlike the Int minutesToCompleteSubmission, so an estimate
   * such as 12.5 minutes is kept without rounding.
   */
  data class EstimatedEffort(
    val maxMinutes: Double?
  )

  companion object {
    const val OPERATION_ID: String =
        "7d328b184068c7c145abdecd9c86f690ef359227e7806c0ae3f80054b6f6d324"

    const val OPERATION_NAME: String = "getScooterForMagicLinkScreen"

    /**
     * Whenever this text changes, the nested classes and the response adapter must keep matching
     * its selection set, since parsing follows that shape field by field.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query getScooterForMagicLinkScreen(\$scooterId: ID!) { scooters(id: \$scooterId, scope: SCOUT) { submission { expiresAt armSubmission { id } } minutesToCompleteSubmission scooterType recruitType estimatedEffort { maxMinutes } } }"
  }
}
