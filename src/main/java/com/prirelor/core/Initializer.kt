/*
 * Declares a single init step that takes a nullable Context.
 */
package com.prirelor.core

import android.content.Context

interface Initializer {
    fun init(context: Context?)
}
