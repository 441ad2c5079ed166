/*
 * Builds the verify_code.graphql request body, sending the country code and phone number again
 * together with the verification code, each as its own variable.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class VerifyPhoneCodeBody (
    val countryCode: String,
    val phoneNumber: String,
    val verificationCode: String
) : AbsGraphQLBody (
    "verify_code.graphql",
    VariablesBuilder()
        .addVariable("countryCode", countryCode)
        .addVariable("phoneNumber", phoneNumber)
        .addVariable("verificationCode", verificationCode)
)
