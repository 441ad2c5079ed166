/*
 * Describes the GraphQL query root type and one named argument for each of its referralCampaign
 * and referralUrl fields. The names slug and campaignSlug are the argument names as they are sent
 * to the server.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class RootQueryType {
  companion object {
    val type = ObjectType.Builder(
      name = "RootQueryType"
    ).build()

    val __referralCampaign_slug: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "slug"
    ).build()

    val __referralUrl_campaignSlug: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "campaignSlug"
    ).build()
  }
}
