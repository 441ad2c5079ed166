/*
 * Converts the JSON response of the scooter welcome-content query to and from the query's Kotlin
 * model objects, with one adapter object per nested selection. Data reads the scooters array and
 * hands each element to Scooter. Scooter in turn uses EstimatedEffort, WelcomeContent, ArmScreener
 * and the shared RecruitType adapter, while WelcomeContent uses Section and ArmScreener uses
 * Submission. Each fromJson gathers fields into local variables, matching keys by their position
 * in RESPONSE_NAMES, and builds the object only once the loop ends. Each toJson writes the same
 * keys in list order, with the same wrapper chain as its reader, so written output reads back to
 * an equal value.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.ForScooterWelcomeContentQuery
import com.prirelor.graphql.core.api.type.RecruitType
import com.prirelor.graphql.core.api.type.adapter.RecruitType_ResponseAdapter

object ForScooterWelcomeContentQuery_ResponseAdapter {
  object Data : Adapter<ForScooterWelcomeContentQuery.Data> {
    /**
     * Order matters: selectName returns a position in this list, and each when branch below is
     * keyed to that position.
     */
    val RESPONSE_NAMES: List<String> = listOf("scooters")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForScooterWelcomeContentQuery.Data {
      // Stays null when the key is absent or holds JSON null, and Data accepts that.
      var _scooters: List<ForScooterWelcomeContentQuery.Scooter?>? = null

      while (true) {
        // The loop continues while selectName returns a listed index and exits on any other
        // result, which includes reaching the end of the current object.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the wrapper chain inside out: obj() reads one JSON object through Scooter,
          // nullable() lets an element be null, list() reads the array, and the outer nullable()
          // lets the whole array be null. For example, [{...}, null] yields a two-element list
          // whose second entry is null.
          0 -> _scooters = Scooter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForScooterWelcomeContentQuery.Data(
        scooters = _scooters
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForScooterWelcomeContentQuery.Data
    ) {
      writer.name("scooters")
      // This chain must stay identical to the one in fromJson, or a written value would not read
      // back the same.
      Scooter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.scooters)
    }
  }

  object Scooter : Adapter<ForScooterWelcomeContentQuery.Scooter> {
    /**
     * Of these six keys, only welcomeContent (index 4) is required when the object is built below.
     */
    val RESPONSE_NAMES: List<String> = listOf("customWelcomeMessage", "minutesToCompleteSubmission", "estimatedEffort", "recruitType", "welcomeContent", "armScreener")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForScooterWelcomeContentQuery.Scooter {
      var _customWelcomeMessage: String? = null
      var _minutesToCompleteSubmission: Int? = null
      var _estimatedEffort: ForScooterWelcomeContentQuery.EstimatedEffort? = null
      var _recruitType: RecruitType? = null
      var _welcomeContent: ForScooterWelcomeContentQuery.WelcomeContent? = null
      var _armScreener: ForScooterWelcomeContentQuery.ArmScreener? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _customWelcomeMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _minutesToCompleteSubmission = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _estimatedEffort = EstimatedEffort.obj().nullable().fromJson(reader, customScalarAdapters)
          // Unlike the object fields, this value goes straight through its own adapter with no
          // obj() wrapper, and only nullable() is added.
          3 -> _recruitType = RecruitType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // This is the only field here without nullable(), so a JSON null is not accepted for it.
          // An absent key instead leaves the variable null, and the constructor call below catches
          // that.
          4 -> _welcomeContent = WelcomeContent.obj().fromJson(reader, customScalarAdapters)
          5 -> _armScreener = ArmScreener.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForScooterWelcomeContentQuery.Scooter(
        customWelcomeMessage = _customWelcomeMessage,
        minutesToCompleteSubmission = _minutesToCompleteSubmission,
        estimatedEffort = _estimatedEffort,
        recruitType = _recruitType,
        welcomeContent = _welcomeContent ?: missingField(reader, "welcomeContent"),
        armScreener = _armScreener
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForScooterWelcomeContentQuery.Scooter
    ) {
      // Every key is written even when its value is null, in which case the nullable adapters emit
      // JSON null. Keys come out in RESPONSE_NAMES order.
      writer.name("customWelcomeMessage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.customWelcomeMessage)
      writer.name("minutesToCompleteSubmission")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minutesToCompleteSubmission)
      writer.name("estimatedEffort")
      EstimatedEffort.obj().nullable().toJson(writer, customScalarAdapters, value.estimatedEffort)
      writer.name("recruitType")
      RecruitType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.recruitType)
      writer.name("welcomeContent")
      WelcomeContent.obj().toJson(writer, customScalarAdapters, value.welcomeContent)
      writer.name("armScreener")
      ArmScreener.obj().nullable().toJson(writer, customScalarAdapters, value.armScreener)
    }
  }

  object EstimatedEffort : Adapter<ForScooterWelcomeContentQuery.EstimatedEffort> {
    val RESPONSE_NAMES: List<String> = listOf("maxMinutes")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForScooterWelcomeContentQuery.EstimatedEffort {
      // Held as a Double, so a fractional value such as 7.5 survives both directions unchanged.
      var _maxMinutes: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxMinutes = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForScooterWelcomeContentQuery.EstimatedEffort(
        maxMinutes = _maxMinutes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForScooterWelcomeContentQuery.EstimatedEffort
    ) {
      writer.name("maxMinutes")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxMinutes)
    }
  }

  object WelcomeContent : Adapter<ForScooterWelcomeContentQuery.WelcomeContent> {
    /**
     * All three keys are required, and none of their adapters is wrapped in nullable().
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "sectionsHeader", "sections")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForScooterWelcomeContentQuery.WelcomeContent {
      var _message: String? = null
      var _sectionsHeader: String? = null
      var _sections: List<ForScooterWelcomeContentQuery.Section>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sectionsHeader = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the array nor its elements may be null here, so one null entry among the
          // sections fails the read.
          2 -> _sections = Section.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The elvis checks run in argument order, so when several keys are absent, message is the
      // one reported.
      return ForScooterWelcomeContentQuery.WelcomeContent(
        message = _message ?: missingField(reader, "message"),
        sectionsHeader = _sectionsHeader ?: missingField(reader, "sectionsHeader"),
        sections = _sections ?: missingField(reader, "sections")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForScooterWelcomeContentQuery.WelcomeContent
    ) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("sectionsHeader")
      StringAdapter.toJson(writer, customScalarAdapters, value.sectionsHeader)
      writer.name("sections")
      // Writes the sections array by passing each element through Section's object writer.
      Section.obj().list().toJson(writer, customScalarAdapters, value.sections)
    }
  }

  object Section : Adapter<ForScooterWelcomeContentQuery.Section> {
    /**
     * Both keys are required strings, positions 0 and 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("headline", "body")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForScooterWelcomeContentQuery.Section {
      var _headline: String? = null
      var _body: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _headline = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _body = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If headline is missing, the exception is raised for it before body is checked.
      return ForScooterWelcomeContentQuery.Section(
        headline = _headline ?: missingField(reader, "headline"),
        body = _body ?: missingField(reader, "body")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForScooterWelcomeContentQuery.Section
    ) {
      writer.name("headline")
      StringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("body")
      StringAdapter.toJson(writer, customScalarAdapters, value.body)
    }
  }

  object ArmScreener : Adapter<ForScooterWelcomeContentQuery.ArmScreener> {
    /**
     * A single optional key. An empty object {} reads as an ArmScreener whose submission is null.
     */
    val RESPONSE_NAMES: List<String> = listOf("submission")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForScooterWelcomeContentQuery.ArmScreener {
      var _submission: ForScooterWelcomeContentQuery.Submission? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Submission being nullable lets the server send null here without failing the whole
          // Scooter.
          0 -> _submission = Submission.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ForScooterWelcomeContentQuery.ArmScreener(
        submission = _submission
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForScooterWelcomeContentQuery.ArmScreener
    ) {
      writer.name("submission")
      Submission.obj().nullable().toJson(writer, customScalarAdapters, value.submission)
    }
  }

  object Submission : Adapter<ForScooterWelcomeContentQuery.Submission> {
    /**
     * The only key, id, must be present and non-null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ForScooterWelcomeContentQuery.Submission {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The outer nullable() in ArmScreener covers a null submission, but once an object is
      // present, its id is mandatory.
      return ForScooterWelcomeContentQuery.Submission(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ForScooterWelcomeContentQuery.Submission
    ) {
      writer.name("id")
      // id is written through the plain string adapter, matching how fromJson reads it.
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
