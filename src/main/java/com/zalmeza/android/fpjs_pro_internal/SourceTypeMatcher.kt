/*
 * Reports whether the given CpuInfo equals CpuInfo.EMPTY.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object SourceTypeMatcher : Function1<CpuInfo, Boolean> {
    override fun invoke(sourceType: CpuInfo): Boolean {
        return sourceType == CpuInfo.EMPTY
    }
}
