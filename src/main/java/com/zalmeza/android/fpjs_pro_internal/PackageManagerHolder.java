/*
 * Immutable wrapper around a single Android PackageManager, kept exactly as it was handed to the
 * constructor.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.pm.PackageManager;

public final class PackageManagerHolder {
    public final PackageManager packageManager;

    public PackageManagerHolder(PackageManager packageManager) {
        super();

        this.packageManager = packageManager;
    }
}
