/*
 * Inquiry track kinds, each with a wire string, that can be passed through a Parcel. find maps a
 * wire string to a constant, but parceling writes the constant's Kotlin name, such as
 * "AudioVideo", and reads it back with valueOf.
 */
package com.prirelor.core.api.model

import android.os.Parcel
import android.os.Parcelable

enum class InquiryTrackType(val type: String) : Parcelable {
    Audio("AUDIO"),
    AudioVideo("AUDIO_VIDEO"),
    AudioScreen("AUDIO_SCREEN"),
    Screen("SCREEN"),
    Video("VIDEO");

    companion object {
        /**
         * Exact, case-sensitive match on type; "audio" or any unknown text gives null.
         */
        fun find(str: String): InquiryTrackType? {
            values().forEach {
                if (it.type == str) return it
            }
            return null
        }

        @JvmField
        val CREATOR: Parcelable.Creator<InquiryTrackType> = Creator()
    }

    class Creator : Parcelable.Creator<InquiryTrackType> {
        /**
         * Throws if the parcel holds null or a name that is not a constant here.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<InquiryTrackType>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)
}
