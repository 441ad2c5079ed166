/*
 * Describes the variable-free supportedAppVersions GraphQL query for the Apollo client. It
 * supplies the operation text, name and id, parses responses through
 * SupportedAppVersionsQuery_ResponseAdapter, and exposes the selection tree from
 * SupportedAppVersionsQuerySelections as its root field. Results arrive as Data holding a list of
 * AppVersion entries, each pairing a device with a version string.
 */
package com.prirelor.graphql.core.public_

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.prirelor.graphql.core.public_.adapter.SupportedAppVersionsQuery_ResponseAdapter
import com.prirelor.graphql.core.public_.selections.SupportedAppVersionsQuerySelections
import com.prirelor.graphql.core.public_.type.Device
import com.prirelor.graphql.core.public_.type.RootQueryType

class SupportedAppVersionsQuery : Query<SupportedAppVersionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = SupportedAppVersionsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field named data, typed as RootQueryType, carries the selections that the response is
   * expected to match.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      RootQueryType.type).selections(SupportedAppVersionsQuerySelections.__root).build()

  /**
   * With no variables, every instance asks the same thing, so hash and equality depend only on the
   * class: any two SupportedAppVersionsQuery() objects are equal.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Empty because the query takes no arguments, so no variables are written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  data class Data(
    val appVersions: List<AppVersion>,
  ) : Query.Data

  data class AppVersion(
    val device: Device,
    val version: String,
  )

  companion object {
    const val OPERATION_ID: String = "15ff17a49ea9e5d353670d04b0eb65166bac25114a3a44f069e8115dc97e2c3f"

    const val OPERATION_NAME: String = "supportedAppVersions"

    val OPERATION_DOCUMENT: String
      get() = "query supportedAppVersions { appVersions { device version } }"
  }
}
