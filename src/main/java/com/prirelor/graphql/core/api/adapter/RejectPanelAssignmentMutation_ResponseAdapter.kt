/*
 * Converts the RejectPanelAssignmentMutation response between JSON and its Kotlin model. Data
 * requires the rejectPanelAssignment object and hands it to RejectPanelAssignment through obj(),
 * which opens and closes the nested object. RejectPanelAssignment requires a string id. Both
 * levels use missingField, so a response lacking either key fails to parse rather than returning
 * partial data.
 */
package com.prirelor.graphql.core.api.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.RejectPanelAssignmentMutation

public object RejectPanelAssignmentMutation_ResponseAdapter {
  public object Data : Adapter<RejectPanelAssignmentMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("rejectPanelAssignment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectPanelAssignmentMutation.Data {
      var _rejectPanelAssignment: RejectPanelAssignmentMutation.RejectPanelAssignment? = null
      while(true) {
        // The loop stops on any result other than 0, and a repeated key overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _rejectPanelAssignment = RejectPanelAssignment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With {"rejectPanelAssignment":{"id":"x"}} this returns Data holding id "x"; with {}
      // missingField throws.
      return RejectPanelAssignmentMutation.Data(rejectPanelAssignment =
          _rejectPanelAssignment ?: missingField(reader, "rejectPanelAssignment"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectPanelAssignmentMutation.Data,
    ) {
      writer.name("rejectPanelAssignment")
      // Writes the name, then the nested object. The outer braces for Data are left to whoever
      // calls this.
      RejectPanelAssignment.obj().toJson(writer, customScalarAdapters, value.rejectPanelAssignment)
    }
  }

  public object RejectPanelAssignment : Adapter<RejectPanelAssignmentMutation.RejectPanelAssignment> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RejectPanelAssignmentMutation.RejectPanelAssignment {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A nested object without id ends here with a thrown missingField error.
      return RejectPanelAssignmentMutation.RejectPanelAssignment(id = _id ?: missingField(reader,
          "id"))
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RejectPanelAssignmentMutation.RejectPanelAssignment,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
