/*
 * Declares the method through which Hilt injects members into a QuestionnaireFragment.
 */
package com.prirelor.researchkit.ui;

public interface QuestionnaireFragment_GeneratedInjector {
  void injectQuestionnaireFragment(QuestionnaireFragment quaireFragment);
}
