/*
 * Exception raised when a phone number is already in use.
 */
package com.prirelor.core.exception

class DuplicatePhoneException : Exception("Phone number already in use")
