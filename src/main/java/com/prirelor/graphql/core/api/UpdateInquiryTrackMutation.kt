/*
 * Describes a GraphQL mutation that sets the start time of an existing inquiry track and reads
 * back its id. The Date value is declared as the Timestamp scalar in the document.
 * UpdateInquiryTrackMutation_VariablesAdapter receives the customScalarAdapters that carry any
 * registered scalar encoding.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.UpdateInquiryTrackMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.UpdateInquiryTrackMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.UpdateInquiryTrackMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType
import java.util.Date

/**
 * Both values are required. startedAt is a java.util.Date, which is mutable, so a change made to
 * it after construction also changes what this instance later serializes.
 */
data class UpdateInquiryTrackMutation(
  val trackId: String,
  val startedAt: Date,
) : Mutation<UpdateInquiryTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UpdateInquiryTrackMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdateInquiryTrackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(UpdateInquiryTrackMutationSelections.__root).build()

  data class Data(
    val updateInquiryTrack: UpdateInquiryTrack,
  ) : Mutation.Data

  /**
   * Holds only the id that the server returns for the updated track.
   */
  data class UpdateInquiryTrack(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "b53072613f85833e55c95f537c1ef0e0db08abf50e8a911a13970c855ee60ea3"

    /**
     * The variable trackId is passed to the argument called id.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateInquiryTrack(${'$'}trackId: ID!, ${'$'}startedAt: Timestamp!) { updateInquiryTrack(id: ${'$'}trackId, startedAt: ${'$'}startedAt) { id } }"

    const val OPERATION_NAME: String = "updateInquiryTrack"
  }
}
