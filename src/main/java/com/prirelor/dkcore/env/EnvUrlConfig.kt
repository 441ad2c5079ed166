/*
 * Holds the four endpoint URLs that EnvUrlConfigBuilder derives from one environment number.
 */
package com.prirelor.dkcore.env

data class EnvUrlConfig(
  val apiPublicUrl: String,
  val apiApiUrl: String,
  val apiScoutUrl: String,
  val boosterConfigUrl: String,
)
