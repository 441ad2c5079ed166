/*
 * Describes the createInquiryEvents mutation, which sends an events variable together with a
 * submissionId and selects the id of every created event.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.InquiryEvent
import com.prirelor.graphql.core.api.type.RootMutationType

object CreateInquiryEventMutationSelections {
  private val createInquiryEventsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Typed [InquiryEvent!]!, so neither the list nor any element may be null. With id also typed
   * ID!, each returned entry is guaranteed to carry an id, even when the list is empty.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createInquiryEvents",
      type = InquiryEvent.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__createInquiryEvents_events
      ).value(CompiledVariable("events")).build(),
      CompiledArgument.Builder(RootMutationType.__createInquiryEvents_submissionId
      ).value(CompiledVariable("submissionId")).build()
    )).selections(createInquiryEventsSelections
    ).build()
  )
}
