/*
 * Immutable pair of two strings, kept in the order they were passed.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class StringPair {
	public final String first;
	public final String second;

	public StringPair(
			String first,
			String second
	) {
		this.first = first;
		this.second = second;
	}
}
