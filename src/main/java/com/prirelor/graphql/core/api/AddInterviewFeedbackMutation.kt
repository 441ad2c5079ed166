/*
 * Defines one GraphQL mutation, addInterviewFeedback, for the Apollo client. The data class
 * carries the variables and the companion holds the operation text, name and id. Generated
 * adapters write the variables and parse the reply. A caller builds an instance, the client sends
 * it through serializeVariables, and the response is read through adapter() into Data, which
 * exposes only the id returned by addInterviewRating.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.AddInterviewFeedbackMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.AddInterviewFeedbackMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.AddInterviewFeedbackMutationSelections
import com.prirelor.graphql.core.api.type.RatingScaleInput
import com.prirelor.graphql.core.api.type.RootMutationType

/**
 * Only interviewId is required, matching ID! in the document; an Optional left Absent differs from
 * Present(null), which asks for an explicit null value.
 */
data class AddInterviewFeedbackMutation(
  val interviewId: String,
  val goodAudio: Optional<Boolean?> = Optional.Absent,
  val goodVideo: Optional<Boolean?> = Optional.Absent,
  val ratingScale: Optional<RatingScaleInput?> = Optional.Absent
) : Mutation<AddInterviewFeedbackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    AddInterviewFeedbackMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = AddInterviewFeedbackMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at "data" typed as the mutation root, so the client can walk the same
   * fields the response adapter reads.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(AddInterviewFeedbackMutationSelections.__root).build()

  data class Data(
    val addInterviewRating: AddInterviewRating?
  ) : Mutation.Data

  data class AddInterviewRating(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "62b734f5c44485facdee41809fc31551d1e54c07b61c4e6bc2df24dadd8f003e"

    /**
     * Must stay in step with the fields above: Data and AddInterviewRating mirror its variables
     * and its single selected id.
     */
    val OPERATION_DOCUMENT: String =
        "mutation addInterviewFeedback(\$interviewId: ID!, \$goodAudio: Boolean, \$goodVideo: Boolean, \$ratingScale: RatingScaleInput) { addInterviewRating(interviewId: \$interviewId, goodAudio: \$goodAudio, goodVideo: \$goodVideo, ratingScale: \$ratingScale) { id } }"

    const val OPERATION_NAME: String = "addInterviewFeedback"
  }
}
