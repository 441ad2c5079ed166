/*
 * Holds the x and y coordinates, as doubles, for an inquiry event input.
 */
package com.prirelor.graphql.core.api.type

data class InquiryEventFigmaCoordinatesInput(
  val x: Double,
  val y: Double,
)
