/*
 * Builds the verify_phone.graphql request body, sending the country code and phone number as two
 * separate variables.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class VerifyPhoneBody (
    val countryCode: String,
    val phoneNumber: String
) : AbsGraphQLBody (
    "verify_phone.graphql",
    VariablesBuilder()
        .addVariable("countryCode", countryCode)
        .addVariable("phoneNumber", phoneNumber)
)
