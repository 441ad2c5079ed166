/*
 * Builds the update_me.graphql body for editing the user's profile. Each constructor argument goes
 * to the variables builder under its own key, and the body is created with Config(requireAuth =
 * true). Unlike most bodies beside it, this is a plain class whose arguments are not kept as
 * properties. The values therefore live only in the builder handed to AbsGraphQLBody.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

/**
 * All profile fields are nullable and reach addVariable unchanged. screenersEnabled is a non-null
 * Boolean, so it always carries true or false. ethnicities is the only list-valued variable.
 */
class UpdateMeBody(
    alternateEmail: String?,
    birthday: String?,
    city: String?,
    country: String?,
    education: String?,
    email: String?,
    employmentStatus: String?,
    ethnicities: List<String>?,
    firstName: String?,
    gender: String?,
    householdComposition: String?,
    householdIncome: String?,
    industry: String?,
    jobTitle: String?,
    lastName: String?,
    pronouns: String?,
    state: String?,
    zip: String?,
    screenersEnabled: Boolean
) : AbsGraphQLBody(
    GQL_FILE_NAME,
    VariablesBuilder()
        .addVariable(KEY_BIRTHDAY, birthday)
        .addVariable(KEY_CITY, city)
        .addVariable(KEY_COUNTRY, country)
        .addVariable(KEY_EDUCATION, education)
        .addVariable(KEY_EMAIL, email)
        .addVariable(KEY_ALTERNATE_EMAIL, alternateEmail)
        .addVariable(KEY_EMPLOYMENT_STATUS, employmentStatus)
        .addVariable(KEY_ETHNICITIES, ethnicities)
        .addVariable(KEY_FIRST_NAME, firstName)
        .addVariable(KEY_GENDER, gender)
        .addVariable(KEY_HOUSEHOLD_COMPOSITION, householdComposition)
        .addVariable(KEY_HOUSEHOLD_INCOME, householdIncome)
        .addVariable(KEY_INDUSTRY, industry)
        .addVariable(KEY_JOB_TITLE, jobTitle)
        .addVariable(KEY_LAST_NAME, lastName)
        .addVariable(KEY_PRONOUNS, pronouns)
        .addVariable(KEY_STATE, state)
        .addVariable(KEY_ZIP, zip)
        .addVariable(KEY_SCREENERS_ENABLED, screenersEnabled),
    Config(requireAuth = true)
) {
    // Each key matches its constructor parameter name one for one, which keeps every argument
    // paired with the variable of the same name.
    companion object {
        private const val GQL_FILE_NAME = "update_me.graphql"
        private const val KEY_ALTERNATE_EMAIL = "alternateEmail"
        private const val KEY_BIRTHDAY = "birthday"
        private const val KEY_CITY = "city"
        private const val KEY_COUNTRY = "country"
        private const val KEY_EDUCATION = "education"
        private const val KEY_EMAIL = "email"
        private const val KEY_EMPLOYMENT_STATUS = "employmentStatus"
        private const val KEY_ETHNICITIES = "ethnicities"
        private const val KEY_FIRST_NAME = "firstName"
        private const val KEY_GENDER = "gender"
        private const val KEY_HOUSEHOLD_COMPOSITION = "householdComposition"
        private const val KEY_HOUSEHOLD_INCOME = "householdIncome"
        private const val KEY_INDUSTRY = "industry"
        private const val KEY_JOB_TITLE = "jobTitle"
        private const val KEY_LAST_NAME = "lastName"
        private const val KEY_PRONOUNS = "pronouns"
        private const val KEY_STATE = "state"
        private const val KEY_ZIP = "zip"
        /**
         * This is the only key given a Boolean value. The profile keys above take strings or, for
         * ethnicities, a list of strings.
         */
        private const val KEY_SCREENERS_ENABLED = "screenersEnabled"
    }
}
