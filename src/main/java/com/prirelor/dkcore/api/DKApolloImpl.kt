/*
 * Plain holder that implements DKApollo by keeping the three clients given to its constructor.
 */
package com.prirelor.dkcore.api

import com.apollographql.apollo.ApolloClient

internal class DKApolloImpl(
    override val api: ApolloClient,
    override val publicApi: ApolloClient,
    override val scoutApi: ApolloClient
) : DKApollo
