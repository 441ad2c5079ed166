/*
 * Contract for running one upload by id and requesting that it stop.
 */
package com.prirelor.core.uploader

interface IUploadLogic {
    fun performUpload(uploadId: Long): Result
    fun stop()
}
