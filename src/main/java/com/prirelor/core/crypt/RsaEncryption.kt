/*
 * Encrypts and decrypts strings with an RSA key pair held in the Android keystore under the alias
 * prirelor, and is used to wrap the AES key. The first encrypt or decrypt call runs
 * RsaKeyStoreProvider.createKeys. After that, every call loads the keystore entry again and
 * initializes a shared cipher, with the public key to encrypt or the private key to decrypt. The
 * data then passes through that cipher in fixed-size chunks, with Base64 without padding at the
 * ends. Failures are rethrown as RuntimeException rather than returned as null.
 */
package com.prirelor.core.crypt

import android.content.Context
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.KeyStore
import java.security.KeyStore.PrivateKeyEntry
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import timber.log.Timber

/**
 * Enables RSA Encryption on Android
 */
internal class RsaEncryption(
    private val context: Context
) : Encryption {

    private var initialized = false

    companion object {
        /**
         * The cipher lives in the companion, so every instance shares it, and each call
         * re-initializes it before use.
         */
        private val cipher: Cipher = Cipher.getInstance("RSA/NONE/PKCS1Padding")

        @Throws(BadPaddingException::class, IllegalBlockSizeException::class, IOException::class)
        private fun performEncryption(cipher: Cipher, message: ByteArray): ByteArray {
            // Each chunk is encrypted by its own doFinal call. A 250-byte message goes in as 117,
            // 117 and 16 byte chunks, and decryption assumes every resulting block is exactly 128
            // bytes.
            val blockSize = 117
            val out = ByteArrayOutputStream()
            var offset = 0
            while (offset < message.size) {
                val length = if (message.size - offset < blockSize) {
                    message.size - offset
                } else {
                    blockSize
                }
                val output = cipher.doFinal(message, offset, length)
                out.write(output)
                offset += length
            }
            return out.toByteArray()
        }

        @Throws(BadPaddingException::class, IllegalBlockSizeException::class, IOException::class)
        private fun performDecryption(cipher: Cipher, encryptedMessage: ByteArray): ByteArray {
            // Must match the size of each encrypted block produced above; otherwise chunk
            // boundaries fall in the wrong place and doFinal fails.
            val blockSize = 128
            val out = ByteArrayOutputStream()
            var offset = 0
            while (offset < encryptedMessage.size) {
                val length =
                    if (encryptedMessage.size - offset < blockSize) {
                        encryptedMessage.size - offset
                    } else {
                        blockSize
                    }
                val output = cipher.doFinal(encryptedMessage, offset, length)
                out.write(output)
                offset += length
            }
            return out.toByteArray()
        }

        private fun getPrivateKeyEntry(): PrivateKeyEntry? {
            try {
                val ks = KeyStore.getInstance("AndroidKeyStore")
                // Weird artifact of Java API. If you don't have an InputStream
                // to load, you still need to call "load", or it'll crash.
                ks.load(null)
                // Load the key pair from the Android Key Store
                val entry = ks.getEntry("prirelor", null)
                // A missing or wrong-type entry returns null, which encrypt and decrypt turn into
                // a NullPointerException through !! and then a RuntimeException.
                if (entry == null) {
                    Timber.w("No key found under alias: %s", "prirelor")
                    Timber.w("Exiting signData()...")
                    return null
                }

                if (entry !is PrivateKeyEntry) {
                    Timber.w("Not an instance of a PrivateKeyEntry")
                    Timber.w("Exiting signData()...")
                    return null
                }
                return entry
            } catch (e: Exception) {
                // Keystore errors are logged and also yield null.
                Timber.e(e)
            }
            return null
        }
    }

    @Synchronized
    override fun encrypt(str: String?): String? {
        ensureInitialized()

        if (str == null) {
            return null
        }

        try {
            val entry = getPrivateKeyEntry()!!
            // Only the public key from the entry's certificate is needed to encrypt.
            val publicKey = entry.certificate.publicKey

            cipher.init(
                Cipher.ENCRYPT_MODE,
                publicKey
            )

            val bytes = str.toByteArray(Charsets.UTF_8)
            val blob: ByteArray = performEncryption(cipher, bytes)
            return Base64.encodeToString(blob, Base64.NO_WRAP or Base64.NO_PADDING)
        } catch (e: Exception) {
            // Unlike AesEncryption, errors here reach the caller, so a failed key unwrap aborts
            // AES initialization.
            throw RuntimeException(e)
        }
    }

    @Synchronized
    override fun decrypt(str: String?): String? {
        ensureInitialized()

        if (str == null) {
            return null
        }

        try {
            val entry = getPrivateKeyEntry()!!
            val privateKey = entry.privateKey

            cipher.init(
                Cipher.DECRYPT_MODE,
                privateKey
            )

            val bytes = Base64.decode(str, Base64.NO_WRAP or Base64.NO_PADDING)
            val blob: ByteArray = performDecryption(cipher, bytes)
            return String(blob, Charsets.UTF_8)
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    private fun ensureInitialized() {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    // If key creation throws, initialized stays false and the next call retries.
                    init()
                    initialized = true
                }
            }
        }
    }

    /**
     * Initialize RSA encryption on Android
     */
    private fun init() {
        try {
            RsaKeyStoreProvider.createKeys(context, "prirelor")
        } catch (e: Exception) {
            throw RuntimeException("Failed to initialize the apps encryption keys", e)
        }
    }
}
