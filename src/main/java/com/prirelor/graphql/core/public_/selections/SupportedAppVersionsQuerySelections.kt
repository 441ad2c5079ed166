/*
 * Declares the fields the supportedAppVersions query selects, as Apollo CompiledSelection lists:
 * appVersions at the root, with device and version nested under each element.
 */
package com.prirelor.graphql.core.public_.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.prirelor.graphql.core.public_.type.AppVersion
import com.prirelor.graphql.core.public_.type.Device
import com.prirelor.graphql.core.public_.type.GraphQLString

internal object SupportedAppVersionsQuerySelections {
  private val __appVersions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "device",
      type = Device.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The type reads as a non-null list of non-null AppVersion, matching List<AppVersion> in the
   * query's Data. __appVersions is declared above, so it is initialised before this list uses it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appVersions",
      type = AppVersion.type.notNull().list().notNull()
    ).selections(__appVersions).build()
  )
}
