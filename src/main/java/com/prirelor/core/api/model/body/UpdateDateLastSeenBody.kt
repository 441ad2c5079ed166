/*
 * Builds a request body for update_date_last_seen.graphql that carries no variables at all.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

class UpdateDateLastSeenBody : AbsGraphQLBody(GQL_FILE_NAME,
    VariablesBuilder()) {

    companion object {
        private const val GQL_FILE_NAME = "update_date_last_seen.graphql"
    }
}
