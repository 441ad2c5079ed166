/*
 * Robolectric tests build the question views, the rank row, the loading screen and FlowLayout
 * directly in code, under a Material Components light theme wrapper. Each test feeds a view its
 * data through its public setters, changes widget state as a user would, and then checks the
 * answers, callbacks or geometry the view reports. The only thing the tests share is that themed
 * context, so they do not depend on each other's order.
 */
package com.prirelor.ui_components

import android.widget.CheckBox
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.prirelor.ui_components.rank.RankView
import androidx.appcompat.view.ContextThemeWrapper
import org.robolectric.RuntimeEnvironment
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuestionViewsTest {
    /**
     * The bare application carries no Material theme, so every view here is built on this wrapper
     * instead.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), MaterialR.style.Theme_MaterialComponents_Light)

    @Test
    fun singleChoiceApprovesOnceAChoiceIsPicked() {
        var approved = 0
        var disapproved = 0
        val view = BkSingleChoiceQuestionView(context)
        // The two lambdas only count calls, so the test can check how often the view approved
        // after a pick.
        view.displayChoices(listOf("Red", "Blue"), approveCallback = { approved++ }, disapproveCallback = { disapproved++ })

        // Nothing is picked yet, so validation fails before any radio button is checked.
        assertFalse(view.validate())
        (view.binding.answerRoot.getChildAt(1) as RadioButton).isChecked = true

        assertTrue(view.validate())
        assertEquals("Blue", view.getAnswer())
        // The index is the zero-based position in the list given to displayChoices: the second
        // choice gives 1.
        assertEquals(1, view.getAnswerIndex())
        // Checking one button approves exactly once.
        assertEquals(1, approved)
    }

    @Test
    fun multipleChoiceKeepsToItsBoundsAndNoneOfTheAboveStandsAlone() {
        var approved = false
        val view = BkMultipleChoiceQuestionView(context)
        // At least 1 and at most 2 answers are allowed, and "None" is named as the exclusive
        // choice.
        view.displayChoices(
            listOf("A", "B", "C", "None"), none = "None", min = 1, max = 2,
            approveCallback = { approved = true }, disapproveCallback = { approved = false }
        )
        // The check boxes sit in the container in the same order as the choices passed in.
        val boxes = (0 until view.binding.innerAnswerContainer.childCount).map { view.binding.innerAnswerContainer.getChildAt(it) as CheckBox }

        boxes[0].isChecked = true
        boxes[1].isChecked = true
        // Two checked answers lie within the bounds of 1 to 2, so the view approves.
        assertTrue(approved)
        boxes[2].isChecked = true
        // A third answer goes over the maximum of 2, so the view disapproves, yet all three stay
        // checked and reported below.
        assertFalse(approved)
        assertEquals(listOf("A", "B", "C"), view.getAnswers())

        // Picking "none of the above" clears the other choices.
        boxes[3].isChecked = true
        assertEquals(listOf("None"), view.getAnswers())
        // A single answer lies within the bounds again, so the view approves again.
        assertTrue(approved)
    }

    @Test
    fun rankRowTakesARankOrNotApplicableAndReportsEachChange() {
        var changes = 0
        val row = RankView(context)
        // Ranks here run up to 3.
        row.setMaxRank(3, true)
        row.setRankChangedListener { changes++ }

        row.setRank(2)
        assertEquals(2, row.getRank())
        // Marking the row not applicable empties the rank, while the picker shows the
        // not-applicable label instead.
        row.setNotApplicable()
        assertNull(row.getRank())
        assertEquals(context.getString(R.string.string_rank_not_applicable), row.getCurrentPickerValue())
        row.clearRank()
        assertEquals("", row.getCurrentPickerValue())
        // setRank, setNotApplicable and clearRank each report one change, giving three.
        assertEquals(3, changes)
    }

    @Test
    fun loadingScreenCoversTheActivityWhileShown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // LoadingScreen is given a real, fully started activity to cover.
        val loading = LoadingScreen(activity, true)
        assertFalse(loading.isShowing)

        loading.show()
        assertTrue(loading.isShowing)
        loading.hide()
        assertFalse(loading.isShowing)
        // Without an activity (a fragment already detached) it does nothing.
        LoadingScreen(null, true).show()
    }

    /** A 100 px wide flow of a 60x10 child and a 60x50 one, which does not fit beside the first and wraps. */
    private fun flowWithATallerChildThatWraps(): FlowLayout = FlowLayout(context).apply {
        addView(View(context), ViewGroup.LayoutParams(60, 10))
        addView(View(context), ViewGroup.LayoutParams(60, 50))
        // The width is fixed at 100 px and the height is unspecified, so the layout reports the
        // height its own lines need.
        measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Layout has to run before children get their top positions, which the second test reads.
        layout(0, 0, measuredWidth, measuredHeight)
    }

    @Test
    fun flowLayoutMeasuresEachLineAtItsOwnTallestChild() {
        // 60 + 60 = 120 px does not fit in 100, so the second child starts a new line; the lines
        // are 10 and 50 px tall, 60 in all.
        assertEquals(10 + 50, flowWithATallerChildThatWraps().measuredHeight)
    }

    @Test
    fun flowLayoutPlacesAWrappedChildRightBelowTheLineBefore() {
        // The wrapped child's line starts at 10 px, the height of the first line, with no gap.
        assertEquals(10, flowWithATallerChildThatWraps().getChildAt(1).top)
    }
}
