/*
 * Describes the appVersions query for Apollo's runtime, which takes no arguments and reads device
 * and version for every entry.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.AppVersion
import com.prirelor.graphql.core.api.type.Device
import com.prirelor.graphql.core.api.type.GraphQLString

public object SupportedAppVersionsQuerySelections {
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
   * notNull().list().notNull() yields [AppVersion!]!: the list itself and each element are
   * non-null, and each element's device and version are non-null too.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appVersions",
      type = AppVersion.type.notNull().list().notNull()
    ).selections(__appVersions).build()
  )
}
