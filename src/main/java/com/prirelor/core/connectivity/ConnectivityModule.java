/*
 * Supplies one ConnectivityWatcher per component. It picks the Api28 implementation on Android 9
 * (API 28) and newer, and the broadcast-based implementation on older versions.
 */
package com.prirelor.core.connectivity;

import android.content.Context;
import android.os.Build;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConnectivityModule {

    @Provides
    @Singleton
    public ConnectivityWatcher providesConnectivityWatcher(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return new ConnectivityWatcherApi28Impl(context);
        } else {
            return new ConnectivityWatcherImpl(context);
        }
    }
}
