/*
 * Defines a single GraphQL mutation that sends one required referralData string and reads back a
 * nullable appInstallReferral string. The Apollo runtime identifies the request through id,
 * document and name. It writes referralData through serializeVariables. It decodes the response
 * with adapter, guided by rootField, which ties the "data" object of type RootMutationType to its
 * selection set. Being a data class, two instances with equal referralData compare equal.
 */
package com.prirelor.graphql.core.publicApi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.prirelor.graphql.core.publicApi.adapter.AppInstallReferralMutation_ResponseAdapter
import com.prirelor.graphql.core.publicApi.adapter.AppInstallReferralMutation_VariablesAdapter
import com.prirelor.graphql.core.publicApi.selections.AppInstallReferralMutationSelections
import com.prirelor.graphql.core.publicApi.type.RootMutationType

// Type: RootMutationType
// Operation: mutation
// GQL Operation Type: Mutation
data class AppInstallReferralMutation(
    val referralData: String,
) : Mutation<AppInstallReferralMutation.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) = AppInstallReferralMutation_VariablesAdapter.serializeVariables(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaultValues = withDefaultValues,
    )

    /**
     * obj() lets the Data adapter read a JSON object, so the response "data" object is decoded
     * straight into Data.
     */
    override fun adapter(): Adapter<Data> = AppInstallReferralMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootMutationType.type,
    )
        .selections(AppInstallReferralMutationSelections.__root)
        .build()

    /**
     * appInstallReferral is nullable, so a null field in the response still yields a Data
     * instance.
     */
    data class Data(
        val appInstallReferral: String?,
    ) : Mutation.Data

    companion object {
        const val OPERATION_ID: String =
                "8503dc66c216ca8f53ba778d544fba2b19d2642b0a3980a9e43a8d323eb1dd7d"
        const val OPERATION_NAME: String = "appInstallReferral"

        /**
         * $referralData is declared String!, matching the non-null referralData property; the
         * backslash stops Kotlin from treating it as a string template.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation appInstallReferral(\$referralData: String!) { appInstallReferral(referralData: \$referralData) }"
    }
}
