/*
 * Feature result that holds an ArrayList value under the PackageProbe singleton's name, with a
 * status the caller supplies.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.ArrayList;

public final class ArrayListResult extends FeatureResult {
    public ArrayListResult(ArrayList value, RequestCallback status) {
        super(PackageProbe.instance.getName(), value, status);
    }
}
