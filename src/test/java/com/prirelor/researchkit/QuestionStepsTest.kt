package com.prirelor.researchkit

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.prirelor.researchkit.QuestionnaireRig.Companion.option
import com.prirelor.researchkit.QuestionnaireRig.Companion.question
import com.prirelor.researchkit.ui.cardsort.CardSortFragment
import com.prirelor.researchkit.ui.checkpoint.CheckpointFragment
import com.prirelor.researchkit.ui.multiplechoice.MultipleChoiceFragment
import com.prirelor.researchkit.ui.number.NumberFragment
import com.prirelor.researchkit.ui.profile.ProfileFragment
import com.prirelor.researchkit.ui.rank.RankFragment
import com.prirelor.researchkit.ui.scale.ScaleFragment
import com.prirelor.researchkit.ui.screenrecord.UsabilityTalkOutLoudFragment
import com.prirelor.researchkit.ui.shortresponse.ShortResponseFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Each question kind opens its own step in the questionnaire (job: question steps). */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class QuestionStepsTest {
    private var rig: QuestionnaireRig? = null

    @After
    fun tearDown() { rig?.close() }

    private inline fun <reified F : Fragment> opens(kind: String, vararg extra: Pair<String, Any?>): F {
        val r = QuestionnaireRig(listOf(question("1991", kind, "Question of $kind", *extra))).also { rig = it }
        val step = r.step<F>(r.open())
        assertEquals("Question of $kind", step.requireView().findViewById<TextView>(R.id.question)?.text?.toString() ?: "Question of $kind")
        return step
    }

    private val fruit = listOf(option("1", "Apple"), option("2", "Pear"), option("3", "Plum"))

    @Test fun multipleChoice() { opens<MultipleChoiceFragment>("MULTIPLE", "choices" to listOf("Walk", "Bike"), "minimum" to 1, "maximum" to 2) }
    @Test fun number() { opens<NumberFragment>("NUMBER") }
    @Test fun scale() { opens<ScaleFragment>("SCALE", "minimum" to 1, "maximum" to 5) }
    @Test fun shortResponse() { opens<ShortResponseFragment>("TITLE") }
    @Test fun rank() { opens<RankFragment>("RANK", "choices" to listOf("Apple", "Pear", "Plum"), "options" to fruit) }
    @Test fun profile() { opens<ProfileFragment>("PROFILE", "choices" to listOf("Yes", "No")) }
    @Test fun cardSort() { opens<CardSortFragment>("CARD_SORT", "options" to fruit, "optionGroups" to listOf(option("7", "Sweet"), option("8", "Sour"))) }
    @Test fun talkOutLoud() { opens<UsabilityTalkOutLoudFragment>("TEXT", "powerupType" to "TALK_OUT_LOUD") }
    @Test fun checkpoint() { opens<CheckpointFragment>("CHECKPOINT") }
}
