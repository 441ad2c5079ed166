/*
 * Describes the GraphQL mutation that updates one participant of an interview, in the form
 * Apollo's runtime expects. The three constructor values become the operation's variables, and the
 * companion supplies the text, identifier and name that go out with the request. An Apollo client
 * takes an instance, calls serializeVariables to write the variables, and uses adapter() to read
 * the reply into Data.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.UpdateParticipantMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.UpdateParticipantMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.UpdateParticipantMutationSelections
import com.prirelor.graphql.core.api.type.ParticipantRole
import com.prirelor.graphql.core.api.type.RootMutationType
import java.io.IOException

data class UpdateParticipantMutation(
  val identity: String,
  val interviewId: String,
  val participantSid: String
) : Mutation<UpdateParticipantMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes identity, interviewId and participantSid as JSON variables; all three are non-null,
    // matching the String! and ID! declarations in the document.
    UpdateParticipantMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the generated object adapter so that the reply's "data" object is read into Data.
   */
  override fun adapter(): Adapter<UpdateParticipantMutation.Data> = UpdateParticipantMutation_ResponseAdapter.Data.obj()

  /**
   * Gives the runtime the selection tree under the "data" root of the mutation type, taken from
   * the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(UpdateParticipantMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "19e60ccb514c03b81eecb49c3c71ed0ed7548089d1f56e339277ea4ddd3fe822"

    /**
     * mutation updateParticipant($identity: String!, $interviewId: ID!, $participantSid: String!) {
     *   updateParticipant(identity: $identity, interviewId: $interviewId, participantSid: $participantSid, role: SCOUT) {
     *     id
     *     identity
     *     accessToken
     *     role
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateParticipant(${'$'}identity: String!, ${'$'}interviewId: ID!, ${'$'}participantSid: String!) { updateParticipant(identity: ${'$'}identity, interviewId: ${'$'}interviewId, participantSid: ${'$'}participantSid, role: SCOUT) { id identity accessToken role } }"

    // Returned by name(); it matches the operation name written in the document.
    const val OPERATION_NAME: String = "updateParticipant"
  }

  /**
   * updateParticipant is non-null, so a parsed Data always holds a participant.
   */
  data class Data(
    val updateParticipant: UpdateParticipant
  ) : Mutation.Data

  /**
   * The document always sends role SCOUT, so no other role can be requested through this class; id
   * and accessToken may come back null, while identity and role may not.
   */
  data class UpdateParticipant(
    val id: String?,
    val identity: String,
    val accessToken: String?,
    val role: ParticipantRole
  )
}
