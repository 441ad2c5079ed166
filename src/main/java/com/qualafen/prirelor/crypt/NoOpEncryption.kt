/*
 * Implements Encryption as a pass-through: encrypt and decrypt both return their input unchanged,
 * null included.
 */
package com.qualafen.prirelor.crypt

import com.prirelor.core.crypt.Encryption

class NoOpEncryption : Encryption {
    override fun encrypt(s: String?) = s

    override fun decrypt(s: String?) = s
}
