/*
 * Answers Features checks, globally or for one Missionable kind and id.
 */
package com.prirelor.dkcore.features

import com.prirelor.dkcore.model.Missionable

interface IFeatures {
  fun isEnabled(feature: Features): Boolean
  fun isEnabled(feature: Features, missionable: Missionable, missionableId: Long): Boolean
}
