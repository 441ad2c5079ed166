/*
 * Data for one feedback question; a null currentSelection means no rank is chosen.
 */
package com.qualafen.prirelor.features.live.feedback

data class LiveFeedbackQuestionItem(
  val id : Long,
  val header : String,
  val rankCount : Int,
  val currentSelection: Int? = null,
  val isOpen: Boolean)
