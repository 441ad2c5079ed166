/*
 * Serializable question types whose wire names come from their SerialName values, so an entry's
 * Kotlin name may differ from its serialized form.
 */
package com.prirelor.dkcore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Suppress("EnumEntryName")
enum class QuestionKind {
  @SerialName("SINGLE")
  Single,

  @SerialName("MULTIPLE")
  Multiple,

  @SerialName("VIDEO")
  Video,

  @SerialName("PICTURE")
  Picture,

  @SerialName("TEXT")
  Text,

  @SerialName("PROFILE")
  Profile,

  @SerialName("CHECKPOINT")
  Checkpoint,

  @SerialName("SCALE")
  Scale,

  @SerialName("NUMBER")
  Number,

  @SerialName("MIXED_MEDIA")
  MixedMedia,

  /**
   * Decoding TITLE yields ShortResponse; renaming the entry keeps the wire value, while changing
   * its SerialName changes it.
   */
  @SerialName("TITLE")
  ShortResponse,

  @SerialName("REMOTE")
  Remote,

  @SerialName("SCREEN_RECORD")
  ScreenRecord,

  @SerialName("RANK")
  Rank,

  @SerialName("CARD_SORT")
  CardSort,

  @SerialName("TASK")
  Task,
}
