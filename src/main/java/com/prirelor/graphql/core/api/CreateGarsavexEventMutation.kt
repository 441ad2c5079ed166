/*
 * Describes the createGarsavexEvent GraphQL mutation for the Apollo runtime. An instance carries
 * the variables, and the companion holds the fixed operation id, name and document text, which the
 * overrides hand to Apollo. When the mutation runs, serializeVariables writes screenerId and
 * events through the generated variables adapter. The response is then parsed by the Data adapter
 * against the selections returned by rootField, giving one entry per created event, each reduced
 * to its id.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.CreateGarsavexEventMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.CreateGarsavexEventMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.CreateGarsavexEventMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType
import com.prirelor.graphql.core.api.type.GarsavexEventInput

/**
 * screenerId defaults to Optional.Absent, which stays distinct from Optional.Present(null); the
 * document declares it as a nullable ID, so either form is accepted, while events has no default
 * and must always be passed.
 */
public data class CreateGarsavexEventMutation(
  public val screenerId: Optional<String?> = Optional.Absent,
  public val events: List<GarsavexEventInput>,
) : Mutation<CreateGarsavexEventMutation.Data> {
  public companion object {
    public const val OPERATION_ID: String =
        "66554491f6f31016d0616a614264134dcd1adf2f400c4232995e659cac65b6cb"

    public const val OPERATION_NAME: String = "createGarsavexEvent"

    /**
     * events is [GarsavexEventInput!]!, so the list itself and each element are non-null; an empty
     * list is still a valid value.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation createGarsavexEvent(${'$'}screenerId: ID, ${'$'}events: [GarsavexEventInput!]!) { createGarsavexEvent(screenerId: ${'$'}screenerId, events: ${'$'}events) { id } }"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit {
    CreateGarsavexEventMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = CreateGarsavexEventMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the mutation root, so the response adapter finds the
   * createGarsavexEvent selection beneath it.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(
      name = "data",
      type = RootMutationType.type
    ).selections(selections = CreateGarsavexEventMutationSelections.__root).build()

  /**
   * The list is non-null but its entries may be null; each id is non-null.
   */
  public data class Data(
    public val createGarsavexEvent: List<CreateGarsavexEvent?>,
  ) : Mutation.Data

  /**
   * Only id is selected in the document, so it is the only field kept per event.
   */
  public data class CreateGarsavexEvent(
    public val id: String,
  )
}
