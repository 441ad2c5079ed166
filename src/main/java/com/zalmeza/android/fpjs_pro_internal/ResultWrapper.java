/*
 * Immutable holder for one ParsedTriple, set once at construction.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ResultWrapper {
    public final ParsedTriple result;

    public ResultWrapper(ParsedTriple tripleParserKt) {
        this.result = tripleParserKt;
    }
}
