/*
 * Converts the deeplink scooter query's JSON response to and from nested Kotlin models, with one
 * adapter per object level. Data holds an optional list of Scooter, and each Scooter holds an
 * optional Submission. Each Submission holds a required id and an optional Scooter1, and each
 * Scooter1 holds an optional platform read by the enum's adapter. Each fromJson reads keys in any
 * order until selectName stops matching, then builds the model. Each toJson writes every field by
 * name, nulls included, in declaration order. Objects go through obj() unbuffered, since no
 * adapter here rewinds the reader.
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
import com.prirelor.graphql.core.api.GetScooterForDeeplinkQuery
import com.prirelor.graphql.core.api.type.ScooterPlatform
import com.prirelor.graphql.core.api.type.adapter.ScooterPlatform_ResponseAdapter

object GetScooterForDeeplinkQuery_ResponseAdapter {
    object Data : Adapter<GetScooterForDeeplinkQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScooterForDeeplinkQuery.Data {
            // Null when the key never appears; the list and each of its elements may also be null.
            var scooters: List<GetScooterForDeeplinkQuery.Scooter?>? = null
            // A plain break inside when leaves the while loop, so any selectName result other than
            // a listed index ends reading.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        scooters = Scooter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetScooterForDeeplinkQuery.Data(
			scooters = scooters
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScooterForDeeplinkQuery.Data) {
            writer.name("scooters")
            Scooter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.scooters)
        }

        val RESPONSE_NAMES: List<String> = listOf("scooters")
    }

    object Scooter : Adapter<GetScooterForDeeplinkQuery.Scooter> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScooterForDeeplinkQuery.Scooter {
            // Left null if absent, so a scooter without a submission key still builds.
            var submission: GetScooterForDeeplinkQuery.Submission? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        submission = Submission.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetScooterForDeeplinkQuery.Scooter(
			submission = submission
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScooterForDeeplinkQuery.Scooter) {
            writer.name("submission")
            Submission.obj().nullable().toJson(writer, customScalarAdapters, value.submission)
        }

        val RESPONSE_NAMES: List<String> = listOf("submission")
    }

    object Submission : Adapter<GetScooterForDeeplinkQuery.Submission> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScooterForDeeplinkQuery.Submission {
            var id: String? = null
            var scooter: GetScooterForDeeplinkQuery.Scooter1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Keys may arrive in either order; the index maps back to RESPONSE_NAMES, so
                    // "id" gives 0 and "scooter" gives 1.
                    0 ->
                        id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 ->
                        scooter = Scooter1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // id is the only required field in this file: if it never appeared, missingField
            // throws rather than return a submission without one.
            return GetScooterForDeeplinkQuery.Submission(
            id = id ?: missingField(reader, "id"),
			scooter = scooter
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScooterForDeeplinkQuery.Submission) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("scooter")
            Scooter1.obj().nullable().toJson(writer, customScalarAdapters, value.scooter)
        }

        /**
         * Order matters: selectName's indices are positions in this list, so reordering it would
         * swap the when branches above.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "scooter")
    }

    /**
     * A separate type from Scooter: this is the scooter nested inside a submission, and it carries
     * only platform.
     */
    object Scooter1 : Adapter<GetScooterForDeeplinkQuery.Scooter1> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetScooterForDeeplinkQuery.Scooter1 {
            var platform: ScooterPlatform? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 ->
                        platform = ScooterPlatform_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetScooterForDeeplinkQuery.Scooter1(
			platform = platform
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetScooterForDeeplinkQuery.Scooter1) {
            writer.name("platform")
            // A null platform is still written, as an explicit JSON null under its name.
            ScooterPlatform_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.platform)
        }

        val RESPONSE_NAMES: List<String> = listOf("platform")
    }
}
