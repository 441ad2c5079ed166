/*
 * Maps an environment number to a full URL set: -1 picks the production host, every other number
 * picks a staging host named after that number, and each endpoint appends its own path.
 */
package com.prirelor.dkcore.env

object EnvUrlConfigBuilder {
  /**
   * Any other value, including 0 or other negatives, selects a staging host.
   */
  const val ENV_PROD = -1

  /**
   * For example, 3 gives a staging-3 host, so apiApiUrl is that host's base followed by api.
   */
  fun build(envNumber: Int): EnvUrlConfig {
    return EnvUrlConfig(
      apiPublicUrl = apiPublicUrl(envNumber),
      apiApiUrl = apiApiUrl(envNumber),
      apiScoutUrl = apiScoutUrl(envNumber),
      boosterConfigUrl = boosterConfigUrl(envNumber),
    )
  }

  private fun apiPublicUrl(envNumber: Int): String {
    return if (isProd(envNumber)) {
      baseApiUrlProd() + "public"
    } else {
      baseApiUrlStaging(envNumber) + "public"
    }
  }

  private fun apiApiUrl(envNumber: Int): String {
    return if (isProd(envNumber)) {
      baseApiUrlProd() + "api"
    } else {
      baseApiUrlStaging(envNumber) + "api"
    }
  }

  private fun apiScoutUrl(envNumber: Int): String {
    return if (isProd(envNumber)) {
      baseApiUrlProd() + "scout"
    } else {
      baseApiUrlStaging(envNumber) + "scout"
    }
  }

  /**
   * Uses the same two hosts as the base helpers, but writes them out in full with a JSON file
   * path.
   */
  private fun boosterConfigUrl(envNumber: Int): String {
    return if (isProd(envNumber)) {
      "https://api.research.example/json/scout_profile_questions_config.json"
    } else {
      "https://staging-$envNumber.api.research.example/json/scout_profile_questions_config.json"
    }
  }

  private fun baseApiUrlProd() = "https://api.research.example/"

  private fun baseApiUrlStaging(envNumber: Int) = "https://staging-$envNumber.api.research.example/"

  private fun isProd(envNumber: Int) = envNumber == ENV_PROD
}
