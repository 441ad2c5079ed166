/*
 * Exception carrying the numeric status code a server returned.
 */
package com.prirelor.core.exception

class ServerErrorException(val code: Int) : Exception("Server returned states $code")
