/*
 * Persists a list of results under one key through a Collector, converting with a
 * ResponseSerializer. store and load are synchronized on the instance, so on one cache a read
 * never interleaves with a write from another thread.
 */
package com.zalmeza.android.fpjs_pro_internal

internal class ResultCache<T>(
    private val storage: Collector,
    private val key: String,
    private val serializer: ResponseSerializer,
) {
    // Store or loading operations can be called from any thread
    @Synchronized
    fun store(content: List<T>) {
        // If serialization fails, nothing is written and no error reaches the caller.
        serializer.serialize(content).map { serialized ->
            storage.writeFile(serialized as ByteArray, key)
        }
    }

    @Synchronized
    fun load(): nodePlus { // Result<List<T>>
        val fileContentResult = storage.readFile(key) // Result<ByteArray>
        val jsonResult = when (fileContentResult) {
            is Success -> when (val deserialized = serializer.deserialize(fileContentResult.value as ByteArray)) {
                is Success -> deserialized
                is Failure -> Failure(SensorRegistry.instance)
            }
            is Failure -> when (fileContentResult.error as FileReadError) {
                // The EmptySignal read error loads as an empty list rather than a failure; every
                // other read error, and any deserialization failure, becomes
                // Failure(SensorRegistry.instance).
                EmptySignal.instance -> Success(listOf<T>())
                else -> Failure(SensorRegistry.instance)
            }
        }
        return jsonResult
    }
}
