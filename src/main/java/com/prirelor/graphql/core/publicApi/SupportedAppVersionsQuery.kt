/*
 * Models the supportedAppVersions GraphQL query for the Apollo client. The query takes no
 * variables and asks for every app version, each with a device and a version string. Because there
 * is nothing to vary, serializeVariables writes nothing, and equality depends on the class alone.
 * The generated response adapter parses the reply into Data holding AppVersion entries.
 */
package com.prirelor.graphql.core.publicApi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.adapter.SupportedAppVersionsQuery_ResponseAdapter
import com.prirelor.graphql.core.publicApi.selections.SupportedAppVersionsQuerySelections
import com.prirelor.graphql.core.publicApi.type.Device
import com.prirelor.graphql.core.publicApi.type.RootQueryType

class SupportedAppVersionsQuery : Query<SupportedAppVersionsQuery.Data> {
  /**
   * With no properties, any instance equals any other instance of exactly this class. A subclass
   * instance does not compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Returns the class's hash, so equal instances also produce equal hash codes.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = SupportedAppVersionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = RootQueryType.type
      ).selections(SupportedAppVersionsQuerySelections.__root).build()

  /**
   * Neither the list nor its entries may be null.
   */
  data class Data(
    val appVersions: List<AppVersion>,
  ) : Query.Data

  /**
   * Both fields are non-null, so every entry carries a Device value and a version string.
   */
  data class AppVersion(
    val device: Device,
    val version: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "15ff17a49ea9e5d353670d04b0eb65166bac25114a3a44f069e8115dc97e2c3f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query supportedAppVersions {
     *   appVersions {
     *     device
     *     version
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = "query supportedAppVersions { appVersions { device version } }"

    const val OPERATION_NAME: String = "supportedAppVersions"
  }
}
