/*
 * Generates a new random AES key of KEY_SIZE bits with the platform KeyGenerator. If AES is
 * unavailable, the failure is logged and rethrown unchecked, so callers need no checked handling.
 */
package com.prirelor.core.crypt

import java.security.NoSuchAlgorithmException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import timber.log.Timber

/**
 * Handles the creation of a new AES key.
 */
internal object AesKeyProvider {
    fun createKey(): SecretKey {
        try {
            val keyGenerator = KeyGenerator.getInstance(AesSecurityConstants.ALGORITHM)
            keyGenerator.init(AesSecurityConstants.KEY_SIZE)
            val key = keyGenerator.generateKey()
            return key
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e, "Failed to create an AES key.")
            throw RuntimeException(e)
        }
    }
}
