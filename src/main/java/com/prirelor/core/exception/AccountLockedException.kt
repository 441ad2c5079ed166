/*
 * Exception signalling a locked account, carrying which kind of lock applied.
 */
package com.prirelor.core.exception

class AccountLockedException(val reason: Reason) : Exception("Account locked: $reason") {
    enum class Reason {
        AccountLocked,
        AccountLockedForSecurity,
    }
}
