/*
 * Holds an Android ContentResolver in a final field so code that needs it can receive it as one
 * value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.ContentResolver;

public final class ContentResolverHolder3 {
	public final ContentResolver contentResolver;

	public ContentResolverHolder3(final ContentResolver contentResolver) {
		this.contentResolver = contentResolver;
	}
}
