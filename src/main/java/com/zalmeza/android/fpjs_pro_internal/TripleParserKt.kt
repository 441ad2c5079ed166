/*
 * Returns the three groups of the first TriplePattern match in input, or null when nothing matches
 * or any error occurs.
 */
package com.zalmeza.android.fpjs_pro_internal

fun parseTriple(input: String): ParsedTriple? = runCatching {
    val regex = TriplePattern.name.toRegex()
    val matchResult = regex.find(input)

    matchResult?.destructured?.let { (first, second, third) ->
        ParsedTriple(first, second, third)
    }
}.unwrapResult().valueOr(null)
