/*
 * Pairs get_panel_assignments.graphql with a VariablesBuilder that has no variables added.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class GetPanelAssignmentsBody : AbsGraphQLBody("get_panel_assignments.graphql", AbsGraphQLBody.VariablesBuilder())
