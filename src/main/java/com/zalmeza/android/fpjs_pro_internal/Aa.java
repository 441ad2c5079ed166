/*
 * Holds a ContentResolver in one final field so it can be passed around as one value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.ContentResolver;

public final class Aa {
    public final ContentResolver a;

    public Aa(ContentResolver contentResolver) {
        this.a = contentResolver;
    }
}
