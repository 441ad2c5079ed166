/*
 * Contract exposing three ApolloClient instances: api, publicApi and scoutApi.
 */
package com.prirelor.dkcore.api

import com.apollographql.apollo.ApolloClient

interface DKApollo {

    val api: ApolloClient
    val publicApi: ApolloClient
    val scoutApi: ApolloClient
}
