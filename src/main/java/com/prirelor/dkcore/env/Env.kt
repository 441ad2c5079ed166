/*
 * Stores an environment number in private shared preferences and exposes the URL set built from
 * that number.
 */
package com.prirelor.dkcore.env

import android.content.Context
import android.content.SharedPreferences
import com.prirelor.dkcore.ContextProvider

class Env {
  companion object {
    private const val NAME = "env"
    private const val ENV_NUMBER = "env_number"
  }

  private val sharedPreferences: SharedPreferences by lazy {
    ContextProvider.context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
  }
  /**
   * Read only on first access of urls, where a missing key gives -1, the production value; a later
   * setEnvNumber call doesn't change this instance's URLs.
   */
  private val envUrlConfig by lazy {
    val envNumber = sharedPreferences.getInt(ENV_NUMBER, -1)
    EnvUrlConfigBuilder.build(envNumber)
  }

  fun setEnvNumber(envNumber: Int) {
    sharedPreferences.edit().putInt(ENV_NUMBER, envNumber).commit()
  }

  val urls: EnvUrlConfig
    get() = envUrlConfig
}
