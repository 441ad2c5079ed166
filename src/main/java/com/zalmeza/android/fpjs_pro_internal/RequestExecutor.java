/*
 * Runs one HTTP request through the held client and turns the outcome into Success or Failure. A
 * null body becomes NetworkError. A parsed error, or a missing response, becomes that error or
 * UnknownError. A NetworkError seen after the timeout window has passed is reported as
 * ClientTimeout instead.
 */
package com.zalmeza.android.fpjs_pro_internal;

import com.zalmeza.android.fpjs_pro.ClientTimeout;
import com.zalmeza.android.fpjs_pro.NetworkError;

import kotlin.NoWhenBranchMatchedException;

public final class RequestExecutor {
    public final HttpClient2 httpClient;
    public final boolean debugEnabled;

    public RequestExecutor(HttpClient2 httpClient, boolean debugEnabled) {
        this.httpClient = httpClient;
        this.debugEnabled = debugEnabled;
    }

    /**
     * timeout is added to a millisecond clock reading to form the deadline. When timeout or that
     * reading is null, no deadline exists and NetworkError is never replaced.
     */
    public final AbstractMarkerBase2 request(MetadataSource request, Integer timeout, IntConsumerInvoker onConnect, IntConsumerInvoker2 onReceive) {
        Long startTime = TimeUtils.currentTimeMillisSafe();
        Long deadline = timeout != null ? Long.valueOf(timeout.intValue()) : null;
        Long absoluteDeadline = (startTime != null && deadline != null) ? Long.valueOf(startTime.longValue() + deadline.longValue()) : null;

        // httpClient must be an HttpClient3 or this cast throws. The same timeout is passed for
        // both of the two timeout parameters.
        BinaryValueBase httpResult = ((HttpClient3) httpClient).execute(request, timeout, timeout, onConnect, onReceive);
        ParsedResponse fpjsResponse = new ParsedResponse(httpResult.body, debugEnabled);

        AbstractMarkerBase2 parsed = httpResult.body == null
                ? new Failure(new NetworkError())
                : (fpjsResponse.error != null || fpjsResponse.response == null)
                ? new Failure(fpjsResponse.error != null ? fpjsResponse.error : new com.zalmeza.android.fpjs_pro.UnknownError())
                : new Success(fpjsResponse.response);

        if (parsed instanceof Success) {
            return parsed;
        }

        if (parsed instanceof Failure) {
            com.zalmeza.android.fpjs_pro.Error errorObject = (com.zalmeza.android.fpjs_pro.Error) ((Failure) parsed).error;

            if ((errorObject instanceof NetworkError)) {
                Long nowTime = absoluteDeadline != null ? TimeUtils.currentTimeMillisSafe() : null;
                Long timeLeft = (absoluteDeadline != null && nowTime != null)
                        ? Long.valueOf(absoluteDeadline.longValue() - nowTime.longValue())
                        : null;

                // Only a strictly negative remainder counts. With start 1000 and timeout 5000 the
                // deadline is 6000, so a NetworkError at 6200 (timeLeft -200) becomes
                // ClientTimeout, while one at exactly 6000 stays NetworkError.
                if (timeLeft != null && timeLeft.longValue() < 0L) {
                    errorObject = new ClientTimeout();
                }
            }

            return new Failure(errorObject);
        }

        throw new NoWhenBranchMatchedException();
    }
}
