/*
 * Reads one typed value from a JSONObject, returning null instead of throwing when the key is
 * missing, mistyped or the object itself is null.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.json.JSONObject;

public abstract class JsonOptExtractor {

    public static final Boolean optBooleanValue(final String key, final JSONObject jsonObject) {
        try {
            return jsonObject.getBoolean(key);
        } catch (Throwable e) {
            return null;
        }
    }

    public static final Integer optIntValue(final String key, final JSONObject jsonObject) {
        // getInt also accepts numeric strings and truncates decimals, so 2.9 gives 2.
        try {
            return jsonObject.getInt(key);
        } catch (Throwable e) {
            return null;
        }
    }

    public static final Long optLongValue(final String key, final JSONObject jsonObject) {
        try {
            return jsonObject.getLong(key);
        } catch (Throwable e) {
            return null;
        }
    }

    public static final String optStringValue(final String key, final JSONObject jsonObject) {
        try {
            final Object value = jsonObject.get(key);
            // Unlike the other readers, no coercion happens: a number stored under the key yields
            // null, not its text.
            return (value instanceof String) ? (String) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
