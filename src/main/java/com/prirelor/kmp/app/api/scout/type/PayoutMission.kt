/*
 * Names the PayoutMission object type behind a payout's nullable mission field.
 */
package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.ObjectType

public class PayoutMission() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PayoutMission").build()
  }
}
