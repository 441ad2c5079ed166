package com.zalmeza.android.fpjs_pro_internal

/** An app's data directory, as its package manager reports it. */
internal data class DataDirectory(val path: String?)
