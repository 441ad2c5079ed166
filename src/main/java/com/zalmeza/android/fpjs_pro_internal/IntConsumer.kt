package com.zalmeza.android.fpjs_pro_internal

/** Told the HTTP status code of a response. */
internal typealias IntConsumer = (Int) -> Unit

/** Told the number of bytes of a response. */
internal typealias IntConsumer2 = (Int) -> Unit
