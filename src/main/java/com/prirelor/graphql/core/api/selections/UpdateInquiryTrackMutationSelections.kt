/*
 * Describes the updateInquiryTrack mutation for Apollo's runtime, setting a track's startedAt and
 * reading back the non-null id of the InquiryTrack.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.InquiryTrack
import com.prirelor.graphql.core.api.type.RootMutationType

public object UpdateInquiryTrackMutationSelections {
  private val __updateInquiryTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The id argument is fed by a variable named trackId, not id, so the operation must declare
   * trackId; renaming either side breaks the binding. startedAt uses a variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateInquiryTrack",
      type = InquiryTrack.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__updateInquiryTrack_id
      ).value(CompiledVariable("trackId")).build(),
      CompiledArgument.Builder(
        RootMutationType.__updateInquiryTrack_startedAt
      ).value(CompiledVariable("startedAt")).build()
    )).selections(__updateInquiryTrack).build()
  )
}
