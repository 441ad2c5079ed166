/*
 * Describes the scoutProfileAnswers GraphQL query for the Apollo client, which takes no variables
 * and returns the list of scout profile entries, each a question key with its responses. adapter
 * parses the reply into Data, rootField links it to the generated selections on the query root
 * type, and id, document and name read companion constants.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.prirelor.graphql.core.api.adapter.ScoutProfileAnswersQuery_ResponseAdapter
import com.prirelor.graphql.core.api.selections.ScoutProfileAnswersQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType

class ScoutProfileAnswersQuery : Query<ScoutProfileAnswersQuery.Data> {
  /**
   * With no properties to compare, any two instances of this class are equal and share one hash
   * code, so every query value is interchangeable.
   */
  override fun equals(other: Any?): Boolean = other?.let { it::class == this::class } ?: false

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This operation has no variables
  }

  override fun adapter(): Adapter<Data> = ScoutProfileAnswersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(ScoutProfileAnswersQuerySelections.__root).build()

  data class Data(
    val scoutProfile: List<ScoutProfile>,
  ) : Query.Data

  data class ScoutProfile(
    val questionKey: String,
    val responses: List<String?>,
  )

  companion object {
    const val OPERATION_ID: String =
        "fe51fd10c2584067dddd3423baf7014b47b72a1802b82ecddd6846c6cc13be67"

    @Suppress("UNUSED")
    val OPERATION_DOCUMENT: String
      get() = "query scoutProfileAnswers { scoutProfile { questionKey responses } }"

    const val OPERATION_NAME: String = "scoutProfileAnswers"
  }
}
