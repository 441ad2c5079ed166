/*
 * Describes the verifyPhone mutation for Apollo's runtime, sending country code and phone number
 * and reading back phoneVerified of the returned Scout.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.api.type.GraphQLBoolean
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.Scout

public object VerifyPhoneMutationSelections {
  private val __verifyPhone: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneVerified",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * countryCode and phoneNumber come from operation variables, but via is the literal SMS, so
   * every call asks for the same channel; the Scout result and its phoneVerified flag are both
   * nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyPhone",
      type = Scout.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__verifyPhone_countryCode
      ).value(CompiledVariable("countryCode")).build(),
      CompiledArgument.Builder(
        RootMutationType.__verifyPhone_phoneNumber
      ).value(CompiledVariable("phoneNumber")).build(),
      CompiledArgument.Builder(
        RootMutationType.__verifyPhone_via
      ).value("SMS").build()
    )).selections(__verifyPhone).build()
  )
}
