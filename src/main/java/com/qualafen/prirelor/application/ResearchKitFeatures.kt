/*
 * Implements ResearchKit's feature hooks by delegating to the app's maintenance check, camera
 * settings and feature flags. Each flag check maps the missionable type string to an
 * IFeatures.Missionable value and asks the flag whether it is on for that id.
 */
package com.qualafen.prirelor.application

import android.content.Context
import com.prirelor.camerakit.CameraKit2
import com.prirelor.core.db.model.Session
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures
import com.prirelor.researchkit.ResearchKit
import com.qualafen.prirelor.activities.MaintenanceActivity
import com.qualafen.prirelor.utilities.CameraKitFeatures
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per singleton component, bound to the ResearchKit interface by
 * ResearchKitModule.
 */
@Singleton
class ResearchKitFeatures @Inject constructor(): ResearchKit.Features {

  override fun checkForMaintenanceMode(context: Context) {
    MaintenanceActivity.checkForMaintenanceMode(context)
  }

  override fun getCameraKitFeatures(session: Session): CameraKit2.Features {
    return CameraKitFeatures(session)
  }

  override fun checkMultipleChoiceV2Enabled(missionableType: String, missionableId: Long): Boolean {
    return FeatureFlag.MultipleChoiceFragmentV2.isEnabled(getMissionable(missionableType), missionableId)
  }

  override fun checkSingleChoiceV2Enabled(missionableType: String, missionableId: Long): Boolean {
    return FeatureFlag.SingleChoiceFragmentV2.isEnabled(getMissionable(missionableType), missionableId)
  }

  override fun checkScreenRecordOnboardingEnabled(missionableType: String, missionableId: Long): Boolean {
    return FeatureFlag.ScreenRecordOnboarding.isEnabled(getMissionable(missionableType), missionableId)
  }

  /**
   * Only "screener", "mission" and "scooter" are accepted; any other string, including case
   * variants such as "Mission", makes the calling check throw a RuntimeException.
   */
  private fun getMissionable(missionableType: String) = when (missionableType) {
    "screener" -> IFeatures.Missionable.Screener
    "mission" -> IFeatures.Missionable.Mission
    "scooter" -> IFeatures.Missionable.Scooter
    else -> throw RuntimeException("Unsupported Missionable type $missionableType")
  }
}
