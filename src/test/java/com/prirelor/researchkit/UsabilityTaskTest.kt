package com.prirelor.researchkit

import android.view.View
import android.widget.CheckBox
import com.prirelor.researchkit.QuestionnaireRig.Companion.question
import com.prirelor.researchkit.ui.screenrecord.TaskState
import com.prirelor.researchkit.ui.screenrecord.UsabilityTalkOutLoudFragment
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskExternalQuestionPromptFragment
import com.prirelor.researchkit.ui.text.TextFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Usability steps: a task done outside the app, timed from start to stop, and a talk-out-loud prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class UsabilityTaskTest {
    private var rig: QuestionnaireRig? = null

    @After
    fun tearDown() {
        rig?.close()
        TaskState.reset()
    }

    private fun open(first: com.google.gson.JsonObject) =
        QuestionnaireRig(listOf(first, question("1992", "TEXT", "Anything else?"))).also { rig = it }

    /** Ticks [box], which enables [button], and presses it. */
    private fun tickAndPress(view: View, box: Int, button: Int) {
        val b = view.findViewById<View>(button)
        assertFalse(b.isEnabled)
        view.findViewById<CheckBox>(box).isChecked = true
        assertTrue(b.isEnabled)
        b.performClick()
    }

    @Test
    fun externalTaskIsTimedFromStartToStop() {
        val r = open(question("1991", "TASK", "Check your balance in your banking app."))
        val activity = r.open()
        val task = r.step<UsabilityTaskExternalQuestionPromptFragment>(activity)
        tickAndPress(task.requireView(), R.id.checkbox_start, R.id.button_start)
        assertTrue(TaskState.isTaskStarted())
        tickAndPress(task.requireView(), R.id.checkbox_stop, R.id.button_stop)

        r.step<TextFragment>(activity)
        assertTrue(r.answers().getValue("1991").single().toLong() >= 0)
    }

    @Test
    fun talkOutLoudIsSavedOnceConfirmed() {
        val r = open(question("1991", "TEXT", "Say what you think.", "powerupType" to "TALK_OUT_LOUD"))
        val activity = r.open()
        val prompt = r.step<UsabilityTalkOutLoudFragment>(activity)
        tickAndPress(prompt.requireView(), R.id.checkbox, R.id.save_btn)

        r.step<TextFragment>(activity)
        assertTrue("1991" in r.answers())
    }
}
