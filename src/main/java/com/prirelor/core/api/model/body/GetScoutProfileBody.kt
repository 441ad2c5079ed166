/*
 * Request body for get_scout_profile.graphql, sent with an empty variables set.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class GetScoutProfileBody : AbsGraphQLBody("get_scout_profile.graphql", VariablesBuilder())
