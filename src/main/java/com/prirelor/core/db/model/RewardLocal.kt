/*
 * Carries a reward's converted flag and amount text across Android Parcels, where writeToParcel
 * writes the flag as an int and then the string, and CREATOR reads them back in that same order.
 */
package com.prirelor.core.db.model

import android.os.Parcel
import android.os.Parcelable

data class RewardLocal(
    var isConverted: Boolean = false,
    var amountStr: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardLocal> = object : Parcelable.Creator<RewardLocal> {
            override fun createFromParcel(source: Parcel): RewardLocal {
                // Any nonzero int counts as true, and the string must be read after the int to
                // match the write order.
                return RewardLocal(source.readInt() != 0, source.readString())
            }

            override fun newArray(size: Int): Array<RewardLocal?> {
                return arrayOfNulls(size)
            }
        }

        // Returns the UK value marked with a trailing asterisk, otherwise the US value.
        @JvmStatic
        fun showCurrency(show: Boolean, ukCurrency: String?, usCurrency: String?): String? {
            if (show) return "$ukCurrency*"

            return usCurrency
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no boolean write here, so true becomes 1 and false 0.
        dest.writeInt(if (this.isConverted) 1 else 0)
        dest.writeString(this.amountStr)
    }
}
