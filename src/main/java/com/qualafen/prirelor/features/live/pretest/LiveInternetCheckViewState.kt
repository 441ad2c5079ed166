/*
 * Holds the screen state of a pre-call internet check as immutable data: a finished flag plus one
 * of four UI states, each with a position index and its button texts and enablement. The Result
 * state takes its positive-button enablement from a TestResult entry. That entry also bundles the
 * text, color, hint and strength icon resources to show. TestInProgress carries a LocalVideoTrack.
 */
package com.qualafen.prirelor.features.live.pretest

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.twilio.video.LocalVideoTrack
import com.qualafen.prirelor.R

/**
 * The defaults describe the initial screen: not finished, showing LocationQuestion.
 */
data class LiveInternetCheckViewState(
    val finished: Boolean = false,
    val uiState: UiState = UiState.LocationQuestion
) {

    /**
     * The base defaults give an Exit negative button and an enabled Got it positive button, and
     * each subclass overrides only what differs. A null negativeButtonTextRes carries no text
     * resource for the negative button.
     */
    sealed class UiState(
        val position: Int,
        @StringRes val negativeButtonTextRes: Int? = R.string.live_pre_call_test_internet_connection_exit,
        @StringRes val positiveButtonTextRes: Int = R.string.live_pre_call_test_internet_connection_got_it,
        open val positiveButtonEnabled: Boolean = true
    ) {
        object LocationQuestion : UiState(
            position = 0,
            negativeButtonTextRes = R.string.live_pre_call_test_internet_connection_no,
            positiveButtonTextRes = R.string.live_pre_call_test_internet_connection_yes
        )

        /**
         * The positive button stays disabled throughout this state.
         */
        data class TestInProgress(
            val localVideoTrack: LocalVideoTrack
        ) : UiState(position = 1, positiveButtonEnabled = false)

        data class Result(
            val result: TestResult
        ) : UiState(
            position = 2
        ) {
            /**
             * This replaces the base value, which keeps its default of true, so enablement follows
             * the result: Result(TestResult.FatalError) gives false, and Result(TestResult.Great)
             * gives true.
             */
            override val positiveButtonEnabled: Boolean = result.positiveButtonEnabled
        }

        /**
         * This is the only state that passes null for the negative button text, leaving just an OK
         * positive text.
         */
        object LocationQuestionFailed : UiState(
            position = 3,
            negativeButtonTextRes = null,
            positiveButtonTextRes = R.string.live_pre_call_test_internet_connection_ok
        )
    }

    /**
     * Only None and FatalError disable the positive button; Poor, Average and Great keep the
     * default true.
     */
    enum class TestResult(
        @StringRes val resultTextRes: Int,
        @ColorRes val resultTextColorRes: Int,
        @StringRes val hintTextRes: Int,
        @DrawableRes val strengthDrawableRes: Int,
        val positiveButtonEnabled: Boolean = true
    ) {
        None(
            resultTextRes = R.string.live_pre_call_test_internet_connection_result_none,
            resultTextColorRes = R.color.ui_grey_3,
            hintTextRes = R.string.live_pre_call_test_internet_connection_result_none_hint,
            strengthDrawableRes = R.drawable.ic_live_internet_check_none,
            positiveButtonEnabled = false
        ),
        FatalError(
            resultTextRes = R.string.live_pre_call_test_internet_connection_result_error,
            resultTextColorRes = R.color.ui_grey_3,
            hintTextRes = R.string.live_pre_call_test_internet_connection_result_error_hint,
            strengthDrawableRes = R.drawable.ic_live_internet_check_none,
            positiveButtonEnabled = false
        ),
        Poor(
            resultTextRes = R.string.live_pre_call_test_internet_connection_result_poor,
            resultTextColorRes = R.color.bk_alert,
            hintTextRes = R.string.live_pre_call_test_internet_connection_result_poor_hint,
            strengthDrawableRes = R.drawable.ic_live_internet_check_poor
        ),
        Average(
            resultTextRes = R.string.live_pre_call_test_internet_connection_result_average,
            resultTextColorRes = R.color.sprint_yellow,
            hintTextRes = R.string.live_pre_call_test_internet_connection_result_average_hint,
            strengthDrawableRes = R.drawable.ic_live_internet_check_average
        ),
        Great(
            resultTextRes = R.string.live_pre_call_test_internet_connection_result_great,
            resultTextColorRes = R.color.bk_success,
            hintTextRes = R.string.live_pre_call_test_internet_connection_result_great_hint,
            strengthDrawableRes = R.drawable.ic_live_internet_check_great
        )
    }
}
