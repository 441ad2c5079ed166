/*
 * Declares the single method that injects dependencies into a CardSortFragment.
 */
package com.prirelor.researchkit.ui.cardsort;

public interface CardSortFragment_GeneratedInjector {
  void injectCardSortFragment(CardSortFragment cardSortFragment);
}
