/*
 * Converts the RegisterDeviceMutation response between JSON and its Kotlin model. Data reads
 * registerDevice and passes the nested object to RegisterDevice through obj(), which opens and
 * closes that object, so RegisterDevice only walks its fields. toJson follows the same path in
 * reverse.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.RegisterDeviceMutation

public object RegisterDeviceMutation_ResponseAdapter {
  public object Data : Adapter<RegisterDeviceMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("registerDevice")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.Data {
      var _registerDevice: RegisterDeviceMutation.RegisterDevice? = null
      while(true) {
        // Any result other than 0, the only index in this one-name list, ends the loop. If the key
        // repeats, the later value replaces the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _registerDevice = RegisterDevice.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so {} fails here, while {"registerDevice":{}} yields a RegisterDevice
      // whose token is null.
      return RegisterDeviceMutation.Data(registerDevice = _registerDevice ?: missingField(reader, "registerDevice"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDeviceMutation.Data,
    ) {
      writer.name("registerDevice")
      RegisterDevice.obj().toJson(writer, customScalarAdapters, value.registerDevice)
    }
  }

  public object RegisterDevice : Adapter<RegisterDeviceMutation.RegisterDevice> {
    public val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceMutation.RegisterDevice {
      var _token: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for token. A response with no token key also
          // leaves it null, so the two cases look the same after parsing.
          0 -> _token = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RegisterDeviceMutation.RegisterDevice(
        token = _token
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RegisterDeviceMutation.RegisterDevice,
    ) {
      writer.name("token")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}
