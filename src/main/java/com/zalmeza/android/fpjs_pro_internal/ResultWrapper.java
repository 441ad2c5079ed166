package com.zalmeza.android.fpjs_pro_internal;

public final class ResultWrapper {
    public final TripleParserKt result;

    public ResultWrapper(TripleParserKt tripleParserKt) {
        this.result = tripleParserKt;
    }
}
