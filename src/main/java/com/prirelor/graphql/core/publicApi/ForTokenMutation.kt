/*
 * Defines a GraphQL mutation that sends an email and a password to tokenAuth and reads back its
 * result as a nullable string. Both inputs are written as variables by serializeVariables rather
 * than embedded in the document text. The response "data" object is decoded into Data by adapter,
 * using the selections bound in rootField.
 */
package com.prirelor.graphql.core.publicApi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.adapter.ForTokenMutation_ResponseAdapter
import com.prirelor.graphql.core.publicApi.adapter.ForTokenMutation_VariablesAdapter
import com.prirelor.graphql.core.publicApi.selections.ForTokenMutationSelections
import com.prirelor.graphql.core.publicApi.type.RootMutationType

// Type: RootMutationType
// Operation: mutation
// GQL Operation Type: Mutation
data class ForTokenMutation(
    val email: String,
    val password: String,
) : Mutation<ForTokenMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes both email and password through the variables adapter; withDefaultValues is forwarded
     * unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = ForTokenMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues,
    )

    override fun adapter(): Adapter<Data> = ForTokenMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootMutationType.type,
    )
        .selections(ForTokenMutationSelections.__root)
        .build()

    /**
     * tokenAuth is nullable, so a null result still produces a Data instance.
     */
    data class Data(
        val tokenAuth: String?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "c8b69380d4ede1084a96cd13ba785edddaa20ba8882555983ac463cd60614795"
        const val OPERATION_NAME: String = "forToken"

        /**
         * Both variables are declared String!, matching the two non-null constructor properties.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation forToken(\$email: String!, \$password: String!) { tokenAuth(email: \$email, password: \$password) }"
    }
}
