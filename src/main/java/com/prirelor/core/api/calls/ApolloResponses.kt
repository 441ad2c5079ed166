package com.prirelor.core.api.calls

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation

/**
 * The response's data, or an exception when it carries errors or no data; the call form the
 * calls here use.
 */
@Suppress("DEPRECATION")
internal fun <D : Operation.Data> ApolloResponse<D>.dataAssertNoErrors(): D = this.dataAssertNoErrors
