/*
 * Describes the GetPayoutEmail query, which takes no variables and selects email and
 * alternateEmail under me. The class has no state, so serializeVariables writes nothing, and
 * GetPayoutEmailQuery_ResponseAdapter decodes the reply into Data and Me.
 */
package com.prirelor.kmp.app.api.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.adapter.GetPayoutEmailQuery_ResponseAdapter
import com.prirelor.kmp.app.api.api.selections.GetPayoutEmailQuerySelections
import com.prirelor.kmp.app.api.api.type.RootQueryType

class GetPayoutEmailQuery : Query<GetPayoutEmailQuery.Data> {
  /**
   * Equality and hashing depend only on the class, so any two instances compare equal and share a
   * hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This operation doesn't have any variable
  }

  override fun adapter(): Adapter<Data> = GetPayoutEmailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  ).selections(GetPayoutEmailQuerySelections.__root).build()

  /**
   * me and both of its email fields are nullable, so each level must be checked before use.
   */
  data class Data(
    val me: Me?,
  ) : Query.Data

  data class Me(
    val email: String?,
    val alternateEmail: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "2c06a56b388aa94e46eda688cd4f163de347f74ba43221c60e621e0435bc6174"

    val OPERATION_DOCUMENT: String
      get() = "query GetPayoutEmail { me { email alternateEmail } }"

    const val OPERATION_NAME: String = "GetPayoutEmail"
  }
}
