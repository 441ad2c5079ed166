/*
 * Looks up the named package's ApplicationInfo through the held PackageManager and wraps its data
 * directory path in a DataDirectory.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.pm.PackageManager

internal class DataDirLookup(private val holder: PackageManagerHolder, private val packageName: String) :
    (NullObject) -> DataDirectory {

    override fun invoke(nullObject: NullObject): DataDirectory {
        val packageManager = holder.packageManager
        // getApplicationInfo throws PackageManager.NameNotFoundException when the package is not
        // installed.
        val applicationInfo = packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        val dataDir = applicationInfo.dataDir
        return DataDirectory(dataDir)
    }
}
