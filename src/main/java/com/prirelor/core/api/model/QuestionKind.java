/*
 * Enumerates the question kinds, each paired with an upper-case key; determineKind maps a key back
 * to its constant.
 */
package com.prirelor.core.api.model;

public enum QuestionKind {
  Single("SINGLE"), Multiple("MULTIPLE"), Video("VIDEO"),
  Picture("PICTURE"), Text("TEXT"), Profile("PROFILE"),
  Checkpoint("CHECKPOINT"), Scale("SCALE"), Number("NUMBER"),
  MixedMedia("MIXED_MEDIA"),
  ShortResponse("TITLE"), Remote("REMOTE"), ScreenRecord("SCREEN_RECORD"),
  Rank("RANK"), CardSort("CARD_SORT"), Task("TASK");

  private final String kind;

  QuestionKind(String kind) {
    this.kind = kind.toUpperCase();
  }

  public String getKind() {
    return this.kind;
  }

  /**
   * Both sides are upper-cased, so "mixed_media" yields MixedMedia; null or unmatched input, such
   * as "ShortResponse" whose key is "TITLE", yields null.
   */
  public static QuestionKind determineKind(String kind) {
    if (kind == null) {
      return null;
    }
    for (QuestionKind k : QuestionKind.values()) {
      if (k.getKind().equals(kind.toUpperCase())) {
        return k;
      }
    }
    return null;
  }
}
