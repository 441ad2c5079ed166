package com.prirelor.core.api.interceptors

/**
 * Represents a VPN detection error.
 */
class VPNDetectedException(message: String) : Exception(message)
