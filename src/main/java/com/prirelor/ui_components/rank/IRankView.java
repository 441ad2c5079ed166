/*
 * The contract that a rank question works through for every row, whether the row is fixed or
 * typed. It reads the row's choice text and rank, writes a rank, and sets and shows an error
 * state.
 */
package com.prirelor.ui_components.rank;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of a rank question: a choice text and the rank given to it.
 */
public interface IRankView {
  String getText();

  /** The value the row shows for its rank, empty when unranked. */
  String getCurrentPickerValue();

  /** The rank, or null when the row is unranked or marked not applicable. */
  Integer getRank();

  void clearRank();

  void setRank(int rank);

  boolean hasError();

  void showError(String error);

  void clearError();

  /**
   * A Kotlin () -> Unit arrives here as Function0<Unit>; the implementations shown store null as
   * "no listener".
   */
  void setRankChangedListener(Function0<Unit> listener);
}
