/*
 * Pairs get_screeners.graphql with a VariablesBuilder that has no variables added.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class GetScreenersBody : AbsGraphQLBody("get_screeners.graphql", AbsGraphQLBody.VariablesBuilder())
