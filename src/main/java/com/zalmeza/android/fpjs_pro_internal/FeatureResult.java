/*
 * An immutable triple of name, value and state. The constructor sets each field once, with no null
 * checks.
 */
package com.zalmeza.android.fpjs_pro_internal;

/**
 * One named signal: its value (null when not read) and the state it was read with.
 */
public class FeatureResult {
    public final String name;
    public final Object value;
    public final RequestCallback status;

    public FeatureResult(String name, Object value, RequestCallback status) {
        this.name = name;
        this.value = value;
        this.status = status;
    }
}
