/*
 * Declares the schema object type named RootQueryType for Apollo.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.ObjectType

public class RootQueryType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("RootQueryType").build()
  }
}
