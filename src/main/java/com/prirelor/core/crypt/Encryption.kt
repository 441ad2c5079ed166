/*
 * Nullable string-in, nullable string-out contract shared by the AES, RSA and delegating classes.
 */
package com.prirelor.core.crypt

interface Encryption {
    fun encrypt(str: String?): String?
    fun decrypt(str: String?): String?
}
