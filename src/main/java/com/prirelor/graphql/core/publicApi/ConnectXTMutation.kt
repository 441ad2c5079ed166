/*
 * Defines a GraphQL mutation that sends an email to the passwordless field and reads back a nested
 * object holding an optional ssoPath. The deep link path SCOUT_LOGIN and platform WEB are fixed
 * inside the document, so email is the only value that varies per call. The runtime writes email
 * through serializeVariables, then decodes the response through adapter into Data and
 * Passwordless, following the selections attached in rootField.
 */
package com.prirelor.graphql.core.publicApi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.adapter.ConnectXTMutation_ResponseAdapter
import com.prirelor.graphql.core.publicApi.adapter.ConnectXTMutation_VariablesAdapter
import com.prirelor.graphql.core.publicApi.selections.ConnectXTMutationSelections
import com.prirelor.graphql.core.publicApi.type.RootMutationType

// Type: RootMutationType
// Operation: mutation
// GQL Operation Type: Mutation
data class ConnectXTMutation(
    val email: String,
) : Mutation<ConnectXTMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Passes this instance to the variables adapter, which writes email; withDefaultValues is
     * forwarded unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = ConnectXTMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues,
    )

    override fun adapter(): Adapter<Data> = ConnectXTMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootMutationType.type,
    )
        .selections(ConnectXTMutationSelections.__root)
        .build()

    /**
     * Data holds passwordless as non-null, while ssoPath inside it is nullable.
     */
    data class Data(
        val passwordless: Passwordless,
    ) : Mutation.Data

    /**
     * Mirrors the { ssoPath } selection set of the passwordless field.
     */
    data class Passwordless(
        val ssoPath: String?,
    )

    companion object {
        const val OPERATION_ID: String =
                "6015a2fc5fdb7765b4db5ffd02b2139c9196cfe84087778ee559a41037d59b16"
        /**
         * Matches the operation name written in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "ConnectXT"

        val OPERATION_DOCUMENT: String
            get() = "mutation ConnectXT(\$email: String!) { passwordless(deepLink: { path: SCOUT_LOGIN } , email: \$email, platform: WEB) { ssoPath } }"
    }
}
