/*
 * Describes the GraphQL root query type and the arguments accepted by its assignments,
 * panelAssignments and submissions fields as Apollo schema values built once in the companion.
 * Each value is named after its field and then its argument, and only the argument name is
 * recorded.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

@kotlin.Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
public class RootQueryType {
  public companion object {
    /**
     * The assignments field takes four arguments here: filters, first, order and scope, with no
     * after argument defined for it.
     */
    public val __assignments_filters: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("filters").build()

    public val __assignments_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    public val __assignments_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("order").build()

    public val __assignments_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    /**
     * panelAssignments pairs after with first and scope, and has no filters or order argument.
     */
    public val __panelAssignments_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    /**
     * Each field builds its own first definition, so one argument name is held in separate
     * objects.
     */
    public val __panelAssignments_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    public val __panelAssignments_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    public val __submissions_after: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("after").build()

    /**
     * submissions has the most arguments, six, including two filter arguments of its own.
     */
    public val __submissions_finishedFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("finishedFilter").build()

    public val __submissions_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    public val __submissions_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("order").build()

    public val __submissions_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    public val __submissions_screenerableTypeFilter: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("screenerableTypeFilter").build()

    /**
     * "The root query"
     */
    public val type: ObjectType =
        ObjectType.Builder("RootQueryType")
        .build()
  }
}
