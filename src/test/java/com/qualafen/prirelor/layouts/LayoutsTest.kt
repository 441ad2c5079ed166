/*
 * Inflates every layout file in the module's res/layout folder under the app theme and collects
 * the failures, so one run reports all broken layouts together. Each failure gives the layout name
 * and its root cause, the last exception in the cause chain. The joined list must be empty.
 */
package com.qualafen.prirelor.layouts

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.qualafen.prirelor.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/** Every layout of the app inflates under the app's theme (the two that need their host activity aside). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsTest {
    @Test
    fun everyLayoutInflates() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Prirelor)
        val inflater = LayoutInflater.from(context)
        // File names are read relative to the working directory, so the test must run from the
        // module root. activity_home and vrff_text_input are left out.
        val names = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") } - setOf("activity_home", "vrff_text_input")
        val failed = names.sorted().mapNotNull { name ->
            val id = R.layout::class.java.getField(name).getInt(null)
            // Reads the first start tag. A layout whose root is merge must be attached to a parent
            // when inflated, so attachToRoot follows that tag.
            val merge = context.resources.getLayout(id).run { while (next() != XmlPullParser.START_TAG) Unit; this.name == "merge" }
            runCatching { inflater.inflate(id, FrameLayout(context), merge) }
                .exceptionOrNull()?.let { e -> "$name: ${generateSequence(e) { it.cause }.last()}" }
        }
        assertEquals("", failed.joinToString("\n"))
    }
}
