/*
 * Defines a GraphQL mutation that trades a magic token for the nullable string returned by
 * tokenExchange. The runtime calls serializeVariables to send magicToken, then uses adapter and
 * rootField to decode the "data" object into Data. id, document and name supply the fixed
 * identifier, query text and operation name taken from the companion object.
 */
package com.prirelor.graphql.core.publicApi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.adapter.ExchangeMagicTokenMutation_ResponseAdapter
import com.prirelor.graphql.core.publicApi.adapter.ExchangeMagicTokenMutation_VariablesAdapter
import com.prirelor.graphql.core.publicApi.selections.ExchangeMagicTokenMutationSelections
import com.prirelor.graphql.core.publicApi.type.RootMutationType

// Type: RootMutationType
// Operation: mutation
// GQL Operation Type: Mutation
data class ExchangeMagicTokenMutation(
    val magicToken: String,
) : Mutation<ExchangeMagicTokenMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = ExchangeMagicTokenMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues,
    )

    override fun adapter(): Adapter<Data> = ExchangeMagicTokenMutation_ResponseAdapter.Data.obj()

    /**
     * Names the top-level response object "data", types it as RootMutationType and attaches the
     * selections that decide which fields are read into Data.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootMutationType.type,
    )
        .selections(ExchangeMagicTokenMutationSelections.__root)
        .build()

    /**
     * tokenExchange is nullable, so Data is still built when the server returns null for it.
     */
    data class Data(
        val tokenExchange: String?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "7f926d18d00ce8a100217f0f5254ce61c416c81ab8fdc7843f2c16047b3397dc"
        const val OPERATION_NAME: String = "exchangeMagicToken"

        /**
         * The server argument is called token, while the value travels in the $magicToken variable
         * declared as String!.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation exchangeMagicToken(\$magicToken: String!) { tokenExchange(token: \$magicToken) }"
    }
}
