/*
 * Contract for upload service logic with settable callbacks, plus start and stop.
 */
package com.prirelor.core.uploader

interface IUploadServiceLogic {
    var callbacks: UploadServiceLogicImpl.Callbacks?
    fun start()
    fun stop()
}
