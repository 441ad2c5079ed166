/*
 * Parses and writes the response of SupportedAppVersionsQuery. Data reads appVersions as a JSON
 * array whose elements each go through AppVersion.obj(). AppVersion reads a device value through
 * Device_ResponseAdapter and a version string. Both fields are required in every element. Every
 * adapter fills nullable locals in a selectName loop and checks required fields only after the
 * loop, so fields may arrive in any order. For example, a response such as
 * {"version":…,"device":…} still sets index 1 and then index 0 before the model is built.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.SupportedAppVersionsQuery
import com.prirelor.graphql.core.api.type.Device
import com.prirelor.graphql.core.api.type.adapter.Device_ResponseAdapter

@Suppress("unused", "RedundantVisibilityModifier", "REDUNDANT_MODIFIER_FOR_INTERFACE_FUN")
object SupportedAppVersionsQuery_ResponseAdapter {

  object Data : Adapter<SupportedAppVersionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedAppVersionsQuery.Data {
      var _appVersions: List<SupportedAppVersionsQuery.AppVersion>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array and applies AppVersion.obj() to each element. An empty array
          // yields an empty list, which is not treated as missing.
          0 -> _appVersions = AppVersion.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a completely absent appVersions field reaches missingField, which throws.
      return SupportedAppVersionsQuery.Data(
        appVersions = _appVersions ?: missingField(reader, "appVersions")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupportedAppVersionsQuery.Data) {
      writer.name("appVersions")
      AppVersion.obj().list().toJson(writer, customScalarAdapters, value.appVersions)
    }

    val RESPONSE_NAMES: List<String> = listOf("appVersions")
  }

  object AppVersion : Adapter<SupportedAppVersionsQuery.AppVersion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SupportedAppVersionsQuery.AppVersion {
      var _device: Device? = null
      var _version: String? = null
      while(true) {
        // The indices 0 and 1 follow the order device, version in RESPONSE_NAMES. Reordering that
        // list without changing these branches would swap which parser handles which field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _device = Device_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _version = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either field is absent, the missingField call for it throws, so an element lacking
      // device or version fails the whole parse.
      return SupportedAppVersionsQuery.AppVersion(
        device = _device ?: missingField(reader, "device"),
        version = _version ?: missingField(reader, "version")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SupportedAppVersionsQuery.AppVersion) {
      writer.name("device")
      Device_ResponseAdapter.toJson(writer, customScalarAdapters, value.device)
      writer.name("version")
      StringAdapter.toJson(writer, customScalarAdapters, value.version)
    }

    val RESPONSE_NAMES: List<String> = listOf("device", "version")
  }
}
