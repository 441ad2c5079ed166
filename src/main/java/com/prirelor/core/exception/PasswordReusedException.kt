/*
 * Exception signalling that a chosen password was used before.
 */
package com.prirelor.core.exception

class PasswordReusedException : Exception("Previously used password")
