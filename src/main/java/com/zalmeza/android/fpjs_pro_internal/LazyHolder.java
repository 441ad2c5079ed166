/*
 * Each holder builds one Kotlin Lazy from getDefaultProviderList's result, evaluated on first
 * access.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    public final Lazy lazyValue = LazyKt.lazy(DefaultProviderListKt.getDefaultProviderList());
}
