/*
 * Pairs an optional snapshot map with its read status.
 */
package com.zalmeza.android.fpjs_pro_internal

internal data class SnapshotSignal(val value: Map<String, Any?>?, val status: SignalStatus)
