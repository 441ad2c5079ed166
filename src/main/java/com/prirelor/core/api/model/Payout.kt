/*
 * Describes a payout as Gson reads it from JSON, each property bound to the key named in its
 * @SerializedName. The nested Mission, Panel and Scooter objects can each carry an Appearance, and
 * every property has a default, so a missing key leaves 0 or null.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson can use; amount stays a String, so callers must parse it themselves.
 */
data class Payout(

    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("startedAt")
    val startedAt: Date? = null,
    @SerializedName("mission")
    val mission: Mission? = null,
    @SerializedName("panel")
    val panel: Panel? = null,
    @SerializedName("scooter")
    val scooter: Scooter? = null
) {
    /**
     * Mission, Panel and Scooter have the same five fields but are separate types, so one cannot
     * be passed where another is expected.
     */
    data class Mission(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("billboardUrl")
        val billboardUrl: String? = null,
        @SerializedName("appearance")
        val appearance: Appearance? = null,
        @SerializedName("dataDeletedAt")
        val dataDeletedAt: Date? = null
    )

    data class Panel(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("billboardUrl")
        val billboardUrl: String? = null,
        @SerializedName("appearance")
        val appearance: Appearance? = null,
        @SerializedName("dataDeletedAt")
        val dataDeletedAt: Date? = null
    )

    data class Scooter(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("billboardUrl")
        val billboardUrl: String? = null,
        @SerializedName("appearance")
        val appearance: Appearance? = null,
        @SerializedName("dataDeletedAt")
        val dataDeletedAt: Date? = null
    )

    /**
     * The JSON key name is read into companyName, so renaming this property leaves the JSON format
     * unchanged.
     */
    data class Appearance(
        @SerializedName("logoUrl")
        val logoUrl: String? = null,
        @SerializedName("name")
        val companyName: String? = null
    )
}
