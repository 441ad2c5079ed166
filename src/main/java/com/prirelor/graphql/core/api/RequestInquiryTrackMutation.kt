/*
 * Describes a GraphQL mutation that requests an inquiry track of a given InquiryTrackType, tied to
 * a submission, a snippet or neither, and reads back the new track's id.
 * RequestInquiryTrackMutation_VariablesAdapter writes the inputs, and
 * RequestInquiryTrackMutation_ResponseAdapter builds Data from the reply.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.RequestInquiryTrackMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.RequestInquiryTrackMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.RequestInquiryTrackMutationSelections
import com.prirelor.graphql.core.api.type.InquiryTrackType
import com.prirelor.graphql.core.api.type.RootMutationType

/**
 * Only type is required. submissionId and snippetId default to Optional.Absent, so a call such as
 * RequestInquiryTrackMutation(type = t) leaves both ids to the variables adapter's handling of
 * absent values.
 */
data class RequestInquiryTrackMutation(
  val submissionId: Optional<String?> = Optional.Absent,
  val snippetId: Optional<String?> = Optional.Absent,
  val type: InquiryTrackType,
) : Mutation<RequestInquiryTrackMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    RequestInquiryTrackMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = RequestInquiryTrackMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(RequestInquiryTrackMutationSelections.__root).build()

  data class Data(
    val requestInquiryTrack: RequestInquiryTrack,
  ) : Mutation.Data

  /**
   * The document selects only id, so this is the whole of what the reply carries about the track.
   */
  data class RequestInquiryTrack(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "e4884ea26d424a45de446f326eb6afa89dd1912df4c7dc33833eda5d814d473e"

    /**
     * The arguments list snippetId before submissionId, unlike the variable list; GraphQL matches
     * arguments by name, so the order has no effect.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation requestInquiryTrack(${'$'}submissionId: ID, ${'$'}snippetId: ID, ${'$'}type: InquiryTrackType!) { requestInquiryTrack(snippetId: ${'$'}snippetId, submissionId: ${'$'}submissionId, type: ${'$'}type) { id } }"

    const val OPERATION_NAME: String = "requestInquiryTrack"
  }
}
