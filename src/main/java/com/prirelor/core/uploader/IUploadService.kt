/*
 * Contract for starting and stopping the upload service.
 */
package com.prirelor.core.uploader

interface IUploadService {
    fun startService()
    fun stopService()
}
