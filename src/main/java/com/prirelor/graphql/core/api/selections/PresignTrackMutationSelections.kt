/*
 * Compiled selections for the presignTrack mutation, which requests a presigned upload for the
 * track named by the trackId variable, with filename and parts also passed in as variables. The
 * returned PresignRequest is read through the shared PresignFieldsSelections fragment, and
 * __typename is fetched so that the fragment's type condition can be checked.
 */
package com.prirelor.graphql.core.api.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.fragment.selections.PresignFieldsSelections
import com.prirelor.graphql.core.api.type.GraphQLString
import com.prirelor.graphql.core.api.type.PresignRequest
import com.prirelor.graphql.core.api.type.RootMutationType

internal object PresignTrackMutationSelections {
  private val __presignTrack: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PresignRequest", listOf("PresignRequest"))
        .selections(PresignFieldsSelections.__root)
        .build(),
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("presignTrack", PresignRequest.type.notNull())
        .arguments(listOf(
          CompiledArgument.Builder(RootMutationType.__presignTrack_continuousRecording).value(false).build(),
          CompiledArgument.Builder(RootMutationType.__presignTrack_filename).value(CompiledVariable("filename")).build(),
          CompiledArgument.Builder(RootMutationType.__presignTrack_id).value(CompiledVariable("trackId")).build(),
          CompiledArgument.Builder(RootMutationType.__presignTrack_parts).value(CompiledVariable("parts")).build()
        ))
        .selections(__presignTrack)
        .build()
  )
}
