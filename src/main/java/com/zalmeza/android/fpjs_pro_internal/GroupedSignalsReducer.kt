/*
 * Splits per-core CPU pairs into those shared by every core and those that differ. A pair counts
 * as shared when it occurs as often as there are cores. For two cores [(a,1),(b,2)] and
 * [(a,1),(b,3)], (a,1) is shared and each core keeps only its b entry.
 */
package com.zalmeza.android.fpjs_pro_internal

internal object GroupedSignalsReducer : Function1<CpuInfo, Map<String, Any>> {

    override fun invoke(cpuInfo: CpuInfo): Map<String, Any> {
        val commonInfo = cpuInfo.commonInfo

        val coresCount = cpuInfo.perProcessorInfo.size

        // Occurrences are counted across all cores together, so a pair repeated inside one core
        // adds to its count.
        val pairs = cpuInfo
            .perProcessorInfo
            .flatten()
            .groupBy { it }
            .filter { (_, occurrencesList) -> occurrencesList.size == coresCount }
            .keys
            .toList()

        val allowedNames = pairs.map { it.first }.toSet()

        val preparedList = cpuInfo.perProcessorInfo.map { singlCoreInfo ->
            singlCoreInfo.filterNot { singleData -> singleData.first in allowedNames }
        }

        return mapOf(
            CommonInfoKey.instance.value() to commonInfo.toMap(),
            SharedCoreInfoKey.instance.value() to pairs.toMap(),
            KeyboardProbe.instance.value() to preparedList.map { it.toMap() }
        )
    }
}
