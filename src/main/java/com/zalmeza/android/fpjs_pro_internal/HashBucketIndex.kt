/*
 * Maps a string to a fixed integer within the range by hashing it and reducing the signed sum of
 * the digest bytes modulo the range size.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.security.MessageDigest
import kotlin.ranges.IntRange

internal class HashBucketIndex(
    private val range: IntRange,
    private val input: String
) : Function0<Int> {
    override fun invoke(): Int {
        // Hash input string and find sum of its bytes
        require(!range.isEmpty())
        val md = MessageDigest.getInstance(HashAlgorithmName.instance.value())
        val digest = md.digest(input.toByteArray())
        val sum = digest.sum()
        val modulo = if (range.isEmpty()) 0 else range.last - range.first + 1

        // mod keeps the remainder non-negative, so for range 10..14 and a sum of -7 the result is
        // 10 + 3 = 13.
        return range.first + sum.mod(modulo)
    }
}
