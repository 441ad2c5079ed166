/*
 * Compiled selections for the markRead mutation, which marks the messages listed in the messageIds
 * variable as read under the SCOUT scope and returns the id of each one.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.Message
import com.prirelor.graphql.core.api.type.RootMutationType

internal object MarkMessagesReadMutationSelections {
  private val __markRead: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type).build(),
  )

  /**
   * The type reads as a non-null list of non-null messages, so neither the list nor any entry may
   * be null, although each message's id may be.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("markRead", Message.type.notNull().list().notNull())
        .arguments(listOf(
          CompiledArgument.Builder(RootMutationType.__markRead_messageIds).value(CompiledVariable("messageIds")).build(),
          CompiledArgument.Builder(RootMutationType.__markRead_scope).value("SCOUT").build()
        ))
        .selections(__markRead)
        .build()
  )
}
