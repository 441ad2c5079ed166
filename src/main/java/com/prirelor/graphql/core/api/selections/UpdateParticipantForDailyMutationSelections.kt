/*
 * Describes the updateParticipant mutation for Apollo's runtime with the role fixed to SCOUT,
 * reading back the participant's id, identity, accessToken and role. Only interviewId and
 * participantSid come from operation variables; no identity argument is sent.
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

public object UpdateParticipantForDailyMutationSelections {
  /**
   * id and accessToken have no notNull(), so either may be null in a response, while identity and
   * role are always present.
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
   * The role argument holds the literal SCOUT rather than a CompiledVariable, so callers cannot
   * choose the role; the same value is used on every call.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateParticipant",
      type = Participant.type.notNull()
    ).arguments(listOf(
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
