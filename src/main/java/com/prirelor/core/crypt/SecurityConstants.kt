/*
 * Names the Android keystore provider and Base64 flags for single-line, unpadded output.
 */
package com.prirelor.core.crypt

import android.util.Base64

internal object SecurityConstants {
    const val KEYSTORE_PROVIDER_ANDROID_KEYSTORE = "AndroidKeyStore"
    const val B64_FLAGS = Base64.NO_WRAP or Base64.NO_PADDING
}
