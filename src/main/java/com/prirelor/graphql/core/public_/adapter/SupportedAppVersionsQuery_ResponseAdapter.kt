/*
 * Converts between JSON and the query's Data and AppVersion classes. Data reads and writes the
 * appVersions array by wrapping the AppVersion adapter with obj() and list(). AppVersion hands
 * device to Device_ResponseAdapter and version to StringAdapter.
 */
package com.prirelor.graphql.core.public_.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.prirelor.graphql.core.public_.SupportedAppVersionsQuery
import com.prirelor.graphql.core.public_.type.Device
import com.prirelor.graphql.core.public_.type.adapter.Device_ResponseAdapter

object SupportedAppVersionsQuery_ResponseAdapter {
  object Data : Adapter<SupportedAppVersionsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("appVersions")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedAppVersionsQuery.Data {
      var appVersions: List<SupportedAppVersionsQuery.AppVersion>? = null
      while (true) {
        // selectName gives the index of the next key within RESPONSE_NAMES, and any result other
        // than 0 ends the loop, so a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> appVersions = AppVersion.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If appVersions never appeared, the !! throws NullPointerException instead of building
      // Data.
      return SupportedAppVersionsQuery.Data(
        appVersions = appVersions!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SupportedAppVersionsQuery.Data,
    ) {
      // Writes the single key that RESPONSE_NAMES lists, so fromJson can read this output back.
      writer.name("appVersions")
      AppVersion.obj().list().toJson(writer, customScalarAdapters,
          value.appVersions)
    }
  }

  object AppVersion : Adapter<SupportedAppVersionsQuery.AppVersion> {
    val RESPONSE_NAMES: List<String> = listOf("device", "version")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedAppVersionsQuery.AppVersion {
      var device: Device? = null
      var version: String? = null
      while (true) {
        // Keys are matched by index rather than position, so device and version may arrive in
        // either order.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> device = Device_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: a response missing device or version fails here with
      // NullPointerException.
      return SupportedAppVersionsQuery.AppVersion(
        device = device!!,
        version = version!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SupportedAppVersionsQuery.AppVersion,
    ) {
      // Keys are written in RESPONSE_NAMES order, device then version.
      writer.name("device")
      Device_ResponseAdapter.toJson(writer, customScalarAdapters, value.device)
      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
  }
}
