package com.zalmeza.android.fpjs_pro_internal

/** [ReadError] as the cache reads it. */
internal typealias FileReadError = ReadError

/** What a cache load gives: the stored list, or why it could not be read. */
internal typealias nodePlus = Outcome<Any?, Any?>
