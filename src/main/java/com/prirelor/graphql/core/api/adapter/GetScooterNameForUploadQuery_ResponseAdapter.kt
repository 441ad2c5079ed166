/*
 * Converts the scooter-name query's JSON response into Data and Scooter objects, and writes them
 * back out. Data.fromJson reads the scooters field and passes each element to Scooter.fromJson
 * through a chain of wrappers, so Scooter never handles the surrounding list or its nulls. Both
 * toJson methods write only name/value pairs, so the caller must already have opened the enclosing
 * object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetScooterNameForUploadQuery

object GetScooterNameForUploadQuery_ResponseAdapter {
  object Data : Adapter<GetScooterNameForUploadQuery.Data> {
    /**
     * selectName reports the position of a matched name in this list, and the when branch below
     * relies on scooters being at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("scooters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScooterNameForUploadQuery.Data {
      var _scooters: List<GetScooterNameForUploadQuery.Scooter?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the wrappers from the inside out: each item is an object that may be null, and
          // the list itself may be null. For example, [{"name":"A"}, null] becomes
          // Scooter(name="A") followed by null.
          0 -> _scooters = Scooter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the scooters key never appeared, _scooters is still null here, and Data accepts that
      // null.
      return GetScooterNameForUploadQuery.Data(
        scooters = _scooters
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScooterNameForUploadQuery.Data) {
      writer.name("scooters")
      Scooter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.scooters)
    }
  }

  object Scooter : Adapter<GetScooterNameForUploadQuery.Scooter> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScooterNameForUploadQuery.Scooter {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If the name key appears twice, the later value overwrites the earlier one. If it is
          // absent, name stays null.
          0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetScooterNameForUploadQuery.Scooter(
        name = _name
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetScooterNameForUploadQuery.Scooter) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
