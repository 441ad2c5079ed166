/*
 * Pairs get_screeners_public.graphql with a VariablesBuilder that has no variables added.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class GetScreenersPublicBody : AbsGraphQLBody("get_screeners_public.graphql", AbsGraphQLBody.VariablesBuilder())
