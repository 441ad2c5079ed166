/*
 * Describes the addInterviewRating mutation: four operation variables are passed as arguments, and
 * only the id of the resulting rating is selected back. The nested id list is declared first so it
 * is initialized before the root list that refers to it.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.InterviewRating
import com.prirelor.graphql.core.api.type.RootMutationType

object AddInterviewFeedbackMutationSelections {
  private val addInterviewRatingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Each argument pairs a schema argument definition from RootMutationType with an operation
   * variable of the same name. Those names must therefore match the variables the operation
   * declares.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addInterviewRating",
      type = InterviewRating.type
    ).arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__addInterviewRating_goodAudio
      ).value(CompiledVariable("goodAudio")).build(),
      CompiledArgument.Builder(RootMutationType.__addInterviewRating_goodVideo
      ).value(CompiledVariable("goodVideo")).build(),
      CompiledArgument.Builder(RootMutationType.__addInterviewRating_interviewId
      ).value(CompiledVariable("interviewId")).build(),
      CompiledArgument.Builder(RootMutationType.__addInterviewRating_ratingScale
      ).value(CompiledVariable("ratingScale")).build()
    )).selections(addInterviewRatingSelections
    ).build()
  )
}
