/*
 * Holds one notification from the Notification fragment: its type, text fields and creation date,
 * plus id and type string pairs for context, parent and missionable, every field nullable.
 */
package com.prirelor.graphql.core.api.fragment

import com.apollographql.apollo.api.Fragment
import com.prirelor.graphql.core.api.type.NotificationType
import java.util.Date

data class Notification(
  val id: String?,
  val type: NotificationType?,
  val title: String?,
  val subject: String?,
  val body: String?,
  val createdAt: Date?,
  val contextId: String?,
  val contextType: String?,
  val parentId: String?,
  val parentType: String?,
  val missionableId: String?,
  val missionableType: String?
) : Fragment.Data
