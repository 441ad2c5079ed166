/*
 * Holds an ActivityManager and a StatFs together so both can be passed around as one value.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.app.ActivityManager;
import android.os.StatFs;

public final class E2 {
    public final ActivityManager a;
    public final StatFs b;

    public E2(ActivityManager activityManager, StatFs statFs) {
        this.a = activityManager;
        this.b = statFs;
    }
}
