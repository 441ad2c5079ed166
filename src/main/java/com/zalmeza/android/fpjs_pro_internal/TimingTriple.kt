package com.zalmeza.android.fpjs_pro_internal

/** What the native library reports for a probe: three timings in nanoseconds. */
data class TimingTriple(val first: Long, val second: Long, val third: Long)
