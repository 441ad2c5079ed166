/*
 * Each createInstance call builds a fresh client. The context, wrapped in
 * ApplicationContextHolder, goes with the configuration into a ComponentBuilder that backs a new
 * ZalmeZaImpl.
 */
package com.zalmeza.android.fpjs_pro

import android.content.Context
import com.zalmeza.android.fpjs_pro_internal.ApplicationContextHolder
import com.zalmeza.android.fpjs_pro_internal.ComponentBuilder
import com.zalmeza.android.fpjs_pro_internal.ZalmeZaImpl

/** Creates the client for an app's [Context]. */
class ZalmeZaFactory(private val context: Context) {

    fun createInstance(configuration: Configuration): ZalmeZa =
        ZalmeZaImpl(ComponentBuilder(ApplicationContextHolder(context), configuration))
}
