/*
 * A SignalKey with a private constructor, so instance is its only object.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class HashAlgorithmName private constructor() : SignalKey() {
    companion object {
        @JvmField
        val instance = HashAlgorithmName()
    }
}
