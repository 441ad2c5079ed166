/*
 * Holds the argument definitions of the root mutation fields, each named after its field and
 * argument, together with the RootMutationType object type. The selection objects refer to these
 * definitions when they build their arguments. A renamed schema argument must therefore change
 * both here and in each selection that uses it.
 */
package com.prirelor.graphql.core.publicApi.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class RootMutationType {
  public companion object {
    public val __appInstallReferral_referralData: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("referralData").build()

    public val __passwordless_deepLink: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("deepLink").build()

    public val __passwordless_email: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("email").build()

    public val __passwordless_platform: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("platform").build()

    /**
     * resetPassword, tokenAuth and passwordless each have their own email definition, even though
     * all three carry the same argument name.
     */
    public val __resetPassword_email: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("email").build()

    public val __tokenAuth_email: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("email").build()

    public val __tokenAuth_password: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("password").build()

    public val __tokenExchange_token: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("token").build()

    public val type: ObjectType = ObjectType.Builder("RootMutationType").build()
  }
}
