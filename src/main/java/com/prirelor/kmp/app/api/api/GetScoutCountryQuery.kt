/*
 * Defines a GraphQL query with no variables that reads the `country` of the `me` object. The
 * Apollo runtime sends OPERATION_DOCUMENT and builds the result through rootField's selections and
 * the generated response adapter, which turns the JSON into Data holding a nullable Me.
 */
package com.prirelor.kmp.app.api.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.kmp.app.api.api.adapter.GetScoutCountryQuery_ResponseAdapter
import com.prirelor.kmp.app.api.api.selections.GetScoutCountryQuerySelections
import com.prirelor.kmp.app.api.api.type.RootQueryType

public class GetScoutCountryQuery() : Query<GetScoutCountryQuery.Data> {
  public override fun document(): String {
    return OPERATION_DOCUMENT
  }

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public data class Me(
    public val country: String?,
  )

  public data class Data(
    public val me: Me?,
  ) : Query.Data

  /**
   * The response adapter turns the response JSON into Data, and obj() wraps it as an object
   * adapter.
   */
  public override fun adapter(): Adapter<Data> = GetScoutCountryQuery_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = RootQueryType.type
    ).
    selections(GetScoutCountryQuerySelections.__root).
    build()
  }

  /**
   * The body is empty because the query declares no variables, so nothing is written.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean): Unit {
  }
  /**
   * Equality looks only at the class, since the query holds no state: any two instances are equal,
   * and hashCode agrees with this.
   */
  public override fun equals(other: Any?): Boolean {
    return other != null && other::class == this::class
  }

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_NAME: String = "GetScoutCountry"

    /**
     * The minimized GraphQL document sent to the server.
     */
    public val OPERATION_DOCUMENT: String =
        "query GetScoutCountry { me { country } }"

    public const val OPERATION_ID: String = "37bff9abf13210224cd4b1d74402234458d4ccbfd748cd3c86eadf2e19f8e524"
  }
}
