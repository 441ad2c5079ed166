/*
 * Compiled selections for the reportScoutSafetyIssue mutation, which files a safety issue against
 * an interview with a comment and reasons, all taken from variables, and reads back the returned
 * issue's id.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.Issue
import com.prirelor.graphql.core.api.type.RootMutationType

internal object ReportScoutSafetyIssueMutationSelections {
  private val __reportScoutSafetyIssue: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
  )

  /**
   * No argument is hardcoded, so every value sent comes from the comment, interviewId and reasons
   * variables; the result and its id are both declared non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("reportScoutSafetyIssue", Issue.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(RootMutationType.__reportScoutSafetyIssue_comment).value(CompiledVariable("comment")).build(),
          CompiledArgument.Builder(RootMutationType.__reportScoutSafetyIssue_interviewId).value(CompiledVariable("interviewId")).build(),
          CompiledArgument.Builder(RootMutationType.__reportScoutSafetyIssue_reasons).value(CompiledVariable("reasons")).build()
        ))
        .selections(__reportScoutSafetyIssue)
        .build()
  )
}
