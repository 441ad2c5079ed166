/*
 * Describes the GraphQL root mutation type and the two arguments of its scoutProfileAnswer field
 * as Apollo schema values, built once in the companion when the class is first used.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class RootMutationType {
  public companion object {
    /**
     * Only the argument name is set; the builder is given nothing else.
     */
    public val __scoutProfileAnswer_questionKey: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("questionKey").build()

    public val __scoutProfileAnswer_responses: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("responses").build()

    /**
     * "The root mutation"
     */
    public val type: ObjectType =
        ObjectType.Builder("RootMutationType")
        .build()
  }
}
