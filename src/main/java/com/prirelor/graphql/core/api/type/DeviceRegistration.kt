/*
 * Describes the DeviceRegistration schema object type, built with no interfaces listed.
 */
package com.prirelor.graphql.core.api.type

import com.apollographql.apollo.api.ObjectType

class DeviceRegistration {
  companion object {
    val type: ObjectType = ObjectType.Builder("DeviceRegistration").build()
  }
}
