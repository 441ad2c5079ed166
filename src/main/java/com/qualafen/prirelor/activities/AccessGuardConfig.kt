package com.qualafen.prirelor.activities

import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the access guard checks and where it goes once the user passes: [nextIntent] if set, else home when
 * [returnHome], else back to the caller with RESULT_OK.
 */
@Parcelize
data class AccessGuardConfig(
    val nextIntent: Intent?,
    val returnHome: Boolean,
    val phoneSkippable: Boolean,
    val profileRequired: Boolean,
    val enableScreeners: Boolean,
) : Parcelable
