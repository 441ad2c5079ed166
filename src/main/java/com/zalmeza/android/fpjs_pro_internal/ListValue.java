/*
 * ValueSupplier whose value is the very list it was constructed with.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class ListValue extends ValueSupplier {
	public final List items;

	public ListValue(List items) {
		this.items = items;
	}

	@Override
	public final Object getValue() {
		return items;
	}
}
