package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error

/** What a call without its own error listener does with an error: nothing. */
internal object DefaultErrorHandler : (Error) -> Unit by IgnoreErrorCallback
