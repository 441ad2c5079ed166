/*
 * Builds a GraphQL body for book_timeslot.graphql with the interview ID and the start and end
 * times, which are passed on as unparsed strings.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class BookTimeslotBody(
    val interviewId: Long,
    val startsAt: String,
    val endsAt: String
): AbsGraphQLBody(
    "book_timeslot.graphql",
    VariablesBuilder()
        .addVariable("interviewId", interviewId)
        .addVariable("startsAt", startsAt)
        .addVariable("endsAt", endsAt)
)
