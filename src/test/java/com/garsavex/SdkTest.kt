/*
 * Robolectric tests that drive the verification screen end to end. launch builds the SDK's intent
 * from a plain host activity, checks that it targets LaunchActivity and starts that activity from
 * it. result parses the finished screen's result intent. The tests cover agreeing, cancelling,
 * pressing back, a malformed session URL, and parsing intents that carry no result.
 */
package com.garsavex

import android.app.Activity
import android.widget.TextView
import com.garsavex.sdk.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The ID check as its callers run it: launch intent, the SDK's screen, the result read back from the intent. */
// The SDK needs nothing of the app's graph; a plain Application keeps the test apart from the app's start.
@Config(application = android.app.Application::class)
@RunWith(RobolectricTestRunner::class)
class SdkTest {

    private fun launch(sessionUrl: String): LaunchActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val intent = Sdk.createLaunchIntent(host, sessionUrl)
        // Robolectric only records what the host starts, so the test builds LaunchActivity from
        // the checked intent itself.
        assertEquals(LaunchActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(LaunchActivity::class.java, intent).setup().get()
    }

    private fun result(activity: Activity): Result? = Result.fromResultIntent(shadowOf(activity).resultIntent)

    @Test
    fun agreeToConsentReturnsDone() {
        val lines = mutableListOf<String>()
        // Records each log call as "tag: message", the form the last assert looks for.
        Sdk.setLogger(object : Logger {
            override fun log(tag: String, message: String, throwable: Throwable?) { lines += "$tag: $message" }
        })
        val activity = launch("https://verify.example/session/1")
        assertEquals("Before you start", activity.findViewById<TextView>(R.id.consent_title)!!.text.toString())
        // Agreeing finishes the screen at once with RESULT_OK and a DONE result.
        activity.findViewById<TextView>(R.id.consent_agree)!!.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(Result(Result.Status.DONE), result(activity))
        assertTrue(lines.contains("Garsavex: Session finished: DONE"))
    }

    @Test
    fun cancelAndBackReturnCanceled() {
        val activity = launch("https://verify.example/session/2")
        activity.findViewById<TextView>(R.id.consent_cancel)!!.performClick()
        assertEquals(Result.Status.CANCELED, result(activity)?.status)
        // A fresh screen, so the back press is tested on one that has not already finished.
        val other = launch("https://verify.example/session/3")
        other.onBackPressedDispatcher.onBackPressed()
        assertEquals(Result.Status.CANCELED, result(other)?.status)
    }

    @Test
    fun invalidSessionUrlReturnsSessionError() {
        // A string that is not a URL makes the screen finish right after setup with ERROR and
        // ERROR_SESSION.
        val activity = launch("not a url")
        assertTrue(activity.isFinishing)
        assertEquals(Result(Result.Status.ERROR, ErrorConstants.ERROR_SESSION), result(activity))
    }

    @Test
    fun intentWithoutResultGivesNull() {
        // Both a null intent and an intent with no extras give null rather than a default Result.
        assertNull(Result.fromResultIntent(null))
        assertNull(Result.fromResultIntent(android.content.Intent()))
    }
}
