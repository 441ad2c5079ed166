/*
 * Reaches the singleton component from code Hilt does not construct: resolve looks the entry point
 * up through the application behind any context, and inject fills a PrirelorAppLogic's injected
 * fields.
 */
package com.qualafen.prirelor.application

import android.content.Context
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Injects [PrirelorAppLogic], which is created by [BaseApp] and not by Hilt.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface PrirelorAppEntryPoint {
  fun inject(prirelorAppLogic: PrirelorAppLogic)

  companion object {
    fun resolve(context: Context): PrirelorAppEntryPoint =
        EntryPointAccessors.fromApplication(context, PrirelorAppEntryPoint::class.java)
  }
}
