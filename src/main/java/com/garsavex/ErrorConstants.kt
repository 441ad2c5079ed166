/*
 * Defines integer error codes as compile-time constants and maps a code back to the text of its
 * constant's name. The nested annotation only marks properties, parameters and types that are
 * meant to hold one of these codes.
 */
package com.garsavex

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

object ErrorConstants {
    /**
     * DEFAULT_VALUE sits apart from the error range of 21 to 35, and 25 has no constant in that
     * range.
     */
    const val DEFAULT_VALUE = 6

    const val ERROR_SESSION = 21

    const val ERROR_SYSTEM = 22

    const val ERROR_UPLOADING = 23

    const val ERROR_NETWORK = 24

    const val ERROR_CAMERA_PERMISSION = 26

    const val ERROR_AUDIO = 27

    const val ERROR_CAMERA_START = 28

    const val ERROR_VERSION_UNSUPPORTED = 29

    const val ERROR_DEVICE_HAS_NO_NFC = 30

    const val ERROR_NFC_DISABLED = 31

    const val ERROR_MIC_UNAVAILABLE = 32

    const val ERROR_NO_NFC_CHIP_DOCUMENT = 33

    const val ERROR_AADHAAR_GENERIC_FAILURE = 34

    const val ERROR_REQUIRES_CONSENT = 35

    /**
     * With SOURCE retention the marker is dropped at compile time, so nothing stops an arbitrary
     * Int from being passed where it is used.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.PROPERTY,
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.TYPE
    )
    annotation class ErrorType

    /**
     * Returns the constant's name for a known code. Any other value, for example 25 or 0, falls
     * through to "UNKNOWN_ERROR".
     */
    fun getErrorTypeName(@ErrorType errorTypeInt: Int): String {
        return when (errorTypeInt) {
            ERROR_SESSION -> "ERROR_SESSION"
            ERROR_SYSTEM -> "ERROR_SYSTEM"
            ERROR_UPLOADING -> "ERROR_UPLOADING"
            ERROR_NETWORK -> "ERROR_NETWORK"
            ERROR_CAMERA_PERMISSION -> "ERROR_CAMERA_PERMISSION"
            ERROR_AUDIO -> "ERROR_AUDIO"
            ERROR_CAMERA_START -> "ERROR_CAMERA_START"
            ERROR_VERSION_UNSUPPORTED -> "ERROR_VERSION_UNSUPPORTED"
            ERROR_DEVICE_HAS_NO_NFC -> "ERROR_DEVICE_HAS_NO_NFC"
            ERROR_NFC_DISABLED -> "ERROR_NFC_DISABLED"
            DEFAULT_VALUE -> "DEFAULT_VALUE"
            ERROR_MIC_UNAVAILABLE -> "ERROR_MIC_UNAVAILABLE"
            ERROR_NO_NFC_CHIP_DOCUMENT -> "ERROR_NO_NFC_CHIP_DOCUMENT"
            ERROR_AADHAAR_GENERIC_FAILURE -> "ERROR_AADHAAR_GENERIC_FAILURE"
            ERROR_REQUIRES_CONSENT -> "ERROR_REQUIRES_CONSENT"
            else -> "UNKNOWN_ERROR"
        }
    }
}
