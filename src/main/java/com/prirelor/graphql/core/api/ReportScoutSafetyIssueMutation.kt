/*
 * Describes a GraphQL mutation that files a safety issue for an interview, with a list of reasons
 * and an optional comment, and reads back the id of the created record.
 * ReportScoutSafetyIssueMutation_VariablesAdapter writes the three inputs, and
 * ReportScoutSafetyIssueMutation_ResponseAdapter decodes the reply into Data.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.ReportScoutSafetyIssueMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.ReportScoutSafetyIssueMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.ReportScoutSafetyIssueMutationSelections
import com.prirelor.graphql.core.api.type.IssueReason
import com.prirelor.graphql.core.api.type.RootMutationType

/**
 * interviewId and reasons have no default and must be given. reasons matches the document's
 * [IssueReason!]! type, so neither the list nor its items may be null, while an empty list still
 * satisfies that type.
 */
data class ReportScoutSafetyIssueMutation(
  val comment: Optional<String?> = Optional.Absent,
  val interviewId: String,
  val reasons: List<IssueReason>,
) : Mutation<ReportScoutSafetyIssueMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ReportScoutSafetyIssueMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = ReportScoutSafetyIssueMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(ReportScoutSafetyIssueMutationSelections.__root).build()

  /**
   * The result field is non-nullable here, so a Data value always carries the created issue.
   */
  data class Data(
    val reportScoutSafetyIssue: ReportScoutSafetyIssue,
  ) : Mutation.Data

  data class ReportScoutSafetyIssue(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "1b1ac1526a383c45ca761a5eafb43717b5b8a545d73afb7edc5857e0d8026a10"

    /**
     * Each variable is passed to the argument of the same name.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation reportScoutSafetyIssue(${'$'}comment: String, ${'$'}interviewId: ID!, ${'$'}reasons: [IssueReason!]!) { reportScoutSafetyIssue(comment: ${'$'}comment, interviewId: ${'$'}interviewId, reasons: ${'$'}reasons) { id } }"

    const val OPERATION_NAME: String = "reportScoutSafetyIssue"
  }
}
