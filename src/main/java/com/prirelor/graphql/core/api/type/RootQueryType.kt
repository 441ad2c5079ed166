/*
 * Holds the root query's schema object type and one argument definition for each argument of its
 * fields, each built from the argument name alone. Names follow __<field>_<argument>, so a shared
 * argument name such as missionId or scope becomes a separate object for each field. Each value is
 * built once, when the companion object is first used. None of them carries argument values,
 * defaults or types, only names.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class RootQueryType {
  companion object {
    /**
     * Built with no interfaces, unlike the entity types beside it.
     */
    val type: ObjectType = ObjectType.Builder("RootQueryType").build()

    /**
     * Assignments, snippets and messages take missionId; assignments and snippets also take scope.
     */
    val __assignments_missionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("missionId").build()

    val __assignments_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    /**
     * Messages take four arguments here, first, missionId, order and panelId, the most of any
     * field.
     */
    val __messages_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    val __messages_missionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("missionId").build()

    val __messages_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("order").build()

    val __messages_panelId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("panelId").build()

    val __missions_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __missions_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    /**
     * Notifications take only paging and ordering arguments, first and order, with no id or scope.
     */
    val __notifications_first: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("first").build()

    val __notifications_order: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("order").build()

    val __panels_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __panels_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    val __scooters_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __scooters_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    val __screeners_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __screeners_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    val __snippets_missionId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("missionId").build()

    val __snippets_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()

    /**
     * Submissions take scooterId as well as id and scope.
     */
    val __submissions_id: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("id").build()

    val __submissions_scooterId: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scooterId").build()

    val __submissions_scope: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("scope").build()
  }
}
