/*
 * Empty abstract base for the singleton result states, such as PendingState and ReadyState.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class ResultState {
}
