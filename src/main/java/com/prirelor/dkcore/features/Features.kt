/*
 * Each enum entry delegates its checks to the IFeatures given through init, and each check returns
 * false until init has run on that entry.
 */
package com.prirelor.dkcore.features

import com.prirelor.dkcore.model.Missionable

enum class Features {
  Referrals,
  ;

  private var iFeatures: IFeatures? = null

  fun init(features: IFeatures) {
    iFeatures = features
  }

  fun isEnabled(): Boolean {
    return iFeatures?.isEnabled(this) ?: false
  }

  fun isEnabled(missionable: Missionable, missionableId: Long): Boolean {
    return iFeatures?.isEnabled(this, missionable, missionableId) ?: false
  }
}
