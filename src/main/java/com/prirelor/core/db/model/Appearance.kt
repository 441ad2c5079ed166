/*
 * Holds display data for an entity and makes it Parcelable by hand, so it can be passed through
 * Android Intents or Bundles.
 */
package com.prirelor.core.db.model

import android.os.Parcel
import android.os.Parcelable

data class Appearance(
    var name: String?,
    var url: String?,
    @Deprecated("Deprecated in API")
    var color: String? = null,
    var description: String?,
    var logoUrl: String?
): Parcelable {
    /**
     * Writes all five fields in declaration order, including the deprecated color;
     * createFromParcel reads them back by position, so both orders must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(url)
        writeString(color)
        writeString(description)
        writeString(logoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Appearance> {
        override fun createFromParcel(parcel: Parcel): Appearance {
            // The five reads fill name, url, color, description and logoUrl in that order; a null
            // written by writeString reads back as null.
            return Appearance(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Appearance?> {
            return arrayOfNulls(size)
        }
    }
}
