/*
 * Lists the fields read back from the notification dismissal mutation: one dismissNotifications
 * list whose entries carry only an id.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.Notification
import com.prirelor.graphql.core.api.type.RootMutationType

object DismissNotificationsMutationSelections {
  private val dismissNotificationsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The notificationIds variable, supplied when the mutation runs, fills the dismissNotifications
   * argument. The id selected here is nullable, unlike the non-null ids in the other selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "dismissNotifications",
      type = Notification.type.list()
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__dismissNotifications_notificationIds)
        .value(CompiledVariable("notificationIds")).build()
    )).selections(dismissNotificationsSelections).build()
  )
}
