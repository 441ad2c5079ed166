/*
 * Plain data holder for a browser, its full user agent and version, all required strings.
 */
package com.prirelor.graphql.core.api.type

data class SourceInput(
  val browser: String,
  val fullUserAgent: String,
  val version: String,
)
