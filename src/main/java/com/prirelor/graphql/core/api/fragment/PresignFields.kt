/*
 * Holds the presign fields; only partUrls is required, and it is a list of non-null strings.
 */
package com.prirelor.graphql.core.api.fragment

import com.apollographql.apollo.api.Fragment

data class PresignFields(
  val id: String?,
  val url: String?,
  val partUrls: List<String>,
  val parts: Int?,
  val uploadId: String?,
  val fileSize: Int?
) : Fragment.Data
