/*
 * Converts the JSON response of DismissScooterMutation into model objects and back. Data wraps a
 * nullable dismissScooter object whose only field is a required id. Data hands that nested object
 * to DismissScooter through obj(), which reads or writes the braces around it, so DismissScooter
 * deals only with the id key inside. Reading fails through missingField when the object arrives
 * without an id.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.DismissScooterMutation

object DismissScooterMutation_ResponseAdapter {
  object Data : Adapter<DismissScooterMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dismissScooter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissScooterMutation.Data {
      // Stays null if the key is absent or the server returns null for the mutation result.
      var dismissScooter: DismissScooterMutation.DismissScooter? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> dismissScooter = DismissScooter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DismissScooterMutation.Data(
        dismissScooter = dismissScooter
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DismissScooterMutation.Data,
    ) {
      writer.name("dismissScooter")
      // nullable() writes a JSON null for a null result; otherwise obj() writes the braces and
      // DismissScooter.toJson fills in the id.
      DismissScooter.obj().nullable().toJson(writer, customScalarAdapters,
          value.dismissScooter)
    }
  }

  object DismissScooter : Adapter<DismissScooterMutation.DismissScooter> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DismissScooterMutation.DismissScooter {
      var id: String? = null
      // Loops until selectName gives no listed position; id keeps the value read under the "id"
      // key, if any.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response lacking id aborts parsing rather than yielding a
      // DismissScooter with no id.
      if (id == null) {
        missingField(reader, "id")
      }
      return DismissScooterMutation.DismissScooter(
        id = id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DismissScooterMutation.DismissScooter,
    ) {
      writer.name("id")
      // Writes id with the same non-null StringAdapter used for reading.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
