/*
 * Immutable bundle of a nullable count and two nullable boolean flags, kept exactly as passed in.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ProbeFlags {
	public final Integer count;
	public final Boolean enabled;
	public final Boolean active;

	public ProbeFlags(
			Integer count,
			Boolean enabled,
			Boolean active
	) {
		this.count = count;
		this.enabled = enabled;
		this.active = active;
	}
}
