/*
 * Immutable wrapper around a single Android ContentResolver, stored exactly as passed to the
 * constructor, with no null check.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.ContentResolver;

public final class ContentResolverHolder2 {
    public final ContentResolver contentResolver;

    public ContentResolverHolder2(ContentResolver contentResolver) {
        super();

        this.contentResolver = contentResolver;
    }
}
