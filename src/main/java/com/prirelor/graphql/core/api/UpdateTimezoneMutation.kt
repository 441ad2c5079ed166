/*
 * Represents the mutation that sets the current user's time zone through updateSelf, taking one
 * string variable and selecting only the updated user's id. The client writes the variable through
 * serializeVariables and parses the reply with adapter(). This class does not check the time zone
 * string.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.UpdateTimezoneMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.UpdateTimezoneMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.UpdateTimezoneMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType
import java.io.IOException

data class UpdateTimezoneMutation(
  val timezone: String
) : Mutation<UpdateTimezoneMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Writes the timezone property as the variable timezone, which the document passes to
    // updateSelf's timeZone argument, so renaming either side means keeping the other in step.
    UpdateTimezoneMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<UpdateTimezoneMutation.Data> = UpdateTimezoneMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree for the "data" root of the mutation type from the generated
   * selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
      .selections(UpdateTimezoneMutationSelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "e101616c17cc58b6b8c28e866687088cd213f574e74801e80e67da03ff474469"

    /**
     * mutation updateTimezone($timezone: String!) {
     *   updateSelf(timeZone: $timezone) {
     *     id
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation updateTimezone(${'$'}timezone: String!) { updateSelf(timeZone: ${'$'}timezone) { id } }"

    const val OPERATION_NAME: String = "updateTimezone"
  }

  /**
   * Like UpdatePasswordMutation, this uses the nullable updateSelf field, but here it selects only
   * id, which is non-null whenever UpdateSelf is present.
   */
  data class Data(
    val updateSelf: UpdateSelf?
  ) : Mutation.Data

  data class UpdateSelf(
    val id: String
  )
}
