/*
 * Reports a String, passed in as tripleParserKt, under SignalProbe13's name through FeatureResult.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SignalProbe13FeatureResult extends FeatureResult {

    public SignalProbe13FeatureResult(String tripleParserKt, RequestCallback callback) {
        super(SignalProbe13.instance.getName(), tripleParserKt, callback);
    }
}
