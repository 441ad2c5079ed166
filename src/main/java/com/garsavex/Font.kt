/*
 * Holds three optional integer values for regular, medium and bold type, built through the nested
 * builder and passed between Android components as a Parcelable. writeToParcel and the Creator
 * share one fixed layout: for each value in turn, a presence flag and then the value. Both sides
 * must keep the regular, medium, bold order. Equality and hashing cover all three values.
 */
package com.garsavex

import android.os.Parcel
import android.os.Parcelable

import java.util.Objects

/**
 * Holds optional regular, medium and bold typefaces, created with [Builder].
 */
class Font private constructor(val regular: Int?, val medium: Int?, val bold: Int?) : Parcelable {

    /**
     * A [Builder] class that used to create [Font] instances.
     */
    class Builder {

        /**
         * Each field starts null, and build copies whatever was set, so a weight that was never
         * set stays null in the Font.
         */
        private var regular: Int? = null

        private var medium: Int? = null

        private var bold: Int? = null

        /**
         * Sets the regular typeface.
         */
        fun setRegular(regular: Int?) = apply { this.regular = regular }

        /**
         * Sets the medium typeface.
         */
        fun setMedium(medium: Int?) = apply { this.medium = medium }

        /**
         * Sets the bold typeface.
         */
        fun setBold(bold: Int?) = apply { this.bold = bold }

        /**
         * Creates [Font] instance.
         */
        fun build() = Font(
            regular = this.regular,
            medium = this.medium,
            bold = this.bold
        )

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Writes a flag of 0 for null, or 1 followed by the value. For example, regular=5,
     * medium=null, bold=7 writes 1, 5, 0, 1, 7.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            if (regular == null) writeInt(0) else {
                writeInt(1)
                writeInt(regular)
            }

            if (medium == null) writeInt(0) else {
                writeInt(1)
                writeInt(medium)
            }

            if (bold == null) writeInt(0) else {
                writeInt(1)
                writeInt(bold)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Font

        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false

        return true
    }

    override fun hashCode(): Int {
        return Objects.hash(regular, medium, bold)
    }

    /**
     * Reads in the same order as writeToParcel. A flag of 0 gives null and any other flag reads
     * the next int. Named arguments are evaluated in source order, so regular, medium and bold are
     * read in that sequence.
     */
    class Creator : Parcelable.Creator<Font> {

        override fun createFromParcel(parcel: Parcel): Font {
            return Font(
                regular = if (parcel.readInt() == 0) null else parcel.readInt(),
                medium = if (parcel.readInt() == 0) null else parcel.readInt(),
                bold = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Font?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Font> = Creator()
    }
}
