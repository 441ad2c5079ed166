/*
 * Contract a Hilt component implements to inject a QuestionnaireActivity's fields.
 */
package com.prirelor.researchkit.ui.activity;

public interface QuestionnaireActivity_GeneratedInjector {
  void injectQuestionnaireActivity(QuestionnaireActivity questionnaireActivity);
}
