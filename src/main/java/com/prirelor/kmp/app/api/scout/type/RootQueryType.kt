/*
 * Declares the root query object type and the slug argument of its referralCampaign field.
 */
package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class RootQueryType() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RootQueryType").build()

    /**
     * Used by the referral campaign selections to bind the slug variable.
     */
    public val __referralCampaign_slug: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("slug").build()
  }
}
