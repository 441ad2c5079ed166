/*
 * Describes one GraphQL query to Apollo. The operation text, name and id come from companion
 * constants, and the single variable is written by the variables adapter. The JSON reply is parsed
 * by the response adapter into the nested Data, Submission and GarsavexSession classes. rootField
 * ties the root query type to the selection set used when reading that reply.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetGarsavexStatusForFeedbackQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetGarsavexStatusForFeedbackQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetGarsavexStatusForFeedbackQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.GarsavexSessionStatus

/**
 * Query for the Garsavex session status of one submission; the submission is looked up by id with
 * the scout scope fixed in the document, so only the id varies.
 */
data class GetGarsavexStatusForFeedbackQuery(
  val submissionId: String
) : Query<GetGarsavexStatusForFeedbackQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writes submissionId as the only variable; its name and type must match the $submissionId ID!
    // declaration in the document text.
    GetGarsavexStatusForFeedbackQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetGarsavexStatusForFeedbackQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  )
      .selections(GetGarsavexStatusForFeedbackQuerySelections.__root)
      .build()

  /**
   * Every level can be null except status, so a caller reaches it through submissions, then a list
   * element, then garsavexSession, checking for null at each step.
   */
  data class Data(
    val submissions: List<Submission?>?
  ) : Query.Data

  data class Submission(
    val garsavexSession: GarsavexSession?
  )

  data class GarsavexSession(
    val status: GarsavexSessionStatus
  )

  companion object {
    const val OPERATION_ID: String =
        "2916353516b2e689738cb2e2686ada7a29468bc340aeeba670cf55bdaca29d92"

    /**
     * Inside the raw string, ${'$'} yields a literal dollar sign, so the text sent reads
     * $submissionId and never triggers Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() =
          """query getGarsavexStatusForFeedback(${'$'}submissionId: ID!) { submissions(scope: SCOUT, id: ${'$'}submissionId) { garsavexSession { status } } }"""

    const val OPERATION_NAME: String = "getGarsavexStatusForFeedback"
  }
}
