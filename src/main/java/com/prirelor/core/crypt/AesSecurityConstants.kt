/*
 * Shared AES settings; IV_LENGTH matches the 16-byte AES block size.
 */
package com.prirelor.core.crypt

internal object AesSecurityConstants {
    const val ALGORITHM = "AES"
    const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    const val KEY_SIZE = 256
    const val IV_LENGTH = 16
}
