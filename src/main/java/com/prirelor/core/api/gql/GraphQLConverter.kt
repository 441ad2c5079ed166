/*
 * Acts as a Retrofit converter: it copies a GraphQLBody's query, operationName and variables into
 * one JSON object and wraps the JSON text in a GraphQLRequestBody.
 */
package com.prirelor.core.api.gql

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import okhttp3.RequestBody
import retrofit2.Converter

class GraphQLConverter(var gson: Gson) : Converter<GraphQLBody, RequestBody> {

    override fun convert(gqlBody: GraphQLBody): RequestBody {
        val query = gqlBody.query
        val operationName = gqlBody.operationName
        val variables = gqlBody.variables

        val body = JsonBody(query, operationName, variables)
        if (gqlBody.config.serializeNulls) {
            // A per-call Gson derived from the shared one writes null variables as JSON null
            // instead of dropping them, and leaves the shared instance unchanged.
            val s = gson.newBuilder().serializeNulls().create().toJson(body)
            return GraphQLRequestBody.createRequestBody(s, operationName)
        } else {
            val s = gson.toJson(body)
            return GraphQLRequestBody.createRequestBody(s, operationName)
        }
    }

    /**
     * The SerializedName annotations pin the three top-level JSON keys, even if the Gson instance
     * applies a field-naming policy.
     */
    private data class JsonBody(
            @field:SerializedName("query")
            var query: String,
            @field:SerializedName("operationName")
            var operationName: String,
            @field:SerializedName("variables")
            var variables: Map<String, Any?>
    )
}
