/*
 * Groups the three clients and bridges Apollo's suspending execute() to RxJava. rxSingle blocks
 * the subscribing thread with runBlocking, so the given scheduler decides which thread waits.
 */
package com.prirelor.core.api

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import io.reactivex.Scheduler
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

/**
 * The three GraphQL clients of the backend: the signed-in API, the public API and the scout API.
 */
class PrirelorApollo(
    val api: ApolloClient,
    val publicApi: ApolloClient,
    val scoutApi: ApolloClient,
)

/**
 * Runs the call when the Single is subscribed, on the given scheduler.
 */
@JvmName("rxSingleOf")
fun <D : Operation.Data> ApolloCall<D>.rxSingle(scheduler: Scheduler): Single<ApolloResponse<D>> =
    rxSingle(this, scheduler)

/**
 * Each subscription executes the call again, and nothing is sent before subscription.
 */
fun <D : Operation.Data> rxSingle(call: ApolloCall<D>, scheduler: Scheduler): Single<ApolloResponse<D>> =
    Single.fromCallable { runBlocking { call.execute() } }
        .subscribeOn(scheduler)

/**
 * A null becomes Absent, which leaves the field out; 42 becomes the string "42".
 */
fun Long?.toApolloOptionalID(): Optional<String?> = Optional.presentIfNotNull(this?.toString())
