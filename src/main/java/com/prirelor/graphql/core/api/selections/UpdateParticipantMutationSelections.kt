/*
 * Describes the updateParticipant mutation for Apollo's runtime with role fixed to SCOUT and
 * identity, interviewId and participantSid taken from operation variables. The returned
 * Participant is read for id, identity, accessToken and role.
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
import com.prirelor.graphql.core.api.type.ParticipantRole
import com.prirelor.graphql.core.api.type.RootMutationType

public object UpdateParticipantMutationSelections {
  /**
   * Only identity and role are wrapped in notNull(); id and accessToken may come back null.
   */
  private val __updateParticipant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "identity",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessToken",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "role",
      type = ParticipantRole.type.notNull()
    ).build()
  )

  /**
   * Of the four arguments, three are CompiledVariable references resolved from the operation's
   * variables at execution, and role is the constant SCOUT, so every call sends that role
   * regardless of caller input.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateParticipant",
      type = Participant.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__updateParticipant_identity
      ).value(CompiledVariable("identity")).build(),
      CompiledArgument.Builder(
        RootMutationType.__updateParticipant_interviewId
      ).value(CompiledVariable("interviewId")).build(),
      CompiledArgument.Builder(
        RootMutationType.__updateParticipant_participantSid
      ).value(CompiledVariable("participantSid")).build(),
      CompiledArgument.Builder(
        RootMutationType.__updateParticipant_role
      ).value("SCOUT").build()
    )).selections(__updateParticipant).build()
  )
}
