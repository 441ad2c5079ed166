/*
 * Describes a GraphQL query that fetches only the names of the scooters matching one ID in SCOUT
 * scope. serializeVariables sends scooterId, document() gives the query text, and adapter() reads
 * the response into Data, which holds a list of Scooter entries each carrying just a name.
 * rootField() exposes the same single-field selection starting from the root query type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.GetScooterNameForUploadQuery_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.GetScooterNameForUploadQuery_VariablesAdapter
import com.prirelor.graphql.core.api.selections.GetScooterNameForUploadQuerySelections
import com.prirelor.graphql.core.api.type.RootQueryType
import java.io.IOException

data class GetScooterNameForUploadQuery(
  val scooterId: String
) : Query<GetScooterNameForUploadQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    GetScooterNameForUploadQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetScooterNameForUploadQuery_ResponseAdapter.Data.obj()

  /**
   * The selection tree describes the same fields as OPERATION_DOCUMENT, here only name under
   * scooters.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = RootQueryType.type
  )
  .selections(selections = GetScooterNameForUploadQuerySelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String = "3c249b4a68b326058ab914ee8251a38cac09b489441bd1eb20f7a4a6b22fe9d5"

    val OPERATION_DOCUMENT: String
      get() = "query getScooterNameForUpload(\$scooterId: ID!) { scooters(id: \$scooterId, scope: SCOUT) { name } }"

    const val OPERATION_NAME: String = "getScooterNameForUpload"
  }

  /**
   * Both the list and its entries may be null, so a missing scooter shows up as null here rather
   * than as an error.
   */
  data class Data(
    val scooters: List<Scooter?>?
  ) : Query.Data

  /**
   * No id is selected, so entries carry no key field and name itself may be null.
   */
  data class Scooter(
    val name: String?
  )
}
