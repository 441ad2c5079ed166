/*
 * Describes the verifyCode mutation for Apollo's runtime, sending country code, phone number and
 * verification code from operation variables and reading back phoneVerified of the returned Scout.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.api.type.GraphQLBoolean
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.Scout

public object VerifyCodeMutationSelections {
  /**
   * phoneVerified is a nullable Boolean inside a nullable Scout, so a response can give true,
   * false, null, or no Scout at all.
   */
  private val __verifyCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phoneVerified",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyCode",
      type = Scout.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        RootMutationType.__verifyCode_countryCode
      ).value(CompiledVariable("countryCode")).build(),
      CompiledArgument.Builder(
        RootMutationType.__verifyCode_phoneNumber
      ).value(CompiledVariable("phoneNumber")).build(),
      CompiledArgument.Builder(
        RootMutationType.__verifyCode_verificationCode
      ).value(CompiledVariable("verificationCode")).build()
    )).selections(__verifyCode).build()
  )
}
