/*
 * Immutable holder that gives network code one object carrying both the Android Context and a
 * ConnectivityManager.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetworkProbeContext {

    public final Context context;
    public final ConnectivityManager connectivityManager;

    public NetworkProbeContext(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }


}
