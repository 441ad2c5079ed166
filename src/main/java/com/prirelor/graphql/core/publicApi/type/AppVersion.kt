/*
 * Declares the AppVersion schema object type, which the supported-versions query selects under
 * appVersions.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.ObjectType

public class AppVersion {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("AppVersion").build()
  }
}
