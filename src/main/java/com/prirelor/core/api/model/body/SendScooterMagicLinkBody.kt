/*
 * Builds the send_scooter_magic_link.graphql request body; the partId property is sent under the
 * variable name scooterId.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class SendScooterMagicLinkBody(val partId: Long) :
        AbsGraphQLBody (
        "send_scooter_magic_link.graphql",
        VariablesBuilder()
                .addVariable("scooterId", partId)
)
