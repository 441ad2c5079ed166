/*
 * Bundles an HttpClient2 with a UrlBuilder so both can be passed as one immutable value.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ConfigPair {
	public final HttpClient2 primary;
	public final UrlBuilder secondary;

	public ConfigPair(
			HttpClient2 primary,
			UrlBuilder secondary
	) {
		this.primary = primary;
		this.secondary = secondary;
	}
}
