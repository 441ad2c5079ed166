/*
 * Builds the send_magic_link.graphql request body, sending the numeric partId under a variable of
 * the same name.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class SendMagicLinkBody (
    val partId: Long
) : AbsGraphQLBody (
    "send_magic_link.graphql",
    VariablesBuilder()
        .addVariable("partId", partId)
)
