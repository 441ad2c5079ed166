package com.zalmeza.android.fpjs_pro_internal

data class SignalSnapshot(
    @Volatile var label: String? = null,
    @Volatile var category: String? = null,
    @Volatile var code: Int?,
    @Volatile var state: Int = 0,
    @Volatile var startTime: Long?,
    @Volatile var endTime: Long? = null,
    @Volatile var firstSample: Long? = null,
    @Volatile var lastSample: Long? = null,
    @Volatile var sampleCount: Long? = null,
    @Volatile var durationMillis: Long? = null,
) {
    /**
     * Returns an empty string so field values never appear in logs.
     */
    override fun toString(): String = ""
}
