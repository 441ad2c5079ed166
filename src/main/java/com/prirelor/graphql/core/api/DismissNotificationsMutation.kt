/*
 * Defines a GraphQL mutation that dismisses notifications by a list of ids and returns the id of
 * each dismissed entry. Variables go out through the variables adapter. The reply is parsed into
 * Data and DismissNotification through adapter(), with the selection tree rooted at the mutation
 * type.
 */
package com.prirelor.graphql.core.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.api.adapter.DismissNotificationsMutation_ResponseAdapter
import com.prirelor.graphql.core.api.adapter.DismissNotificationsMutation_VariablesAdapter
import com.prirelor.graphql.core.api.selections.DismissNotificationsMutationSelections
import com.prirelor.graphql.core.api.type.RootMutationType
import java.io.IOException

/**
 * The Kotlin type forbids null elements, although the document's [ID]! type would accept them.
 */
data class DismissNotificationsMutation(
  val notificationIds: List<String>
) : Mutation<DismissNotificationsMutation.Data> {
  /**
   * Both the returned list and its items are nullable, so matching results against the requested
   * ids must tolerate gaps.
   */
  data class Data(
    val dismissNotifications: List<DismissNotification?>?
  ) : Mutation.Data

  data class DismissNotification(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String =
        "c72fd1ba0b6f99af8e898b9f7efbcb21b572826b26a492bf549f8094bea21119"

    /**
     * The operation is named in lower camel case, and OPERATION_NAME must stay identical to the
     * name in this text.
     */
    val OPERATION_DOCUMENT: String =
        "mutation dismissNotifications(\$notificationIds: [ID]!) { dismissNotifications(notificationIds: \$notificationIds) { id } }"

    const val OPERATION_NAME: String = "dismissNotifications"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    DismissNotificationsMutation_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> =
      DismissNotificationsMutation_ResponseAdapter.Data.obj()

  /**
   * The tree starts at RootMutationType, not at a query root, which keeps the parsed fields tied
   * to the mutation.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = RootMutationType.type)
    .selections(DismissNotificationsMutationSelections.__root)
    .build()
}
