/*
 * Contract that GraphQLConverter reads to serialize a GraphQL request.
 */
package com.prirelor.core.api.gql

interface GraphQLBody {
    val query: String
    val operationName: String
    val variables: Map<String, Any?>
    val config: AbsGraphQLBody.Config
}
