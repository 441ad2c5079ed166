/*
 * Carries a verification result between activities as a Parcelable extra under a single key.
 * toResultIntent writes it, and fromResultIntent reads it back.
 */
package com.garsavex

import android.content.Intent
import android.os.Build
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Outcome of a verification session, returned by the SDK's launch activity in its result intent.
 * [error] is one of [ErrorConstants] when [status] is [Status.ERROR], otherwise null.
 */
@Parcelize
data class Result(
    val status: Status,
    @ErrorConstants.ErrorType val error: Int? = null
) : Parcelable {

    enum class Status { DONE, CANCELED, ERROR }

    /**
     * Builds a new Intent on each call, holding only this result.
     */
    internal fun toResultIntent(): Intent = Intent().putExtra(EXTRA_RESULT, this)

    companion object {
        // Writer and reader both use this key, so the two must agree on it.
        private const val EXTRA_RESULT = "com.garsavex.RESULT"

        /** Reads the result from the activity's result intent; null when the intent holds none. */
        @JvmStatic
        fun fromResultIntent(intent: Intent?): Result? = when {
            intent == null -> null
            // API 33 adds the typed overload. Older releases use the untyped call, which the
            // suppression covers. In both cases a missing extra gives null.
            Build.VERSION.SDK_INT >= 33 -> intent.getParcelableExtra(EXTRA_RESULT, Result::class.java)
            else -> @Suppress("DEPRECATION") intent.getParcelableExtra(EXTRA_RESULT)
        }
    }
}
