/*
 * Builds the presign_progress.graphql body that reports one uploaded part. It sends the upload id,
 * the part's ETag and its part number, each under a fixed variable name.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class PresignProgressBody(
        val id: Long,
        val partEtag: String,
        val partNumber: Long
) : AbsGraphQLBody(GQL_FILE_NAME, VariablesBuilder()
        .addVariable(KEY_ID, id)
        .addVariable(KEY_PART_ETAG, partEtag)
        .addVariable(KEY_PART_NUM, partNumber)) {

    companion object {
        private const val GQL_FILE_NAME = "presign_progress.graphql"
        private const val KEY_ID = "id"
        private const val KEY_PART_ETAG = "partEtag"
        private const val KEY_PART_NUM = "partNumber"
    }
}
