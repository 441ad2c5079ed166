/*
 * Describes the referral URL query as one nullable string field, referralUrl, with no nested
 * selections.
 */
package com.prirelor.graphql.core.scout.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.scout.type.GraphQLString
import com.prirelor.graphql.core.scout.type.RootQueryType

/**
 * @see [com.prirelor.graphql.core.scout.ForReferralUrlQuery.Data]
 */
public object ForReferralUrlQuerySelections {
  /**
   * The argument defined by RootQueryType.__referralUrl_campaignSlug reads the variable named
   * slug, not one named campaignSlug.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "referralUrl",
    type = GraphQLString.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__referralUrl_campaignSlug)
      .value(CompiledVariable("slug"))
      .build()
    ))
    .build()
  )
}
