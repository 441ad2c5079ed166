/*
 * Describes the joinRoom mutation to Apollo. The room id is its only variable and is serialized by
 * the variables adapter, while the role is fixed to SCOUT in the document text. The reply is
 * parsed by the response adapter into Data and JoinRoom, using the selections attached in
 * rootField.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.JoinRoomMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.JoinRoomMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.JoinRoomMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType

data class JoinRoomMutation(
  val id: String
) : Mutation<JoinRoomMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    JoinRoomMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = JoinRoomMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutationType.type
  )
      .selections(JoinRoomMutationSelections.__root)
      .build()

  /**
   * joinRoom itself is non-null, but both id and accessToken inside it may be null, so callers
   * must check the token before using it.
   */
  data class Data(
    val joinRoom: JoinRoom
  ) : Mutation.Data

  data class JoinRoom(
    val id: String?,
    val accessToken: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "4d76259ee7e65a17887fda818e91fc2a6b9f9dfde7d361e053e1714776ae8212"

    /**
     * The same raw-string dollar escape applies here, and the id given to the constructor fills
     * $id.
     */
    val OPERATION_DOCUMENT: String
      get() =
          """mutation joinRoom(${'$'}id: ID!) { joinRoom(id: ${'$'}id, role: SCOUT) { id accessToken } }"""

    const val OPERATION_NAME: String = "joinRoom"
  }
}
