/*
 * Binds NextApiQuestionnaireViewModel as the injected IQuestionnaireViewModel.
 */
package com.prirelor.researchkit.ui

import dagger.Binds
import dagger.Module

@Module
abstract class QuestionnaireModule {
    @Binds
    abstract fun bindsNextApiQuestionnaireViewModel(viewModel: NextApiQuestionnaireViewModel): IQuestionnaireViewModel
}
