/*
 * Holds a screen's height and width as two required integers.
 */
package com.prirelor.graphql.core.api.type

data class InquiryEventScreenDimensionsInput(
  val height: Int,
  val width: Int,
)
