/*
 * Declares the schema object type RewardLocal, which implements no interfaces.
 */
package com.prirelor.kmp.app.api.api.type

import com.apollographql.apollo.api.ObjectType

class RewardLocal {
  companion object {
    val type: ObjectType = ObjectType.Builder("RewardLocal").build()
  }
}
