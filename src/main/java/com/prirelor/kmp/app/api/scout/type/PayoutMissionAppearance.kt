/*
 * Names the PayoutMissionAppearance object type holding a mission's nullable display strings.
 */
package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.ObjectType

public class PayoutMissionAppearance() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PayoutMissionAppearance").build()
  }
}
