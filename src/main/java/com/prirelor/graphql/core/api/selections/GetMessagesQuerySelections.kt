/*
 * Declares the compiled selection tree for a query that returns messages for one mission and
 * panel. The fields of each message come from the shared MessageFields fragment selections.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.fragment.selections.MessageFieldsSelections
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Message
import com.prirelor.graphql.core.api.type.RootQueryType

public object GetMessagesQuerySelections {
  /**
   * __typename is selected with the fragment so that the Message type condition can be checked
   * against each returned object; possibleTypes names only Message.
   */
  private val __messages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Message",
      possibleTypes = listOf("Message")
    ).selections(MessageFieldsSelections.__root).build()
  )

  /**
   * Only missionId and panelId come from variables. The page size of 120 and the descending ID
   * order are fixed here, so changing them changes the arguments this field is recorded under in
   * the cache.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "messages",
      type = Message.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__messages_first).value(120).build(),
      CompiledArgument.Builder(RootQueryType.__messages_missionId).value(CompiledVariable("missionId")).build(),
      CompiledArgument.Builder(RootQueryType.__messages_order).value(mapOf<String, Any?>("direction" to "DESC", "field" to "ID")).build(),
      CompiledArgument.Builder(RootQueryType.__messages_panelId).value(CompiledVariable("panelId")).build()
    )).selections(__messages).build()
  )
}
