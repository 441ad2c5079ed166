/*
 * Converts the notifications query's JSON response to and from its Kotlin model. Data reads the
 * optional notifications list and hands each element to Notification. Notification reads
 * __typename, rewinds the reader, and lets the fragment adapter read the same element's fields.
 * Because of that rewind, elements are read through obj(true), which buffers each object. Writing
 * follows the same order: __typename first, then the fragment's fields into the same object.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetNotificationsQuery
import com.prirelor.graphql.core.api.fragment.NotificationImpl_ResponseAdapter

object GetNotificationsQuery_ResponseAdapter {
    object Data : Adapter<GetNotificationsQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationsQuery.Data {
            // Stays null if the key never appears, so the result then has null notifications
            // instead of failing.
            var notifications: List<GetNotificationsQuery.Notification?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both a null list and null elements are accepted; any result other than 0
                    // from selectName ends the loop.
                    0 ->
                        notifications = Notification.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetNotificationsQuery.Data(
                notifications = notifications
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetNotificationsQuery.Data) {
            writer.name("notifications")
            Notification.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.notifications)
        }

        val RESPONSE_NAMES: List<String> = listOf("notifications")
    }

    object Notification : Adapter<GetNotificationsQuery.Notification> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationsQuery.Notification {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewind so the fragment adapter reads the same object again
            reader.rewind()
            // Because of the rewind, the fragment adapter starts again from the element's first
            // key rather than where the __typename loop stopped.
            val notification = NotificationImpl_ResponseAdapter.Notification.fromJson(reader, customScalarAdapters)
            // A missing __typename makes missingField throw instead of building a partial model,
            // while the fragment result is stored whole.
            return GetNotificationsQuery.Notification(
            __typename = __typename ?: missingField(reader, "__typename"),
			notification = notification
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetNotificationsQuery.Notification) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No name is written for the fragment: its adapter adds its own fields to the object
            // already opened for __typename.
            NotificationImpl_ResponseAdapter.Notification.toJson(writer, customScalarAdapters, value.notification)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
