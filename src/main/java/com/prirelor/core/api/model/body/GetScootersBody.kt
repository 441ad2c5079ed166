/*
 * Pairs get_scooters.graphql with a VariablesBuilder that has no variables added.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class GetScootersBody : AbsGraphQLBody("get_scooters.graphql", AbsGraphQLBody.VariablesBuilder())
