/*
 * Object key whose name and toString are "TargetFileNameKey".
 */
package com.zalmeza.android.fpjs_pro_internal

internal object TargetFileNameKey : SignalKey()
