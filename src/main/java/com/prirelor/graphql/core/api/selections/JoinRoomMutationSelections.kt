/*
 * Compiled selections for the joinRoom mutation, which joins the room named by the id variable
 * with the role fixed to SCOUT and reads back the participant's id and access token.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Participant
import com.prirelor.graphql.core.api.type.RootMutationType

internal object JoinRoomMutationSelections {
  /**
   * Both id and accessToken are nullable, so callers must handle a participant returned without a
   * token, even though joinRoom itself is declared non-null.
   */
  private val __joinRoom: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type).build(),
    CompiledField.Builder("accessToken", GraphQLString.type).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("joinRoom", Participant.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(RootMutationType.__joinRoom_id).value(CompiledVariable("id")).build(),
          CompiledArgument.Builder(RootMutationType.__joinRoom_role).value("SCOUT").build()
        ))
        .selections(__joinRoom)
        .build()
  )
}
