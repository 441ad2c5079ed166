/*
 * Hooks a questionnaire prompt offers for confirming exit and for tear-down.
 */
package com.prirelor.researchkit.ui

interface IQuestionnairePrompt {
    fun onConfirmExit(): Boolean
    fun onTearDown()
}
