/*
 * Builds the request body for presigning a photo or video upload. isPhoto picks the GraphQL file
 * and also decides whether multivariateKey is sent. The companion's builder assembles the
 * variables, adding some of them only under conditions.
 */
package com.prirelor.core.api.model.body

import com.prirelor.core.api.gql.AbsGraphQLBody

data class PresignMediaBody(
        val isPhoto: Boolean,
        val fileName: String,
        val partsCount: Int = 1,
        val questionId: Long,
        val respondableId: Long,
        val respondableType: String,
        val multivariateKey: String,
        val fileSize: Int = 1
) : AbsGraphQLBody(
        getGQLFileName(isPhoto),
         createVariableBuilder(
                 fileName,
                 partsCount,
                 questionId,
                 respondableId,
                 respondableType,
                 multivariateKey,
                 isPhoto,
                 fileSize
     )
) {

    companion object {
        /**
        * Respondable types; the chosen value is used as the GraphQL variable name
        * under which the respondable id is sent.
        */
        const val RESPONDABLE_TYPE_SNIPPET = "snippetId"
        const val RESPONDABLE_TYPE_SUBMISSION = "submissionId"

        /**
         * True selects the picture query and false the video one.
         */
        private fun getGQLFileName(isPhoto: Boolean) = when {
            isPhoto -> "presign_picture.graphql"
            else -> "presign_video.graphql"
        }

        private fun createVariableBuilder(
                fileName: String,
                partsCount: Int = 1,
                questionId: Long,
                respondableId: Long,
                respondableType: String,
                multivariateKey: String,
                isPhoto: Boolean,
                fileSize: Int = 1
        ): VariablesBuilder {
            // respondableType becomes the variable name for respondableId, so
            // RESPONDABLE_TYPE_SUBMISSION with id 42 yields submissionId = 42. Any other string
            // would be sent as a key of its own.
            val builder = VariablesBuilder()
                    .addVariable(KEY_FILE_NAME, fileName)
                    .addVariable(KEY_QUESTION_ID, questionId)
                    .addVariable(respondableType, respondableId)
                    .addVariable(KEY_FILE_SIZE, fileSize)

            // A single-part upload, which is the default partsCount of 1, sends no parts variable.
            // Zero or negative counts are left out as well.
            if (partsCount > 1) {
                builder.addVariable(KEY_PARTS, partsCount)
            }

            // Only videos carry multivariateKey. For photos the argument is accepted but never
            // added.
            if (!isPhoto) {
                builder.addVariable(KEY_MULTI_VARIATE_KEY, multivariateKey)
            }

            return builder
        }

        private const val KEY_FILE_NAME = "filename"
        private const val KEY_PARTS = "parts"
        private const val KEY_QUESTION_ID = "questionId"
        private const val KEY_MULTI_VARIATE_KEY = "multivariateKey"
        private const val KEY_FILE_SIZE = "fileSize"
    }

}
