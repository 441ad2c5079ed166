package com.prirelor.core.uploader;

/**
 * Results of the various upload methods.
 *
 *  Success  - Successful Upload
 *  Retry    - Failed Upload (retryable)
 *  Failure  - Failed Upload (not retryable)
 */
public enum Result {
    /**
     * The V2 worker maps these one-to-one to WorkManager success, retry and failure; a new
     * constant also needs a case there.
     */
    Success,
    Retry,
    Failure
}
