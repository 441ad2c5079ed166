/*
 * Builds the update_password.graphql request body from the new password, its confirmation and the
 * current password, each sent under a variable of the same name, with no check here that the two
 * new values match.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class UpdatePasswordBody(
    val password: String,
    val passwordConfirmation: String,
    val currentPassword: String
) : AbsGraphQLBody(
    "update_password.graphql",
    VariablesBuilder()
        .addVariable("password", password)
        .addVariable("passwordConfirmation", passwordConfirmation)
        .addVariable("currentPassword", currentPassword)
)
