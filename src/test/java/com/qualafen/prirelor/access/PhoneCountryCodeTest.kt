/*
 * Checks that PhoneCountryCodes.readCodes, read with the application context, returns more than 40
 * entries, starts with the United States and holds GB at +44. It then opens
 * CountryCodeSelectionActivity and compares its RecyclerView's row count with that same list. The
 * list view is found by walking the window's view tree with findViewsOfType. The activity goes
 * through pause, stop and destroy only after idleUntil has seen rows.
 */
package com.qualafen.prirelor.access

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.qualafen.prirelor.activities.CountryCodeSelectionActivity
import com.qualafen.prirelor.idleUntil
import com.qualafen.prirelor.utilities.PhoneCountryCodes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The phone country codes shipped with the app and the picker the phone-verification screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneCountryCodeTest {

    @Test
    fun codesComeFromTheAssetWithTheUnitedStatesFirst() {
        val codes = PhoneCountryCodes.readCodes(RuntimeEnvironment.getApplication())
        assertTrue(codes.size > 40)
        assertEquals("United States (+1)", codes[0].formattedName)
        assertTrue(codes.any { it.iso == "GB" && it.code == "+44" })
    }

    @Test
    fun pickerListsEveryCode() {
        val controller = Robolectric.buildActivity(CountryCodeSelectionActivity::class.java).setup()
        val activity = controller.get()
        // first() throws if the window holds no RecyclerView at all.
        val list = activity.window.decorView.findViewsOfType(RecyclerView::class.java).first()
        // The list is diffed off the main thread; wait for it before checking and closing the screen.
        idleUntil { list.adapter!!.itemCount > 0 }
        // This is only a lower bound, so rows the adapter shows besides one per code don't fail
        // the test.
        assertTrue(list.adapter!!.itemCount >= PhoneCountryCodes.readCodes(activity).size)
        controller.pause().stop().destroy()
    }
}

/**
 * Searches depth-first: the receiver itself first if it matches, then each child's subtree in
 * child order.
 */
private fun <T> android.view.View.findViewsOfType(type: Class<T>): List<T> {
    val out = ArrayList<T>()
    if (type.isInstance(this)) out += type.cast(this)!!
    if (this is android.view.ViewGroup) for (i in 0 until childCount) out += getChildAt(i).findViewsOfType(type)
    return out
}
