/*
 * Converts the JSON response of DetermineMinSnippetsMetQuery into its Kotlin model objects and
 * back. Data holds a nullable list of Assignment; each Assignment holds a Mission, which carries
 * only a MissionStatus, and a list of AssignmentPart; each AssignmentPart carries a snippet count
 * and a Part with an id and a minimum. Every fromJson reads keys in a loop driven by positions in
 * its RESPONSE_NAMES and then builds the model, and every toJson writes the same keys in list
 * order. Nested objects pass through obj(), so each child adapter reads and writes only the fields
 * inside its own braces.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.DetermineMinSnippetsMetQuery
import com.prirelor.graphql.core.api.type.MissionStatus
import com.prirelor.graphql.core.api.type.adapter.MissionStatus_ResponseAdapter

object DetermineMinSnippetsMetQuery_ResponseAdapter {
  object Data : Adapter<DetermineMinSnippetsMetQuery.Data> {
    /**
     * Order matters: selectName returns a position in this list and the when branches below match
     * on those positions, so adding or reordering a name means renumbering the branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("assignments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetermineMinSnippetsMetQuery.Data {
      // Stays null both when the key never appears and when the server sends null, so callers
      // cannot tell those two cases apart.
      var assignments: List<DetermineMinSnippetsMetQuery.Assignment?>? = null
      while (true) {
        // Any result that is not a position in RESPONSE_NAMES breaks the loop, and the model is
        // built from whatever was read up to then.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads an array that may itself be null and whose items may be null; for example
          // [{"mission":null,"assignmentParts":[]},null] becomes a two-item list holding one
          // Assignment with a null mission and an empty parts list, followed by a null.
          0 -> assignments =
              Assignment.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetermineMinSnippetsMetQuery.Data(
        assignments = assignments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DetermineMinSnippetsMetQuery.Data,
    ) {
      // Writes only a name/value pair without opening an object, so the caller must already have
      // begun the enclosing JSON object.
      writer.name("assignments")
      Assignment.obj().nullable().list().nullable()
          .toJson(writer, customScalarAdapters, value.assignments)
    }
  }

  object Assignment : Adapter<DetermineMinSnippetsMetQuery.Assignment> {
    /**
     * Position 0 feeds mission and position 1 feeds assignmentParts in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("mission", "assignmentParts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetermineMinSnippetsMetQuery.Assignment {
      var mission: DetermineMinSnippetsMetQuery.Mission? = null
      var assignmentParts: List<DetermineMinSnippetsMetQuery.AssignmentPart?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the mission object, so Mission.fromJson sees only its
          // inner keys; a JSON null here yields a null mission.
          0 -> mission = Mission.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> assignmentParts =
              AssignmentPart.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetermineMinSnippetsMetQuery.Assignment(
        mission = mission,
        assignmentParts = assignmentParts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DetermineMinSnippetsMetQuery.Assignment,
    ) {
      // Both keys are always written in RESPONSE_NAMES order, and a null value is written as an
      // explicit JSON null rather than being left out.
      writer.name("mission")
      Mission.obj().nullable().toJson(writer, customScalarAdapters, value.mission)
      writer.name("assignmentParts")
      AssignmentPart.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.assignmentParts)
    }
  }

  object Mission : Adapter<DetermineMinSnippetsMetQuery.Mission> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetermineMinSnippetsMetQuery.Mission {
      // Decoded by the separate MissionStatus enum adapter; a null or absent status leaves this
      // null.
      var status: MissionStatus? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = MissionStatus_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return DetermineMinSnippetsMetQuery.Mission(
        status = status
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DetermineMinSnippetsMetQuery.Mission,
    ) {
      writer.name("status")
      MissionStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.status)
    }
  }

  object AssignmentPart : Adapter<DetermineMinSnippetsMetQuery.AssignmentPart> {
    val RESPONSE_NAMES: List<String> = listOf("snippetsCount", "part")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetermineMinSnippetsMetQuery.AssignmentPart {
      var snippetsCount: Int? = null
      var part: DetermineMinSnippetsMetQuery.Part? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableIntAdapter accepts a JSON null, so a part without a count keeps snippetsCount
          // null rather than failing.
          0 -> snippetsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> part = Part.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DetermineMinSnippetsMetQuery.AssignmentPart(
        snippetsCount = snippetsCount,
        part = part
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DetermineMinSnippetsMetQuery.AssignmentPart,
    ) {
      writer.name("snippetsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.snippetsCount)
      writer.name("part")
      Part.obj().nullable().toJson(writer, customScalarAdapters, value.part)
    }
  }

  object Part : Adapter<DetermineMinSnippetsMetQuery.Part> {
    val RESPONSE_NAMES: List<String> = listOf("id", "minimum")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DetermineMinSnippetsMetQuery.Part {
      var id: String? = null
      var minimum: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter because id is required; the check after the loop
          // covers the case where the key never appears at all.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minimum = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so parsing of the whole response stops here instead of building a
      // Part with no id; because it never returns, id is known to be non-null after this check.
      if (id == null) {
        missingField(reader, "id")
      }
      return DetermineMinSnippetsMetQuery.Part(
        id = id,
        minimum = minimum
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DetermineMinSnippetsMetQuery.Part,
    ) {
      // Writes id and minimum in RESPONSE_NAMES order, the same shape that fromJson above reads
      // back.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("minimum")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimum)
    }
  }
}
