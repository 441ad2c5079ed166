/*
 * Describes the GraphQL mutation root type and the four arguments of its submitMissionRating
 * field. Each argument definition carries only its wire name. The double-underscore prefix and the
 * field-name prefix keep these constants apart from arguments of other fields.
 */
package com.prirelor.graphql.core.scout.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class RootMutationType {
  companion object {
    val type = ObjectType.Builder(
      name = "RootMutationType"
    ).build()

    /**
     * Each property name is written as __field_argument, so for example comment belongs to
     * submitMissionRating.
     */
    val __submitMissionRating_comment: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "comment"
    ).build()

    val __submitMissionRating_emoticon: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "emoticon"
    ).build()

    val __submitMissionRating_problem: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "problem"
    ).build()

    val __submitMissionRating_screenerId: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "screenerId"
    ).build()
  }
}
