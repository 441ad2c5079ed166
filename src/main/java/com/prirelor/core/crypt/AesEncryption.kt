/*
 * Encrypts and decrypts strings with AES in CBC mode under one app-wide key and returns Base64
 * text. On the first encrypt or decrypt call the key is read from the KeyDataStore, where it is
 * stored Base64-encoded and wrapped by RsaEncryption. If nothing is stored, a new key is
 * generated, wrapped and saved first. Each encrypted value carries its own random IV in front of
 * the ciphertext, and decryption splits that IV off again, so both methods depend on the same
 * layout.
 */
package com.prirelor.core.crypt

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import timber.log.Timber

internal class AesEncryption(
    context: Context,
    val keyDataStore: KeyDataStore
) : Encryption {
    private var initialized = false
    private var secretKey: SecretKeySpec? = null
    /**
     * Used only to wrap and unwrap the stored AES key, never for the payload itself.
     */
    private val rsaEncryption = RsaEncryption(context)

    @Synchronized
    override fun encrypt(str: String?): String? {
        // Key setup runs outside any try, so an RSA or keystore failure propagates to the caller
        // and leaves initialized false, and the next call tries again.
        ensureInitialized()
        val start = System.currentTimeMillis()
        val result = performEncryptAndEncode(str)
        Timber.d("time to encryptWithAES: %s ms", System.currentTimeMillis() - start)
        return result
    }

    @Synchronized
    override fun decrypt(str: String?): String? {
        ensureInitialized()
        val start = System.currentTimeMillis()
        val result = performDecryptAndDecode(str)
        Timber.d("time to decryptWithAES: %s ms", System.currentTimeMillis() - start)
        return result
    }

    private fun ensureInitialized() {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    initAESKey()
                    initialized = true
                }
            }
        }
    }

    private fun initAESKey() {
        var secretKey: SecretKey? = getAesKey()
        // A missing or empty stored value creates a new key, and anything encrypted under a
        // previous key would then no longer decrypt.
        if (secretKey == null) {
            secretKey = AesKeyProvider.createKey()
            saveAESKey(secretKey)
        }
        setKey(secretKey)
    }

    private fun saveAESKey(secretKey: SecretKey?) {
        if (secretKey == null) {
            return
        }

        val encodedAESKey = Base64.encodeToString(
            secretKey.encoded,
            Base64.NO_PADDING or Base64.NO_WRAP
        )

        // The key is turned into Base64 text before RSA wrapping: a 256-bit key is 32 bytes, which
        // becomes 43 characters without padding and fits in one RSA chunk.
        val encodedEncryptedAESKey = rsaEncryption.encrypt(encodedAESKey)
        keyDataStore.saveAESKey(encodedEncryptedAESKey)
    }

    private fun getAesKey(): SecretKeySpec? {
        val encodedEnryptedAESKey = keyDataStore.getAESKey()
        if (TextUtils.isEmpty(encodedEnryptedAESKey)) {
            return null
        }

        val encodedAESKey = rsaEncryption.decrypt(encodedEnryptedAESKey)
        val encodedKeyBytes = Base64.decode(
            encodedAESKey,
            Base64.NO_PADDING or Base64.NO_WRAP
        )

        return SecretKeySpec(
            encodedKeyBytes,
            AesSecurityConstants.ALGORITHM
        )
    }

    private fun setKey(myKey: SecretKey?) {
        val encoded = myKey!!.encoded
        secretKey = SecretKeySpec(
            encoded,
            AesSecurityConstants.ALGORITHM
        )
    }

    private fun performEncryptAndEncode(strToEncrypt: String?): String? {
        if (strToEncrypt == null) {
            return null
        }

        try {
            // A fresh random IV per call means encrypting the same text twice gives different
            // output.
            val iv = ByteArray(AesSecurityConstants.IV_LENGTH)
            val random = SecureRandom()
            random.nextBytes(iv)

            val ivSpec = IvParameterSpec(iv)
            val cipher = Cipher.getInstance(AesSecurityConstants.TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec)

            val plainTextBytes: ByteArray =
                strToEncrypt.toByteArray(StandardCharsets.UTF_8)
            val encryptedTextBytes = cipher.doFinal(plainTextBytes)
            // The layout is IV followed by ciphertext. For "hello" that is 16 IV bytes plus 16
            // padded cipher bytes, 32 bytes that encode to 43 Base64 characters.
            val bytesToEncode = concat(iv, encryptedTextBytes)
            val returnString = Base64.encodeToString(
                bytesToEncode,
                Base64.NO_PADDING or Base64.NO_WRAP
            )
            return returnString
        } catch (e: Exception) {
            // Failures are logged and reported as null rather than thrown.
            Timber.e(e, "Failed to encrypt: %s", e.toString())
        }
        return null
    }

    private fun performDecryptAndDecode(strToDecrypt: String?): String? {
        if (strToDecrypt == null) {
            return null
        }

        try {
            val allBytes = Base64.decode(
                strToDecrypt,
                Base64.NO_PADDING or Base64.NO_WRAP
            )

            // Input shorter than IV_LENGTH bytes makes this throw, and the catch below turns that
            // into null. A wrong key or altered bytes can fail in doFinal on padding and end the
            // same way.
            val ivSpec = IvParameterSpec(allBytes, 0, AesSecurityConstants.IV_LENGTH)
            val cipher = Cipher.getInstance(AesSecurityConstants.TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec)
            val decryptedTextBytes = cipher.doFinal(
                allBytes,
                AesSecurityConstants.IV_LENGTH,
                allBytes.size - AesSecurityConstants.IV_LENGTH
            )
            return String(decryptedTextBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Timber.e(e, "Failed to decrypt: %s", e.toString())
        }
        return null
    }

    private fun concat(first: ByteArray, second: ByteArray): ByteArray {
        val result = ByteArray(first.size + second.size)
        System.arraycopy(first, 0, result, 0, first.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }
}
