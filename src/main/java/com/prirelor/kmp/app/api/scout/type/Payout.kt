/*
 * Names the Payout object type used by the payouts query selections.
 */
package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.ObjectType

public class Payout() {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Payout").build()
  }
}
