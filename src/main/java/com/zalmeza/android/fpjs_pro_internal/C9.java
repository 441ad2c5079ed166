/*
 * Shares one executor that hands each task straight to an idle or new thread, and ends threads
 * that sit idle for 60 seconds.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class C9 {
    public static final ThreadPoolExecutor a = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue());
}
