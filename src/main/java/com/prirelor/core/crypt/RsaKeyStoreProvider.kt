/*
 * Makes sure an RSA key pair for encryption and decryption with PKCS#1 padding exists under an
 * alias in the Android key store, generating it inside the key store only when the alias is
 * absent.
 */
package com.prirelor.core.crypt

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore

/**
 * Creates the RSA key pair in the Android key store, once per alias.
 */
internal object RsaKeyStoreProvider {
    private const val KEY_STORE = "AndroidKeyStore"

    fun createKeys(context: Context, alias: String) {
        val keyStore = KeyStore.getInstance(KEY_STORE)
        // The key store must be loaded, here with null parameters, before containsAlias can be
        // asked.
        keyStore.load(null)
        // A repeated call with the same alias keeps the existing pair instead of replacing it.
        if (keyStore.containsAlias(alias)) return

        val generator = KeyPairGenerator.getInstance(RsaSecurityConstants.ALGORITHM, KEY_STORE)
        generator.initialize(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setKeySize(RsaSecurityConstants.KEY_SIZE)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                .build()
        )
        // The returned pair is not kept, because generating through the key store provider already
        // stores it under the alias.
        generator.generateKeyPair()
    }
}
