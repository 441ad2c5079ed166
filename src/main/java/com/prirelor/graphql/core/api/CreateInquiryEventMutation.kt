/*
 * Apollo operation object whose constructor fields are the GraphQL variables. serializeVariables
 * writes them as JSON through the variables adapter, and adapter parses the reply into Data. id,
 * document and name return the fixed values in the companion object. submissionId stays unset
 * while Optional.Absent, while Optional.Present(null) sends an explicit null.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.CreateInquiryEventMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.CreateInquiryEventMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.CreateInquiryEventMutationSelections
import com.prirelor.graphql.core.api.type.InquiryEventInput
import com.prirelor.graphql.core.api.type.RootMutationType

/**
 * Sends a batch of inquiry events for one submission.
 */
data class CreateInquiryEventMutation(
  val events: List<InquiryEventInput>,
  val submissionId: Optional<String?> = Optional.Absent,
) : Mutation<CreateInquiryEventMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CreateInquiryEventMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * The response adapter fills Data with a non-null createInquiryEvents list whose items carry
   * only id, matching the { id } selection in the document.
   */
  override fun adapter(): Adapter<Data> = CreateInquiryEventMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the same selection set as the document, rooted at RootMutationType.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(CreateInquiryEventMutationSelections.__root).build()

  data class Data(
    val createInquiryEvents: List<CreateInquiryEvent>,
  ) : Mutation.Data

  data class CreateInquiryEvent(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "bad3ecbd3acf63d6757c52914423212c43270078e8a863a99062ead98c48061b"

    /**
     * Each ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
     * template. The text is rebuilt on every read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createInquiryEvent(${'$'}events: [InquiryEventInput!]!, ${'$'}submissionId: ID) { createInquiryEvents(events: ${'$'}events, submissionId: ${'$'}submissionId) { id } }"

    const val OPERATION_NAME: String = "createInquiryEvent"
  }
}
