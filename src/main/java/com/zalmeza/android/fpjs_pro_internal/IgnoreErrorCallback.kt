/*
 * Supplies an error callback that discards every error it receives.
 */
package com.zalmeza.android.fpjs_pro_internal

import com.zalmeza.android.fpjs_pro.Error

val IgnoreErrorCallback: (Error) -> Unit = {
    // Do nothing
}
