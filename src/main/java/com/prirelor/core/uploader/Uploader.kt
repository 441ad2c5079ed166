package com.prirelor.core.uploader

import com.prirelor.core.ContextProvider

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * A self initializing wrapper for the [IUploader] singleton.
 */
object Uploader {

    /**
     * Volatile so the unlocked fast path in checkInitialized sees writes from other threads.
     */
    @Volatile private var iUploader: IUploader? = null
    @Volatile private var initialized = false

    /**
     * Set the global [IUploader] instance.
     */
    @JvmStatic
    fun setInstance(iUploader: IUploader?) {
        // first set the uploader instance
        this.iUploader = iUploader
        // then set the initialized flag. This will need to be true indicating the
        // instance has been set and it is safe to proceed
        this.initialized = iUploader != null
    }

    /**
     * Queue an upload to be sent.
     *
     * @param uploadId id of the upload to send.
     */
    @JvmStatic
    fun upload(uploadId: Long) {
        checkInitialized()
        iUploader!!.upload(uploadId)
    }

    /**
     * Cancel an upload with the given [uploadId].
     */
    @JvmStatic
    fun cancel(uploadId: Long) {
        checkInitialized()
        iUploader!!.cancel(uploadId)
    }

    /**
     * Cancel all uploads sitting in the queue waiting to be sent.
     */
    @JvmStatic
    fun cancelAll() {
        checkInitialized()
        iUploader!!.cancelAll()
    }

    /**
     * Double checked locking: the first upload call resolves the uploader from the Hilt graph, and
     * later calls skip the lock.
     */
    private fun checkInitialized() {
        if (initialized) return

        synchronized(this) {
            if (!initialized) {
                // Throws if ContextProvider has no context yet, so calls must come after the
                // application is created.
                val context = ContextProvider.get()!!
                iUploader = EntryPointAccessors.fromApplication(
                    context,
                    UploaderEntryPoint::class.java
                ).uploader()
                initialized = true
            }
        }
    }

    /**
     * Internal entry point for the uploader interface
     */
    @EntryPoint @InstallIn(SingletonComponent::class)
    internal interface UploaderEntryPoint {
        fun uploader(): IUploader
    }
}
