/*
 * Gives CameraKit2 its feature switches, worked out from an optional Session. The flag-backed
 * properties are getters, so they query FeatureFlag on every access; when a session exists, the
 * query is scoped to the session's missionable type and id. Only "scooter" sessions can have
 * gallery attachments turned off by flags, and other types get false. Parcelling writes the
 * session and then the force flag, and createFromParcel reads them back in that order.
 */
package com.qualafen.prirelor.utilities

import android.os.Parcel
import android.os.Parcelable
import com.prirelor.camerakit.CameraKit2
import com.prirelor.core.db.model.Session
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.IFeatures

class CameraKitFeatures @JvmOverloads constructor(val session: Session?, val forceDisablePhotoGallery: Boolean = false) : CameraKit2.Features {

    override val useCameraXPause: Boolean get() {
        // Without a session the flag is checked unscoped. With a session, convertToMissionable
        // throws for any missionableType other than screener, mission or scooter.
        return if(session == null){
            FeatureFlag.CameraXPause.isEnabled()
        }else {
            FeatureFlag.CameraXPause
                .isEnabled(missionableType = convertToMissionable(session.missionableType), missionableId = session.missionableId)
        }
    }

    override val useNativeCamera: Boolean get() = false

    override val disableVideoGallery: Boolean get() {
        if (session == null) {
            return false
        }

        return when (session.missionableType) {
            "scooter" -> {
                FeatureFlag.DisableExpressVideoAttachment
                    .isEnabled(missionableType = convertToMissionable(session.missionableType), missionableId = session.missionableId)
            }
            else -> {
                false
            }
        }
    }

    override val disablePhotoGallery: Boolean get() {
        if (session == null) {
            // forceDisablePhotoGallery is consulted only when there is no session; when a session
            // exists, the scooter flag decides on its own.
            return when (forceDisablePhotoGallery) {
                true -> true
                else -> false
            }
        }

        return when (session.missionableType) {
            "scooter" -> {
                FeatureFlag.DisableExpressPhotoAttachment
                    .isEnabled(missionableType = convertToMissionable(session.missionableType), missionableId = session.missionableId)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Maps a session's missionable type string to the feature flag missionable.
     */
    private fun convertToMissionable(missionableType: String): IFeatures.Missionable {
        // An unknown string throws IllegalArgumentException, so a getter that reaches this with an
        // unexpected type crashes its caller.
        return when (missionableType) {
            "screener" -> IFeatures.Missionable.Screener
            "mission" -> IFeatures.Missionable.Mission
            "scooter" -> IFeatures.Missionable.Scooter
            else -> throw IllegalArgumentException("missionable type is not supported: $missionableType")
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(session, flags)
        dest.writeInt(if (forceDisablePhotoGallery) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CameraKitFeatures> {
        override fun createFromParcel(parcel: Parcel): CameraKitFeatures {
            // Values must be read in the order writeToParcel wrote them: the session first, then
            // the boolean stored as an int.
            return CameraKitFeatures(
                parcel.readParcelable<Session>(CameraKitFeatures::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CameraKitFeatures?> = arrayOfNulls(size)
    }

}
