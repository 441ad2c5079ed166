/*
 * Declares the compiled selections for a query that lists notifications. The fields of each item
 * come from the shared Notification fragment, and __typename lets the Notification type condition
 * of that fragment be matched.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.fragment.selections.NotificationSelections
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.Notification
import com.prirelor.graphql.core.api.type.RootQueryType

public object GetNotificationsQuerySelections {
  private val __notifications: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Notification",
      possibleTypes = listOf("Notification")
    ).selections(NotificationSelections.__root).build()
  )

  /**
   * No variables are used here: both arguments are constants, asking for the first 100
   * notifications in descending ID order. The returned list and its items are both nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notifications",
      type = Notification.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootQueryType.__notifications_first).value(100).build(),
      CompiledArgument.Builder(RootQueryType.__notifications_order).value(mapOf<String, Any?>("direction" to "DESC", "field" to "ID")).build()
    )).selections(__notifications).build()
  )
}
