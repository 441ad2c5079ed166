/*
 * Validates an encoded block's header and decrypts its body with the key stored inside it. Header
 * checks throw on bad input, while cipher errors are returned as a Failure; a success wraps the
 * plain bytes with a compression flag taken from the mode byte.
 */
package com.zalmeza.android.fpjs_pro_internal

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class DecryptBlock(bytes: ByteArray, owner: DecryptLock) : () -> Outcome<CompressedPayload, Throwable> {
    private val data = bytes

    // Layout: base byte, check byte, mode byte, padding length, padding, 16-byte key, cipher text.
    override operator fun invoke(): Outcome<CompressedPayload, Throwable> {
        data.takeIf {
            it.size >= 4
        }
            ?: throw IllegalArgumentException("Failed requirement.")

        val skeyIdx = data[0].toUByte()

        // Each header value is the base byte plus an offset, wrapped to 0..255, so base 250 needs
        // check byte 253 and mode byte 5 or 6.
        val b3 = skeyIdx + 3u

        val ivIdx1 = skeyIdx + 11u
        val ivIdx2 = skeyIdx + 12u

        require(
            data[1].toUByte() == b3.toUByte()
        )

        require(
            data[2].toUByte() in listOf(ivIdx2.toUByte(), ivIdx1.toUByte())
        )

        val csiAsUByte = data[3].toUByte()
        // The padding length is the fourth byte minus the base, modulo 256, so base 250 and byte 2
        // give 8, and the key then spans indices 12..27.
        val csiLimit = (csiAsUByte - skeyIdx).toUByte()
        require(
            csiLimit <= 127u
        )

        val sKeyStartIdx = csiLimit.toInt() + 4

        // Keeps at least one byte of cipher text after the key.
        require(
            csiLimit.toInt() + 19 < data.lastIndex
        )

        val sKeyEndIdx = csiLimit.toInt() + 20
        val skeyBytes = data.copyOfRange(sKeyStartIdx, sKeyEndIdx)
        val cipherText = data.copyOfRange(sKeyEndIdx, data.lastIndex + 1)
        // A mode byte equal to base plus 12 marks compressed data, while base plus 11 does not.
        val compressionFlagSet = data[2] == ivIdx2.toByte()
        val decrypted: Outcome<ByteArray, Throwable> = try {
            val sKey = SecretKeySpec(skeyBytes, KeyAlgorithm.name)
            val ivBytes = MutableList(16) { 0.toByte() }.toByteArray()
            val ivSpec = IvParameterSpec(ivBytes)
            val primaryCipher: Outcome<Cipher, Throwable> = try {
                Success(Cipher.getInstance(CipherTransformation.name)!!)
            } catch (e: Throwable) {
                Failure(e)
            }
            val cipher = primaryCipher.valueOr(Cipher.getInstance(FallbackCipherTransformation.name)!!)

            cipher.init(Cipher.DECRYPT_MODE, sKey, ivSpec)
            Success(cipher.doFinal(cipherText)!!)
        } catch (e: Throwable) {
            Failure(e)
        }

        return when (decrypted) {
            is Success -> Success(CompressedPayload(decrypted.value, compressionFlagSet))
            is Failure -> decrypted
        }
    }
}
