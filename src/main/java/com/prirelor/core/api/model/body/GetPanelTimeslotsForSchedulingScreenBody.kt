/*
 * Pairs get_panel_timeslots_for_scheduling_screen.graphql with a single panelId variable, and as a
 * data class, two bodies with equal panelIds are equal.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetPanelTimeslotsForSchedulingScreenBody(
    val panelId: Long
) : AbsGraphQLBody("get_panel_timeslots_for_scheduling_screen.graphql", AbsGraphQLBody.VariablesBuilder().addVariable("panelId", panelId))
