/*
 * Describes a query with no variables that reads the appVersions list and, for each entry, its
 * device and version. Both the list and its items are declared non-null, and device is typed by
 * the Device enum.
 */
package com.prirelor.graphql.core.publicApi.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.publicApi.type.AppVersion
import com.prirelor.graphql.core.publicApi.type.Device
import com.prirelor.graphql.core.publicApi.type.GraphQLString

public object SupportedAppVersionsQuerySelections {
  /**
   * Both fields are non-null, so each AppVersion entry must carry a device and a version string.
   */
  private val __appVersions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "device",
      type = Device.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type.notNull()
    )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appVersions",
      type = AppVersion.type.notNull().list().notNull()
    )
    .selections(__appVersions)
    .build()
  )
}
