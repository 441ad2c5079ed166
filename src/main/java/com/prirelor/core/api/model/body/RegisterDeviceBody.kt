/*
 * Builds the register_device.graphql request body, carrying the single token string as the token
 * variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class RegisterDeviceBody (
    val token: String
) : AbsGraphQLBody (
    "register_device.graphql",
    VariablesBuilder()
        .addVariable("token", token)
)
