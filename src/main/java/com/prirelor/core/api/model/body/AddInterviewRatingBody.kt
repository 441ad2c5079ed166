/*
 * Builds the request body for add_interview_rating.graphql, sending the interview id and the audio
 * and video quality flags as variables.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class AddInterviewRatingBody(val interviewId: Long, val goodAudio: Boolean, val goodVideo: Boolean) : AbsGraphQLBody(
    "add_interview_rating.graphql", VariablesBuilder()
        .addVariable("interviewId", interviewId)
        .addVariable("goodAudio", goodAudio)
        .addVariable("goodVideo", goodVideo)
)
