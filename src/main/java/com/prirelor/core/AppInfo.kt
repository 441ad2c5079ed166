/*
 * Holds the app's version code, version name and application id, which start as 0 and "unset"
 * until assigned.
 */
package com.prirelor.core

object AppInfo {
    private const val UNSET = "unset"

    var versionCode = 0
    var versionName = UNSET
    var applicationId = UNSET
}
