/*
 * Selects the scalar fields of a presign result, where partUrls is the only list-typed and only
 * non-null field.
 */
package com.prirelor.graphql.core.api.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.prirelor.graphql.core.api.type.GraphQLID
import com.prirelor.graphql.core.api.type.GraphQLInt
import com.prirelor.graphql.core.api.type.GraphQLString

object PresignFieldsSelections {
  /**
   * partUrls is typed [String!]!, so the list and each element are non-null, though the list may
   * be empty. parts and fileSize are nullable Int, so a count can be missing even when the list is
   * present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "partUrls",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "parts",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "uploadId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "fileSize",
      type = GraphQLInt.type
    ).build()
  )
}
