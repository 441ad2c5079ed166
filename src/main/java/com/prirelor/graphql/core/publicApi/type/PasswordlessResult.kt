/*
 * Declares the PasswordlessResult object type returned by the passwordless mutation, from which
 * ssoPath is selected.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.ObjectType

public class PasswordlessResult {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PasswordlessResult").build()
  }
}
