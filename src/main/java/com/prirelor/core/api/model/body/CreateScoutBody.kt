/*
 * Builds the GraphQL request body for creating a scout account: it passes the query file name
 * create_scout.graphql and a variables builder to AbsGraphQLBody, which receives each constructor
 * value under a key matching its property name.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

/**
 * All fifteen values are added in declaration order; the nullable ones (country, city, state, zip,
 * campaignSlug, referrerToken, referralData) are handed to addVariable as they are, so how a null
 * is sent depends on that builder.
 */
data class CreateScoutBody(
        val email: String,
        val password: String,
        val passwordConfirmation: String,
        val firstName: String,
        val lastName: String,
        val birthday: String,
        val country: String?,
        val city: String?,
        val state: String?,
        val zip: String?,
        val signupSource: String,
        val timeZone: String,
        val campaignSlug: String?,
        val referrerToken: String?,
	    val referralData: String?
) : AbsGraphQLBody(
        "create_scout.graphql",
        AbsGraphQLBody.VariablesBuilder()
                .addVariable("email", email)
                .addVariable("password", password)
                .addVariable("passwordConfirmation", passwordConfirmation)
                .addVariable("firstName", firstName)
                .addVariable("lastName", lastName)
                .addVariable("birthday", birthday)
                .addVariable("country", country)
                .addVariable("city", city)
                .addVariable("state", state)
                .addVariable("zip", zip)
                .addVariable("signupSource", signupSource)
                .addVariable("timeZone", timeZone)
                .addVariable("campaignSlug", campaignSlug)
                .addVariable("referrerToken", referrerToken)
                .addVariable("referralData", referralData)
)
