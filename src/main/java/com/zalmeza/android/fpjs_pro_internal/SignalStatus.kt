/*
 * Fixes the codes sent with each signal: 0 means read, and -1 to -4 are the failure kinds,
 * matching RequestCallback's zero-or-negative rule.
 */
package com.zalmeza.android.fpjs_pro_internal

/** How a signal was read, sent as its [code]: read, failed, nothing found, not available, or not allowed. */
internal sealed class SignalStatus(val code: Int)

internal object StatusSuccess : SignalStatus(0)

internal object StatusError : SignalStatus(-1)

internal object StatusMissing : SignalStatus(-2)

internal object StatusUnavailable : SignalStatus(-3)

internal object StatusRestricted : SignalStatus(-4)
