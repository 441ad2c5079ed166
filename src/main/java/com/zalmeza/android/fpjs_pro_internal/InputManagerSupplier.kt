/*
 * Fetches the system InputManager from the given Context on each call, or null when the service is
 * missing.
 */
package com.zalmeza.android.fpjs_pro_internal

import android.content.Context
import android.hardware.input.InputManager

internal class InputManagerSupplier(private val context: Context) : () -> InputManager? {
    override fun invoke(): InputManager? {
        return context.getSystemService(Context.INPUT_SERVICE) as InputManager?
    }
}
