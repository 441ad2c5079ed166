/*
 * Describes the field tree of a mutation for Apollo's runtime: the requestInquiryTrack field, its
 * three arguments and the single id field read from the returned InquiryTrack. __root is the entry
 * point and reaches the child list through selections().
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

public object RequestInquiryTrackMutationSelections {
  /**
   * Declared before __root because object properties initialize top to bottom, so __root would
   * otherwise read this list before it is assigned.
   */
  private val __requestInquiryTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "requestInquiryTrack",
      type = InquiryTrack.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__requestInquiryTrack_snippetId
      ).value(CompiledVariable("snippetId")).build(),
      CompiledArgument.Builder(
        RootMutationType.__requestInquiryTrack_submissionId
      ).value(CompiledVariable("submissionId")).build(),
      CompiledArgument.Builder(
        RootMutationType.__requestInquiryTrack_type
      ).value(CompiledVariable("type")).build()
    )).selections(__requestInquiryTrack).build()
  )
}
