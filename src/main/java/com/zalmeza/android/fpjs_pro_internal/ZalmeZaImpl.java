/*
 * Routes every getVisitorId overload into one request path: overloads fill omitted arguments with
 * defaults chosen by a bit mask, read a start time, build a ResponseHandler and submit it through
 * AsyncRunner. The five-argument overload builds the handler directly without the mask helper.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ZalmeZa;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ZalmeZaImpl implements ZalmeZa {
    /**
     * Created on first access from a SafeInvokeLambda bound to this instance, not at construction.
     */
    public final Lazy<? extends Outcome<? extends FingerprintRequest, ? extends Throwable>> visitorIdWorker;
    public final ComponentBuilder agent;

    public ZalmeZaImpl(ComponentBuilder agent) {
        this.agent = agent;
        visitorIdWorker = LazyKt.lazy(new SafeInvokeLambda(this));
    }

    // Bits of defaultMask mark arguments that take their default value.
    public static void requestVisitorId(ZalmeZaImpl impl, final Function1 onSuccess, Integer num, Map map, String str, final Function1 onError, int defaultMask) {
        // Bit 2 makes the int null, 4 the map empty, 8 the string empty, 0x10 the error callback
        // DefaultErrorHandler; a set bit ignores the passed value, and onSuccess has no bit.
        Integer numValue = (defaultMask & 2) != 0 ? null : num;
        Map mapValue = (defaultMask & 4) != 0 ? MapsKt.emptyMap() : map;
        String strValue = (defaultMask & 8) != 0 ? "" : str;
        Function1 onErrorValue = (defaultMask & 0x10) != 0 ? DefaultErrorHandler.INSTANCE : onError;
        // Read on the calling thread before submission and handed to the handler with the other
        // arguments.
        final Long startTime = TimeUtils.currentTimeMillisSafe();
        final ResponseHandler handler = new ResponseHandler(impl, startTime, numValue, mapValue, strValue, onSuccess, onErrorValue);
        // The value returned by wrapResult is discarded.
        ResultUtils.wrapResult(AsyncRunner.submitTask(new LambdaRunnerAdapter(handler)));
    }

    @Override
    public void getVisitorId(final Function1 function1) {
        // 30 = 2|4|8|16: only onSuccess is kept; every optional argument defaults.
        requestVisitorId(this, function1, null, null, null, null, 30);
    }

    @Override
    public void getVisitorId(int delayMillis, final Function1 function1) {
        // 28 = 4|8|16 keeps the int; map, string and error callback default.
        requestVisitorId(this, function1, delayMillis, null, null, null, 28);
    }

    @Override
    public void getVisitorId(Function1 onSuccess, Function1 onError) {
        // 14 = 2|4|8 keeps onError; the int, map and string default.
        requestVisitorId(this, onSuccess, null, null, null, onError, 14);
    }

    @Override
    public void getVisitorId(int delayMillis, final Function1 function1, final Function1 function12) {
        requestVisitorId(this, function1, delayMillis, null, null, function12, 12);
    }

    @Override
    public void getVisitorId(Map params, final Function1 function1, final Function1 function12) {
        requestVisitorId(this, function1, null, params, null, function12, 10);
    }

    @Override
    public void getVisitorId(int i, final Map map, final Function1 function1, final Function1 function12) {
        // 8 defaults only the string.
        requestVisitorId(this, function1, i, map, null, function12, 8);
    }

    @Override
    public void getVisitorId(String str, final Function1 function1, final Function1 function12) {
        requestVisitorId(this, function1, null, null, str, function12, 6);
    }

    @Override
    public void getVisitorId(int i, String str, Function1 onSuccess, Function1 onError) {
        requestVisitorId(this, onSuccess, i, null, str, onError, 4);
    }

    @Override
    public void getVisitorId(Map map, String str, Function1 onSuccess, Function1 onError) {
        // 2 defaults only the int.
        requestVisitorId(this, onSuccess, null, map, str, onError, 2);
    }

    @Override
    public void getVisitorId(int i, Map map, String str, Function1 onSuccess, Function1 onError) {
        // Behaves like mask 0: every argument passes through unchanged, even a null onError.
        final Long startTime = TimeUtils.currentTimeMillisSafe();
        final ResponseHandler handler = new ResponseHandler(this, startTime, i, map, str, onSuccess, onError);
        ResultUtils.wrapResult(AsyncRunner.submitTask(new LambdaRunnerAdapter(handler)));
    }
}
