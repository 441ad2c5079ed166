/*
 * Maps the INTERNAL and EXTERNAL wire strings to Kotlin constants through Gson's SerializedName.
 */
package com.prirelor.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * Who pays the scout: the platform, or the customer outside it.
 */
enum class PaymentMode {
    @SerializedName("INTERNAL")
    Internal,

    @SerializedName("EXTERNAL")
    External,
}
