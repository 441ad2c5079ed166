/*
 * Turns the JSON answer of a verification-requirement query into its Kotlin model and back. Data
 * reads a nullable list of scooters and a nullable self object; each scooter may carry a
 * submission, whose garsavexSession holds the URLs. Reading runs top-down: each adapter collects
 * its keys into locals, delegates nested objects to the adapter below it, then builds its model,
 * calling missingField for any non-null field it never saw. Writing follows the same tree and
 * always emits every field in list order, nulls included.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.CheckForIDVerificationRequirementQuery

object CheckForIDVerificationRequirementQuery_ResponseAdapter {
  object Data : Adapter<CheckForIDVerificationRequirementQuery.Data> {
    /**
     * Positions in this list are the indexes selectName returns, matched by the when branches in
     * fromJson; reordering one without the other would put values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("scooters", "self")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckForIDVerificationRequirementQuery.Data {
      var _scooters: List<CheckForIDVerificationRequirementQuery.Scooter?>? = null
      var _self: CheckForIDVerificationRequirementQuery.Self? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and each entry may be null: for example
          // [{"requiresVerification":true},null] becomes a two-item list whose second entry is
          // null.
          0 -> _scooters = Scooter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _self = Self.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Absent keys leave scooters or self null rather than failing, since neither is checked with
      // missingField.
      return CheckForIDVerificationRequirementQuery.Data(
        scooters = _scooters,
        self = _self
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckForIDVerificationRequirementQuery.Data) {
      writer.name("scooters")
      Scooter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.scooters)
      writer.name("self")
      Self.obj().nullable().toJson(writer, customScalarAdapters, value.self)
    }
  }

  object Scooter : Adapter<CheckForIDVerificationRequirementQuery.Scooter> {
    val RESPONSE_NAMES = listOf("requiresVerification", "garsavexTimerInMinutes", "submission")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckForIDVerificationRequirementQuery.Scooter {
      var _requiresVerification: Boolean? = null
      var _garsavexTimerInMinutes: Int? = null
      var _submission: CheckForIDVerificationRequirementQuery.Submission? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is the non-nullable form, unlike the Nullable adapters beside it, so
          // this is the only required field of Scooter.
          0 -> _requiresVerification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null timer stays null; no default number is substituted.
          1 -> _garsavexTimerInMinutes = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _submission = Submission.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField returns Nothing, so reaching it throws and the whole response fails to parse;
      // an object lacking requiresVerification is never built with a guessed value.
      return CheckForIDVerificationRequirementQuery.Scooter(
        requiresVerification = _requiresVerification ?: missingField(reader, "requiresVerification"),
        garsavexTimerInMinutes = _garsavexTimerInMinutes,
        submission = _submission
      )
    }

    /**
     * Writes all three keys every time; submission is written as JSON null when absent rather than
     * skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckForIDVerificationRequirementQuery.Scooter) {
      writer.name("requiresVerification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresVerification)
      writer.name("garsavexTimerInMinutes")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.garsavexTimerInMinutes)
      writer.name("submission")
      Submission.obj().nullable().toJson(writer, customScalarAdapters, value.submission)
    }
  }

  /**
   * Only a pass-through level: its one nullable field is read by GarsavexSession.
   */
  object Submission : Adapter<CheckForIDVerificationRequirementQuery.Submission> {
    val RESPONSE_NAMES = listOf("garsavexSession")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckForIDVerificationRequirementQuery.Submission {
      var _garsavexSession: CheckForIDVerificationRequirementQuery.GarsavexSession? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _garsavexSession = GarsavexSession.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckForIDVerificationRequirementQuery.Submission(
        garsavexSession = _garsavexSession
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckForIDVerificationRequirementQuery.Submission) {
      writer.name("garsavexSession")
      GarsavexSession.obj().nullable().toJson(writer, customScalarAdapters, value.garsavexSession)
    }
  }

  /**
   * Innermost level: holds the two URL strings that a scooter's submission exposes.
   */
  object GarsavexSession : Adapter<CheckForIDVerificationRequirementQuery.GarsavexSession> {
    val RESPONSE_NAMES = listOf("idvConsentIframeUrl", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckForIDVerificationRequirementQuery.GarsavexSession {
      var _idvConsentIframeUrl: String? = null
      var _url: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _idvConsentIframeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // url uses the non-nullable StringAdapter while idvConsentIframeUrl may be null, so a
          // session without url cannot be read.
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Keys may arrive in any order; the locals are only combined here after the loop ends.
      return CheckForIDVerificationRequirementQuery.GarsavexSession(
        idvConsentIframeUrl = _idvConsentIframeUrl,
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckForIDVerificationRequirementQuery.GarsavexSession) {
      writer.name("idvConsentIframeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.idvConsentIframeUrl)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object Self : Adapter<CheckForIDVerificationRequirementQuery.Self> {
    /**
     * Both names are required below, so a self object with either key absent throws from
     * missingField.
     */
    val RESPONSE_NAMES = listOf("isVerified", "requiresVerification")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckForIDVerificationRequirementQuery.Self {
      var _isVerified: Boolean? = null
      var _requiresVerification: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If a key repeats, the later value overwrites the earlier one in the local.
          0 -> _isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _requiresVerification = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return CheckForIDVerificationRequirementQuery.Self(
        isVerified = _isVerified ?: missingField(reader, "isVerified"),
        requiresVerification = _requiresVerification ?: missingField(reader, "requiresVerification")
      )
    }

    /**
     * Emits isVerified before requiresVerification, matching RESPONSE_NAMES, though fromJson does
     * not depend on that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckForIDVerificationRequirementQuery.Self) {
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("requiresVerification")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.requiresVerification)
    }
  }
}
