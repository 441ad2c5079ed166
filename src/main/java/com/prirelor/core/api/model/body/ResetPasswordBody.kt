/*
 * Builds the reset_password.graphql request body, sending only the email address as its variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class ResetPasswordBody(val email: String) :
    AbsGraphQLBody (
        "reset_password.graphql",
        VariablesBuilder()
            .addVariable("email", email)
)
