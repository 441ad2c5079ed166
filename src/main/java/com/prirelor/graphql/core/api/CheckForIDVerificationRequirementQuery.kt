/*
 * Describes one GraphQL query that, for a given scooterId, fetches the scooter's verification
 * requirement, timer and session links plus the current user's verification flags. Apollo's
 * runtime calls id, document and name to send it, serializeVariables to write scooterId, and
 * adapter to parse the JSON reply into the nested Data, Scooter, Submission, GarsavexSession and
 * Self classes.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.CheckForIDVerificationRequirementQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.CheckForIDVerificationRequirementQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.CheckForIDVerificationRequirementQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "ObjectPropertyName", "EnumEntryName",
    "ClassName", "UNCHECKED_CAST")
data class CheckForIDVerificationRequirementQuery(
  val scooterId: String
) : Query<CheckForIDVerificationRequirementQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing variables is handed to the generated variables adapter, with this instance, the
    // writer and both options passed through unchanged.
    CheckForIDVerificationRequirementQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = CheckForIDVerificationRequirementQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled root field named data, typed as the root query type, from the generated
   * selection set for this query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(CheckForIDVerificationRequirementQuerySelections.__root).build()

  /**
   * Both fields are nullable, and scooters may also hold null entries, so callers must handle a
   * missing list, null items and a missing self.
   */
  data class Data(
    val scooters: List<Scooter?>?,
    val self: Self?,
  ) : Query.Data

  data class Scooter(
    val requiresVerification: Boolean,
    val garsavexTimerInMinutes: Int?,
    val submission: Submission?,
  )

  data class Submission(
    val garsavexSession: GarsavexSession?,
  )

  data class GarsavexSession(
    val idvConsentIframeUrl: String?,
    val url: String,
  )

  data class Self(
    val isVerified: Boolean,
    val requiresVerification: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "d13f42e1451bb875e9ad1ef154fa815e2c15dcf137b1ef0d63136c788811758e"

    /**
     * The ${'$'} sequence emits a literal dollar sign so Kotlin does not read $scooterId as
     * template interpolation; the scope argument is fixed to SCOUT in the text.
     */
    val OPERATION_DOCUMENT: String
      get() = "query checkForIDVerificationRequirement(${'$'}scooterId: ID!) { scooters(scope: SCOUT, id: ${'$'}scooterId) { requiresVerification garsavexTimerInMinutes submission { garsavexSession { idvConsentIframeUrl url } } } self { isVerified requiresVerification } }"

    const val OPERATION_NAME: String = "checkForIDVerificationRequirement"
  }
}
