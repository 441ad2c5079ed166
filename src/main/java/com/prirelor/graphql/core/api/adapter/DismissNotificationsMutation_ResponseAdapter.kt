/*
 * Decodes and re-encodes the reply to DismissNotificationsMutation. Data reads the
 * dismissNotifications list and passes each non-null element to DismissNotification, which reads
 * its id. toJson writes the same shape back.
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
import com.prirelor.graphql.core.api.DismissNotificationsMutation

object DismissNotificationsMutation_ResponseAdapter {
  object Data : Adapter<DismissNotificationsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("dismissNotifications")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissNotificationsMutation.Data {
      var _dismissNotifications: List<DismissNotificationsMutation.DismissNotification?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each nullable() allows a JSON null at that level, so
          // {"dismissNotifications":[{"id":"a"},null]} gives a list holding DismissNotification(id
          // = "a") and null.
          0 -> _dismissNotifications = DismissNotification.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No missingField check is made here: if the key is absent, dismissNotifications is left
      // null, just as for an explicit null.
      return DismissNotificationsMutation.Data(
        dismissNotifications = _dismissNotifications
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissNotificationsMutation.Data) {
      writer.name("dismissNotifications")
      // The same adapter chain as in fromJson is used, so a null list or null elements are written
      // back as JSON null.
      DismissNotification.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.dismissNotifications)
    }
  }

  object DismissNotification : Adapter<DismissNotificationsMutation.DismissNotification> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DismissNotificationsMutation.DismissNotification {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null for id.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An element without an id key decodes with id = null instead of failing.
      return DismissNotificationsMutation.DismissNotification(
        id = _id
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DismissNotificationsMutation.DismissNotification) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
