/*
 * Exception raised when a phone verification code is rejected as invalid.
 */
package com.prirelor.core.exception

class InvalidCodeException : Exception("Phone verification code invalid")
