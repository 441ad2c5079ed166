/*
 * Describes a GraphQL mutation that registers a participant session id for an interview and reads
 * back the participant's id, identity, access token and role.
 * UpdateParticipantForDailyMutation_VariablesAdapter writes interviewId and participantSid, since
 * the role is part of the document text. UpdateParticipantForDailyMutation_ResponseAdapter decodes
 * the reply into Data.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.UpdateParticipantForDailyMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.UpdateParticipantForDailyMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.UpdateParticipantForDailyMutationSelections
import com.prirelor.graphql.core.api.type.ParticipantRole
import com.prirelor.graphql.core.api.type.RootMutationType

/**
 * Joins the interview as participantSid; the document always sends role SCOUT.
 */
data class UpdateParticipantForDailyMutation(
  val interviewId: String,
  val participantSid: String,
) : Mutation<UpdateParticipantForDailyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    UpdateParticipantForDailyMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpdateParticipantForDailyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  ).selections(UpdateParticipantForDailyMutationSelections.__root).build()

  /**
   * updateParticipant is non-nullable, so a Data value always holds a participant.
   */
  data class Data(
    val updateParticipant: UpdateParticipant,
  ) : Mutation.Data

  /**
   * id and accessToken may be null in a reply, so code that uses the token must handle its
   * absence. identity and role are always present, and role is decoded into the ParticipantRole
   * enum.
   */
  data class UpdateParticipant(
    val id: String?,
    val identity: String,
    val accessToken: String?,
    val role: ParticipantRole,
  )

  companion object {
    const val OPERATION_ID: String =
        "b05b00d9ba745fd583f8ddf58f67955973a9bd2c5896365b0bb507368f115b20"

    /**
     * SCOUT is written as a literal, so no variable exists for choosing another role.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateParticipantForDaily(${'$'}interviewId: ID!, ${'$'}participantSid: String!) { updateParticipant(interviewId: ${'$'}interviewId, participantSid: ${'$'}participantSid, role: SCOUT) { id identity accessToken role } }"

    const val OPERATION_NAME: String = "updateParticipantForDaily"
  }
}
