/*
 * Wraps one file name as the filename variable of the presign_avatar.graphql request body.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class PresignAvatarBody(val fileName: String) : AbsGraphQLBody(
        GQL_FILE_NAME,
        VariablesBuilder().addVariable(GQL_KEY_FILE_NAME, fileName)
) {
    companion object {
        private const val GQL_FILE_NAME = "presign_avatar.graphql"
        private const val GQL_KEY_FILE_NAME = "filename"
    }
}
