/*
 * Describes, as Apollo compiled selections, a query that reads the Garsavex session status of the
 * submissions matched by a submissionId variable. The tree nests from __root through submissions
 * and garsavexSession down to status. Inner lists are declared first because Kotlin object
 * properties initialise top to bottom, so __root can refer to them once they are built.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.RootQueryType
import com.prirelor.graphql.core.api.type.Submission
import com.prirelor.graphql.core.api.type.GarsavexSession
import com.prirelor.graphql.core.api.type.GarsavexSessionStatus

/**
 * Only the Garsavex status is fetched. garsavexSession is nullable, but its status is non-null
 * whenever a session is present.
 */
internal object GetGarsavexStatusForFeedbackQuerySelections {
  private val __garsavexSession: List<CompiledSelection> = listOf(
    CompiledField.Builder("status", GarsavexSessionStatus.type.notNull()).build(),
  )

  private val __submissions: List<CompiledSelection> = listOf(
    CompiledField.Builder("garsavexSession", GarsavexSession.type)
        .selections(__garsavexSession)
        .build(),
  )

  /**
   * The scope argument is a fixed SCOUT literal, so submissionId is the only value the caller
   * supplies at run time.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("submissions", Submission.type.list())
        .arguments(listOf(
          CompiledArgument.Builder(RootQueryType.__submissions_id).value(CompiledVariable("submissionId")).build(),
          CompiledArgument.Builder(RootQueryType.__submissions_scope).value("SCOUT").build()
        ))
        .selections(__submissions)
        .build()
  )
}
