/*
 * Checks rules that need no server and no injection, so the tests run on a plain Application:
 * answer validators, TaskState's clock and held result, LastCompletedSessionState's flag,
 * BundleUtils' typed reads, and RankValidator's count check and ordering check. TaskState and
 * LastCompletedSessionState keep their state across calls, so their tests reset them first and
 * then observe each transition in order.
 */
package com.prirelor.researchkit

import android.app.Application
import android.content.Intent
import androidx.core.os.bundleOf
import com.prirelor.core.api.model.InquiryTrackType
import com.prirelor.core.api.model.OptionGroup
import com.prirelor.core.api.model.QuestionKind
import com.prirelor.core.db.model.Question
import com.prirelor.researchkit.states.LastCompletedSessionState
import com.prirelor.researchkit.ui.rank.RankValidator
import com.prirelor.researchkit.ui.screenrecord.TaskState
import com.prirelor.researchkit.utils.BundleUtils
import com.prirelor.researchkit.utils.validation.MultipleChoiceValidator
import com.prirelor.researchkit.utils.validation.NumberValidator
import com.prirelor.researchkit.utils.validation.ShortResponseValidator
import com.prirelor.researchkit.utils.validation.SingleChoiceValidator
import com.prirelor.researchkit.utils.validation.TextValidator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the question screens and the recording flow rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RulesTest {

    @Test
    fun answersAreValidatedBeforeTheyCanBeSent() {
        // Text that is only whitespace counts as no answer.
        assertFalse(TextValidator("   ").isValid())
        assertTrue(TextValidator("a reply").isValid())
        // A null short response is rejected; for numbers, 0 is rejected and 2 is accepted.
        assertFalse(ShortResponseValidator(null).isValid())
        assertFalse(NumberValidator(0).isValid())
        assertTrue(NumberValidator(2).isValid())

        // When the first flag is false, the index decides: -1 fails and 12 passes. When the flag
        // is true, the text decides even with index -1: blank fails and "my own" passes.
        assertFalse(SingleChoiceValidator(false, -1, null).isValid())
        assertTrue(SingleChoiceValidator(false, 12, null).isValid())
        assertFalse(SingleChoiceValidator(true, 12, " ").isValid())
        assertTrue(SingleChoiceValidator(true, -1, "my own").isValid())

        // With bounds 2 and 3, one pick fails and two picks pass. The exclusive value "None",
        // picked alone, passes even though the minimum is 2.
        assertFalse(MultipleChoiceValidator(2, 3, null, arrayOf("a")).isValid())
        assertTrue(MultipleChoiceValidator(2, 3, null, arrayOf("a", "b")).isValid())
        assertTrue(MultipleChoiceValidator(2, 3, "None", arrayOf("None")).isValid())
    }

    @Test
    fun taskClockRunsFromStartToEnd() {
        // After a reset the task is not started and taskEnded returns 0.
        TaskState.reset()
        assertFalse(TaskState.isTaskStarted())
        assertEquals(0L, TaskState.taskEnded())

        // taskEnded returns a non-negative time and clears the started flag, so each start is used
        // up by one end.
        TaskState.taskStarted()
        assertTrue(TaskState.isTaskStarted())
        assertTrue(TaskState.taskEnded() >= 0)
        assertFalse(TaskState.isTaskStarted())

        val data = Intent("capture")
        // The result code and intent stay held until resetCodeAndData clears them.
        TaskState.set(-1, data)
        assertEquals(-1, TaskState.resultCode)
        TaskState.resetCodeAndData()
        assertNull(TaskState.resultData)
    }

    @Test
    fun lastCompletedSessionIsShownOnce() {
        // The check is false after a reset and true once an id has been saved; a reset puts the id
        // back to -1.
        LastCompletedSessionState.reset()
        assertFalse(LastCompletedSessionState.performUploadSheetCheck())
        LastCompletedSessionState.save(42)
        assertTrue(LastCompletedSessionState.performUploadSheetCheck())
        assertEquals(42L, LastCompletedSessionState.getLastCompletedSessionId())
        LastCompletedSessionState.reset()
        assertEquals(-1L, LastCompletedSessionState.lastCompletedSessionId)
    }

    @Test
    fun argumentsAreReadBackTyped() {
        val groups = arrayListOf(OptionGroup(1, "Fruit"), OptionGroup(2, "Tools"))
        // bundleOf stores one parcelable and two parcelable lists. Reading them back with their
        // class gives values equal to the originals, and a missing key reads as null.
        val bundle = bundleOf("group" to groups[0], "groups" to groups, "types" to arrayListOf(InquiryTrackType.Screen))
        assertEquals(groups[0], BundleUtils.getParcelable(bundle, "group", OptionGroup::class.java))
        assertEquals(groups, BundleUtils.getParcelableArrayList(bundle, "groups", OptionGroup::class.java))
        assertEquals(listOf(InquiryTrackType.Screen), BundleUtils.getParcelableArrayList(bundle, "types", InquiryTrackType::class.java))
        assertNull(BundleUtils.getParcelable(bundle, "missing", OptionGroup::class.java))
    }

    /**
     * Builds a Rank question over three choices in which only the other text, the bounds and the
     * not-applicable flag vary.
     */
    private fun rank(minimum: Int?, maximum: Int?, other: String? = null, notApplicable: Boolean = false) = Question(
        1, 199, "screener", -1, "Rank them", QuestionKind.Rank, listOf("Apple", "Pear", "Plum"), other, minimum, maximum,
        notApplicable, false, null, null, null, null, false, null, null, pasteEnabled = false, urlRequiresAuth = false,
    )

    @Test
    fun rankAnswersAreCountedAndMustRunFromOne() {
        // With bounds 1 and 2, a blank value is not counted, so one rank passes; three ranks
        // exceed the maximum of 2 and fail.
        assertTrue(RankValidator.preValidate(rank(1, 2), false, mapOf("Apple" to "1", "Pear" to " ")))
        assertFalse(RankValidator.preValidate(rank(1, 2), false, mapOf("Apple" to "1", "Pear" to "2", "Plum" to "3")))
        // Every choice ranked is required when minimum and maximum are the choice count; an optional other only if given.
        assertFalse(RankValidator.preValidate(rank(3, 3), false, mapOf("Apple" to "1", "Pear" to "2")))
        // Two of the three choices ranked meet bounds of 2, and the unranked other is allowed.
        assertTrue(RankValidator.preValidate(rank(2, 2, other = "Other"), false, mapOf("Apple" to "1", "Pear" to "2")))

        // Ranks 2 and 1 cover 1 to n, so they are valid. Two ranks of 1 report the repeated rank,
        // and 1 with 3 skips 2, which makes an invalid sequence.
        assertEquals(RankValidator.Result.Valid, RankValidator.validate(mapOf("Apple" to "2", "Pear" to "1")))
        assertEquals(RankValidator.Result.DuplicateRank(1), RankValidator.validate(mapOf("Apple" to "1", "Pear" to "1")))
        assertEquals(RankValidator.Result.InvalidSequence, RankValidator.validate(mapOf("Apple" to "1", "Pear" to "3")))
    }
}
