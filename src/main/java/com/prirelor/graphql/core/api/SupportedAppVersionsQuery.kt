/*
 * Describes a GraphQL query with no variables that lists each supported app version as a device
 * and version pair. Apollo reads the operation's identity from id(), document() and name() and
 * parses the response into Data with adapter().
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.SupportedAppVersionsQuery_ResponseAdapter
import com.prirelor.graphql.core.api.selections.SupportedAppVersionsQuerySelections
import com.prirelor.graphql.core.api.type.Device
import com.prirelor.graphql.core.api.type.RootQueryType

class SupportedAppVersionsQuery : Query<SupportedAppVersionsQuery.Data> {
  /**
   * With no fields, every instance describes the same request, so equality depends only on the
   * runtime class. hashCode follows the same rule, so equal queries also work as matching map
   * keys.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = SupportedAppVersionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(SupportedAppVersionsQuerySelections.__root).build()

  /**
   * Left empty because the operation declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  /**
   * appVersions is a non-null list of non-null entries, so Data always holds a list, possibly an
   * empty one.
   */
  data class Data(
    val appVersions: List<AppVersion>
  ) : Query.Data

  data class AppVersion(
    val device: Device,
    val version: String
  )

  companion object {
    const val OPERATION_ID: String =
        "15ff17a49ea9e5d353670d04b0eb65166bac25114a3a44f069e8115dc97e2c3f"

    val OPERATION_DOCUMENT: String
      get() =
          "query supportedAppVersions { appVersions { device version } }"

    const val OPERATION_NAME: String = "supportedAppVersions"
  }
}
