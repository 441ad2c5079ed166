/*
 * Describes the submitMissionRating mutation: an emoticon and a screener id are required, while
 * the comment and the problem list may be left out. SubmitMissionRatingMutation_VariablesAdapter
 * writes the variables, the Data response adapter parses the reply, and the only field read back
 * is the id of the submitted rating.
 */
package com.prirelor.graphql.core.scout

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.scout.adapter.SubmitMissionRatingMutation_ResponseAdapter
import com.prirelor.graphql.core.scout.adapter.SubmitMissionRatingMutation_VariablesAdapter
import com.prirelor.graphql.core.scout.selections.SubmitMissionRatingMutationSelections
import com.prirelor.graphql.core.scout.type.Emoticon
import com.prirelor.graphql.core.scout.type.MissionProblem
import com.prirelor.graphql.core.scout.type.RootMutationType

/**
 * comment and problem default to Optional.Absent, meaning not supplied; Optional.Present(null) is
 * a distinct value that carries an explicit null.
 */
data class SubmitMissionRatingMutation(
  val emoticon: Emoticon,
  val comment: Optional<String?> = Optional.Absent,
  val problem: Optional<List<MissionProblem?>?> = Optional.Absent,
  val screenerId: String,
) : Mutation<SubmitMissionRatingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    SubmitMissionRatingMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SubmitMissionRatingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(SubmitMissionRatingMutationSelections.__root).build()

  /**
   * submitMissionRating is nullable, so a reply without a rating object gives null here.
   */
  data class Data(
    val submitMissionRating: SubmitMissionRating?,
  ) : Mutation.Data

  data class SubmitMissionRating(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "06645cc71aa4669cbf27ae22013baf33c03632626b8af1561d2122def6ff19d6"

    /**
     * The variable types must line up with the properties: Emoticon! and ID! are required,
     * matching emoticon and screenerId, which have no defaults, while String and [MissionProblem]
     * are nullable, matching the Optional<String?> and Optional<List<MissionProblem?>?>
     * properties.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation submitMissionRating(${'$'}emoticon: Emoticon!, ${'$'}comment: String, ${'$'}problem: [MissionProblem], ${'$'}screenerId: ID!) { submitMissionRating(comment: ${'$'}comment, emoticon: ${'$'}emoticon, problem: ${'$'}problem, screenerId: ${'$'}screenerId) { id } }"

    const val OPERATION_NAME: String = "submitMissionRating"
  }
}
