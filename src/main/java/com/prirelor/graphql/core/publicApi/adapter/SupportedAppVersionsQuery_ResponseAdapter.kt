/*
 * Converts the SupportedAppVersionsQuery response between JSON and Kotlin: Data holds a required
 * list of AppVersion objects, and each AppVersion holds a required device value and a required
 * version string. Data.fromJson reads the array through AppVersion.obj().list(), which steps into
 * the array and into each element object and calls AppVersion.fromJson once per element; toJson
 * writes the same shape back. Every field here is non-null, so any absent key stops the read
 * through missingField.
 */
package com.prirelor.graphql.core.publicApi.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.SupportedAppVersionsQuery
import com.prirelor.graphql.core.publicApi.type.Device
import com.prirelor.graphql.core.publicApi.type.adapter.Device_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SupportedAppVersionsQuery_ResponseAdapter {
  public object AppVersion : Adapter<SupportedAppVersionsQuery.AppVersion> {
    public val RESPONSE_NAMES: List<String> = listOf("device", "version")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportedAppVersionsQuery.AppVersion {
      // Both start null so that an absent key can be detected after the loop.
      var device: Device? = null
      var version: String? = null

      while (true) {
        // Index 0 is device and 1 is version, matching the order in RESPONSE_NAMES; keys may
        // arrive in either order, and a repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> device = Device_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Checked in argument order, so if both keys are absent the error names device, not version.
      return SupportedAppVersionsQuery.AppVersion(
        device = device ?: missingField(reader, "device"),
        version = version ?: missingField(reader, "version")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportedAppVersionsQuery.AppVersion
    ) {
      writer.name("device")
      // Device values are written by Device_ResponseAdapter, the same adapter that reads them in
      // fromJson.
      Device_ResponseAdapter.toJson(writer, customScalarAdapters, value.device)

      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }
  }

  public object Data : Adapter<SupportedAppVersionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("appVersions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SupportedAppVersionsQuery.Data {
      var appVersions: List<SupportedAppVersionsQuery.AppVersion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array, so an empty array gives an empty list, not a missing field;
          // for example, an array of two objects gives two AppVersion values in array order.
          0 -> appVersions = AppVersion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only an absent appVersions key reaches missingField; an empty list passes through
      // unchanged.
      return SupportedAppVersionsQuery.Data(
        appVersions = appVersions ?: missingField(reader, "appVersions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SupportedAppVersionsQuery.Data
    ) {
      writer.name("appVersions")
      // Writes a JSON array with one object per AppVersion, in list order.
      AppVersion.obj().list().toJson(writer, customScalarAdapters,
          value.appVersions)
    }
  }
}
