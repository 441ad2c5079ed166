/*
 * Saves and returns the stored, already-wrapped AES key string; null or empty means none.
 */
package com.prirelor.core.crypt

interface KeyDataStore {
    fun saveAESKey(key: String?)
    fun getAESKey(): String?
}
