/*
 * Reads the text of each file with the configured target name found one level below the configured
 * root directory, returning all contents as a list.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.io.File

internal object FileContentsReader : () -> List<String> {
    private fun File.filterNullAndFind(query: String) =
        listFiles().filterNotNull().filter { it.name == query }

    override fun invoke() =
        File(RootDirectoryKey.value())
            .listFiles()
            .filterNotNull()
            .flatMap { it.filterNullAndFind(TargetFileNameKey.value()) }
            .map { it.readText() }
}
