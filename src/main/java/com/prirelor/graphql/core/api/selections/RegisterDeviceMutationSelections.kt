/*
 * Compiled selections for the registerDevice mutation, which registers the push token passed in
 * the token variable and reads the token back from the returned registration.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.DeviceRegistration
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.RootMutationType

internal object RegisterDeviceMutationSelections {
  private val __registerDevice: List<CompiledSelection> = listOf(
    CompiledField.Builder("token", GraphQLString.type).build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("registerDevice", DeviceRegistration.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(RootMutationType.__registerDevice_service).value("FCM").build(),
          CompiledArgument.Builder(RootMutationType.__registerDevice_token).value(CompiledVariable("token")).build()
        ))
        .selections(__registerDevice)
        .build()
  )
}
