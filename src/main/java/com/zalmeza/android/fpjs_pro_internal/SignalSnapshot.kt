/*
 * Mutable holder for one signal's label, category, code, state and timing values, each field
 * volatile so that a write on one thread is seen by readers on others. The secondary constructor
 * sets state to 0 and ignores its final argument.
 */
package com.zalmeza.android.fpjs_pro_internal

data class SignalSnapshot(
    @Volatile @JvmField var label: String? = null,
    @Volatile @JvmField var category: String? = null,
    @Volatile @JvmField var code: Int?,
    @Volatile @JvmField var state: Int = 0,
    @Volatile @JvmField var startTime: Long?,
    @Volatile @JvmField var endTime: Long? = null,
    @Volatile @JvmField var firstSample: Long? = null,
    @Volatile @JvmField var lastSample: Long? = null,
    @Volatile @JvmField var sampleCount: Long? = null,
    @Volatile @JvmField var durationMillis: Long? = null,
) {
    /** The form ResponseSerializer reads back, with [state] left at its default (mask 8). */
    constructor(
        label: String?, category: String?, code: Int?, startTime: Long?, endTime: Long?, firstSample: Long?,
        lastSample: Long?, sampleCount: Long?, durationMillis: Long?, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(label, category, code, 0, startTime, endTime, firstSample, lastSample, sampleCount, durationMillis)

    /**
     * Returns an empty string, so logging a snapshot shows none of its fields; the generated
     * equals and hashCode still use every field.
     */
    override fun toString(): String = ""
}
