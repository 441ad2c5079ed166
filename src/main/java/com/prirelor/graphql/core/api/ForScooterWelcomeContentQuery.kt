/*
 * Defines a GraphQL query that fetches welcome content for one scooter, looked up by id. The
 * client gets the operation text from document() and writes the variables through
 * serializeVariables, which hands the work to the variables adapter. The JSON reply is read by the
 * adapter from adapter() into the nested data classes below. rootField() gives the same selection
 * tree as a structure that Apollo can walk.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.ForScooterWelcomeContentQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.ForScooterWelcomeContentQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.ForScooterWelcomeContentQuerySelections
import com.prirelor.graphql.core.api.type.RecruitType
import com.prirelor.graphql.core.api.type.RootQueryType

/**
 * scooterId is the only variable, and it is sent as the non-null ID argument $scooterId.
 */
data class ForScooterWelcomeContentQuery(
  val scooterId: String,
) : Query<ForScooterWelcomeContentQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // withDefaultValues is passed through unchanged, so the adapter decides how defaults are
    // written.
    ForScooterWelcomeContentQuery_VariablesAdapter.serializeVariables(
        writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ForScooterWelcomeContentQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The root is named "data" and typed as the query root, so the selections line up with the
    // top-level response object.
    return CompiledField.Builder(
        name = "data",
        type = RootQueryType.type
    ).selections(ForScooterWelcomeContentQuerySelections.__root)
    .build()
  }

  /**
   * Even with one id, the result is a nullable list whose items may also be null.
   */
  data class Data(
    val scooters: List<Scooter?>?,
  ) : Query.Data

  /**
   * welcomeContent is the only non-null field here, so callers can read it without a null check.
   */
  data class Scooter(
    val customWelcomeMessage: String?,
    val minutesToCompleteSubmission: Int?,
    val estimatedEffort: EstimatedEffort?,
    val recruitType: RecruitType?,
    val welcomeContent: WelcomeContent,
    val armScreener: ArmScreener?,
  )

  data class EstimatedEffort(
    val maxMinutes: Double?,
  )

  data class WelcomeContent(
    val message: String,
    val sectionsHeader: String,
    val sections: List<Section>,
  )

  data class Section(
    val headline: String,
    val body: String,
  )

  data class ArmScreener(
    val submission: Submission?,
  )

  data class Submission(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "3729046a70bc7b0075ac2bd6099e4133655fef07db3fa22da86023a584630810"

    // Minimized GraphQL document sent to the server
    val OPERATION_DOCUMENT: String
      get() = "query forScooterWelcomeContent(\$scooterId: ID!) { scooters(id: \$scooterId, scope: SCOUT) { customWelcomeMessage minutesToCompleteSubmission estimatedEffort { maxMinutes } recruitType welcomeContent { message sectionsHeader sections { headline body } } armScreener { submission { id } } } }"

    const val OPERATION_NAME: String = "forScooterWelcomeContent"
  }
}
