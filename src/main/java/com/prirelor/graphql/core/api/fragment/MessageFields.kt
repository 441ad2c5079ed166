/*
 * Holds one message from the MessageFields fragment; every field is nullable, and the author's
 * name and avatar thumbnail sit in nested data classes.
 */
package com.prirelor.graphql.core.api.fragment

import com.apollographql.apollo.api.Fragment
import java.util.Date

data class MessageFields(
  val id: String?,
  val wasRead: Boolean?,
  val isMine: Boolean?,
  val staff: Boolean?,
  val body: String?,
  val createdAt: Date?,
  val author: Author?
) : Fragment.Data {
  data class Author(
    val name: String?,
    val avatar: Avatar?
  )

  data class Avatar(
    val thumbUrl: String?
  )
}
