/*
 * Drives boosters through two paths that share the stub server's state: the repo from
 * BoosterRepoImplFactory reads the booster list, and BoosterViewModel walks one booster's
 * questions. The first test reads the list, answers the shown tech question through the view
 * model, moves on, and then reads the list again to find tech complete with the saved answer. The
 * view model loads asynchronously, so awaitMain waits on the main thread until viewState reaches
 * the expected subclass. The second test logs out so that loading fails.
 */
package com.prirelor.dkcore.booster

import android.app.Application
import com.prirelor.dkcore.DkStub
import com.prirelor.dkcore.model.QuestionKind
import com.prirelor.dkcore.model.boosters.Booster.BoosterState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Boosters as the profile (BoosterRepo) and the booster screen (BoosterViewModel) get them from the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BoosterTest {

    @Test
    fun answeringTheLastQuestionOfABoosterCompletesIt() {
        DkStub.start()
        val repo = BoosterRepoImplFactory().create()
        val before = runBlocking { repo.getBoosters() }
        assertEquals(listOf("household", "tech"), before.map { it.id })
        assertEquals(QuestionKind.Multiple, before[0].questions[1].kind)

        val viewModel = BoosterViewModel()
        viewModel.init("tech")
        DkStub.awaitMain { viewModel.viewState.value is BoosterViewModel.ViewState.DisplayQuestion }
        val shown = viewModel.viewState.value as BoosterViewModel.ViewState.DisplayQuestion
        assertEquals("smart_speaker", shown.question.id)
        assertFalse(shown.skipAvailable)

        viewModel.saveAnswer(listOf("Yes"))
        DkStub.awaitMain { viewModel.viewState.value is BoosterViewModel.ViewState.Done }
        // Done carries the text "Your devices" for the booster that was just finished.
        assertEquals(BoosterViewModel.ViewState.Done("Your devices"), viewModel.viewState.value)
        // nextFromDone moves on to another booster's open question, here household_size.
        viewModel.nextFromDone()
        assertEquals("household_size", (viewModel.viewState.value as BoosterViewModel.ViewState.DisplayQuestion).question.id)

        val after = runBlocking { repo.getBoosters() }
        // Index 1 is tech, following the order checked on the first read.
        assertEquals(BoosterState.Complete, after[1].state)
        assertEquals(listOf("Yes"), after[1].questions[0].answer)
    }

    @Test
    fun failedLoadShowsLoadingWithError() {
        DkStub.start().logout()
        val viewModel = BoosterViewModel()
        viewModel.init("tech")
        // A failed load is reported as Loading with error set, not as a separate error state.
        DkStub.awaitMain { viewModel.viewState.value == BoosterViewModel.ViewState.Loading(error = true) }
    }
}
