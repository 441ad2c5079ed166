/*
 * Describes the submit-mission-rating mutation's selection tree. The root field
 * submitMissionRating, of type MissionRating, takes all four variables as arguments and selects
 * only a non-null id. That one field is what SubmitMissionRatingMutation_ResponseAdapter reads.
 * The variable names used here match the keys that SubmitMissionRatingMutation_VariablesAdapter
 * writes.
 */
package com.prirelor.graphql.core.scout.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.scout.type.GraphQLID
import com.prirelor.graphql.core.scout.type.MissionRating
import com.prirelor.graphql.core.scout.type.RootMutationType

/**
 * @see [com.prirelor.graphql.core.scout.SubmitMissionRatingMutation.Data]
 */
public object SubmitMissionRatingMutationSelections {
  /**
   * GraphQLID is non-null here, which matches the response adapter calling missingField when id is
   * absent.
   */
  private val __submitMissionRating: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "id",
    type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * Arguments are bound by variable name, not position, so this alphabetical order need not follow
   * the order in which the variables adapter writes them. comment and problem may be left out of
   * the variables when they are not Present.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
    name = "submitMissionRating",
    type = MissionRating.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(RootMutationType.__submitMissionRating_comment)
      .value(CompiledVariable("comment"))
      .build(),
      CompiledArgument.Builder(RootMutationType.__submitMissionRating_emoticon)
      .value(CompiledVariable("emoticon"))
      .build(),
      CompiledArgument.Builder(RootMutationType.__submitMissionRating_problem)
      .value(CompiledVariable("problem"))
      .build(),
      CompiledArgument.Builder(RootMutationType.__submitMissionRating_screenerId)
      .value(CompiledVariable("screenerId"))
      .build()
    ))
    .selections(__submitMissionRating)
    .build()
  )
}
