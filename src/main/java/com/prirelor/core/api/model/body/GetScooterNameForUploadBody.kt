/*
 * Builds the request body for get_scooter_name_for_upload.graphql, with the scooter id as its
 * variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class GetScooterNameForUploadBody(val scooterId: Long) : AbsGraphQLBody(
    "get_scooter_name_for_upload.graphql", VariablesBuilder()
        .addVariable("scooterId", scooterId)
)
