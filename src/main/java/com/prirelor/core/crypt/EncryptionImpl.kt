/*
 * Public entry point for encryption that forwards every call to one AesEncryption instance and
 * serializes callers on this object's monitor. The delegate is fixed at construction, so crypt
 * always points at the AES implementation.
 */
package com.prirelor.core.crypt

import android.content.Context
import com.qualafen.prirelor.crypt.NoOpEncryption

class EncryptionImpl(context: Context, keyDataStore: KeyDataStore) : Encryption {

    private val noEncryption = NoOpEncryption()
    private val aesEncryption = AesEncryption(context, keyDataStore)
    private val isPreM: Boolean

    private val crypt: Encryption = aesEncryption

    init {
        isPreM = false
    }

    @Synchronized
    override fun encrypt(str: String?): String? {
        return crypt.encrypt(str)
    }

    @Synchronized
    override fun decrypt(str: String?): String? {
        return crypt.decrypt(str)
    }
}
