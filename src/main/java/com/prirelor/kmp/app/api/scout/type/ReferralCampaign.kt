package com.prirelor.kmp.app.api.scout.type

import com.apollographql.apollo.api.ObjectType

public class ReferralCampaign() {
  /**
   * ReferralCampaign represents the campaign details for a referral code.
   */
  public companion object {
    /**
     * Schema type name, used by the referralCampaign field selection.
     */
    public val type: ObjectType = ObjectType.Builder("ReferralCampaign").build()
  }
}
