/*
 * Builds the update_timezone.graphql request body; timezone is nullable and is passed to
 * addVariable even when it is null.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class UpdateTimezoneBody(
    val timezone: String?
) : AbsGraphQLBody(
    "update_timezone.graphql",
    VariablesBuilder()
        .addVariable("timezone", timezone)
)
