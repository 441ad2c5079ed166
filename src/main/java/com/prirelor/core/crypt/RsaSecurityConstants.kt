/*
 * Fixed RSA settings: 1024-bit keys, PKCS#1 padding, one keystore alias.
 */
package com.prirelor.core.crypt

internal object RsaSecurityConstants {
    const val ALGORITHM = "RSA"
    const val TRANSFORMATION = "RSA/NONE/PKCS1Padding"
    const val KEYSTORE_ALIAS = "prirelor"
    const val KEY_SIZE = 1024
}
