/*
 * Turns the JSON response of the Garsavex status query into nested Kotlin values and back.
 * Data.fromJson hands each element of the "submissions" array to the Submission adapter, which
 * hands "garsavexSession" to the GarsavexSession adapter, which reads "status" through the enum
 * adapter. toJson walks the same chain in the same order. The objects keep no state beyond their
 * fixed name lists, so no call order is needed. Only "status" is required; every outer level may
 * be absent or null.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.GetGarsavexStatusForFeedbackQuery
import com.prirelor.graphql.core.api.type.GarsavexSessionStatus
import com.prirelor.graphql.core.api.type.adapter.GarsavexSessionStatus_ResponseAdapter
import kotlin.collections.listOf

/**
 * Response adapters for the Garsavex status query. Each nested object reads and writes one level of
 * the response: Data holds the submissions, each submission holds a session, and each session
 * holds a status.
 */
public object GetGarsavexStatusForFeedbackQuery_ResponseAdapter {
  public object Data : Adapter<GetGarsavexStatusForFeedbackQuery.Data> {
    /**
     * Each name's position in this list is the index selectName returns, so the list must stay in
     * step with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "submissions"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGarsavexStatusForFeedbackQuery.Data {
      // Stays null when the key is absent, and Data is still built, unlike the required status
      // further down.
      var _submissions: List<GetGarsavexStatusForFeedbackQuery.Submission?>? = null

      // The loop runs until selectName gives any result other than 0, which ends the read of this
      // object.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the inside out: an object, which may be null, inside a JSON
          // array, which may itself be null. For example [null, {...}] gives a two-element list
          // whose first entry is null, and a JSON null gives a null list.
          0 -> _submissions = Submission.obj(false).nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetGarsavexStatusForFeedbackQuery.Data(
        submissions = _submissions
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGarsavexStatusForFeedbackQuery.Data
    ) {
      writer.name("submissions")
      Submission.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.submissions)
    }
  }

  public object Submission : Adapter<GetGarsavexStatusForFeedbackQuery.Submission> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "garsavexSession"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGarsavexStatusForFeedbackQuery.Submission {
      var _garsavexSession: GetGarsavexStatusForFeedbackQuery.GarsavexSession? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null "garsavexSession" is accepted and leaves the session null.
          0 -> _garsavexSession = GarsavexSession.obj(false).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetGarsavexStatusForFeedbackQuery.Submission(
        garsavexSession = _garsavexSession
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGarsavexStatusForFeedbackQuery.Submission
    ) {
      writer.name("garsavexSession")
      GarsavexSession.obj(false).nullable().toJson(writer, customScalarAdapters,
          value.garsavexSession)
    }
  }

  public object GarsavexSession : Adapter<GetGarsavexStatusForFeedbackQuery.GarsavexSession> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "status"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetGarsavexStatusForFeedbackQuery.GarsavexSession {
      var _status: GarsavexSessionStatus? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable wrapper here, so the value is read as a non-null enum.
          0 -> _status = GarsavexSessionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField throws instead of returning, so a session without "status" fails the whole
      // parse rather than producing a partial object.
      return GetGarsavexStatusForFeedbackQuery.GarsavexSession(
        status = _status ?: missingField(reader, "status")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetGarsavexStatusForFeedbackQuery.GarsavexSession
    ) {
      writer.name("status")
      // The enum is written through the same adapter that reads it, so a value read here is
      // written back the same way.
      GarsavexSessionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
