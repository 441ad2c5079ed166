/*
 * Walks one new account through the whole AccessGuardActivity flow, then reads the account back
 * from the StubServer's backend to check what was saved. The server is shared by the class and
 * started once. The test creates its own account with GraphQL calls made straight to the backend
 * and signs the app in with the returned token. The steps run in the order the guard shows them
 * (terms, phone, profile), and each one waits with idleUntil for the next screen's views before
 * touching them. tearDown destroys the activity and resets the flag and WorkManager, which the app
 * keeps statically.
 */
package com.qualafen.prirelor.access

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.prirelor.core.CoreWiring
import com.prirelor.core.features.FeatureFlag
import com.prirelor.core.features.Features
import com.prirelor.ui_components.BkTextInputLayout
import com.qualafen.prirelor.AppStartTest
import com.qualafen.prirelor.R
import com.qualafen.prirelor.activities.AccessGuardActivity
import com.qualafen.prirelor.awaitValue
import com.qualafen.prirelor.idleUntil
import com.qualafen.prirelor.tap
import com.qualafen.prirelor.utilities.IntentHelper
import com.qualafen.stubs.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The access guard: a new account (terms not accepted, no verified phone, no birthday) that opens a
 * screener goes through the guard's terms page, phone check and required profile, on the screens, in the real
 * PrirelorApp against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.DeviceStartApp::class)
class AccessGuardTest {
    companion object {
        /**
         * Shared by every test in the class; startServer must run before any test touches it.
         */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer().start().routeJvmTraffic()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()
    }

    /**
     * Null until a test builds the activity; tearDown only destroys it if it exists.
     */
    private var guard: ActivityController<AccessGuardActivity>? = null

    @After
    fun tearDown() {
        // Pausing, stopping and destroying in order keeps the activity's lifecycle valid before
        // the next test.
        guard?.pause()?.stop()?.destroy()
        Features.getInstance().setOverride(FeatureFlag.PhoneVerification, null)
        CoreWiring.forgetWorkManager()
    }

    /**
     * Runs one query on the given backend endpoint, with or without a token. The first element of
     * the backend's pair is ignored, and only the data object of the second is returned.
     */
    private fun gql(endpoint: String, query: String, token: String? = null) =
        server.backend.execute(endpoint, JsonObject().apply { addProperty("query", query) }, token).second.getAsJsonObject("data")

    /**
     * Throws if it is called before guard is built.
     */
    private fun <T : View> view(id: Int): T = guard!!.get().findViewById(id)

    /**
     * Text goes into the BkTextInputLayout wrapper, the same way the screen's own fields take
     * input.
     */
    private fun type(id: Int, text: String) = view<BkTextInputLayout>(id).setText(text)

    @Test
    fun aNewAccountPassesTermsPhoneAndProfileThroughTheGuard() {
        Features.getInstance().setOverride(FeatureFlag.PhoneVerification, true)
        gql("public", """mutation { createScout(email: "guard@example.test", password: "Password1!", firstName: "Pat", lastName: "Lee") { id } }""")
        // A fresh token for the new account. It is used both to sign the app in and, at the end,
        // to read the account back.
        val token = gql("public", """mutation { tokenAuth(email: "guard@example.test", password: "Password1!") }""").get("tokenAuth").asString
        AppStartTest.signIn(server, token)
        // As a screener's Apply does for such an account: profile required, phone not skippable.
        guard = Robolectric.buildActivity(AccessGuardActivity::class.java, IntentHelper.getAccessGuardIntent(RuntimeEnvironment.getApplication(), true, false, true, null)).setup()

        // Terms: the page opens with a URL token that the server issued for this user; the page reports the signature.
        val web = view<WebView>(R.id.webview)
        // The WebView loads its URL asynchronously, so the test waits until the shadow has
        // recorded one.
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        // The page URL carries a token in its query string. The next line checks it against the
        // backend.
        val urlToken = Uri.parse(shadowOf(web).lastLoadedUrl).getQueryParameter("token")
        // Exchanging the URL token at the backend must give a non-empty value, which shows the
        // server accepts the token the screen put in the URL.
        assertTrue(gql("public", """mutation { tokenExchange(token: "$urlToken") }""").get("tokenExchange").asString.isNotEmpty())
        val page = shadowOf(web).getJavascriptInterface("ContractListener")
        // The shadow hands back only the bridge object, so its contractSigned method is found and
        // called by reflection, as the page's script would call it.
        page.javaClass.getMethod("contractSigned", String::class.java).apply { isAccessible = true }.invoke(page, "ContractSigned")

        // Phone: the number gets a code by SMS; a wrong code is refused on screen, the right one accepted.
        idleUntil { guard!!.get().findViewById<View>(R.id.phone_container) != null }
        assertEquals("Verify your phone number", view<TextView>(R.id.get_phone_title).text.toString())
        // Ten digits typed without a prefix; the backend's stored form is checked at the end with
        // endsWith.
        type(R.id.phone_container, "5105550123")
        tap { view(R.id.submit_phone) }
        idleUntil { view<View>(R.id.get_code).visibility == View.VISIBLE }
        assertEquals("Enter your code", view<TextView>(R.id.get_code_title).text.toString())
        // The real code is read from the newest sms entry in the backend's outbox, so no device is
        // needed to receive it.
        val code = server.backend.outbox.last { it.get("kind").asString == "sms" }.get("code").asString
        // Picking between two fixed values guarantees a code that differs from the one the server
        // sent, whatever that code is.
        type(R.id.code_container, if (code == "111111") "222222" else "111111")
        tap { view(R.id.verify_code) }
        // The code field wraps exactly one TextInputLayout, and the refusal appears as that
        // layout's error text. single() fails if the layout holds more or fewer.
        val codeError = { view<ViewGroup>(R.id.code_container).children.filterIsInstance<TextInputLayout>().single().error?.toString() }
        idleUntil { !codeError().isNullOrEmpty() }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.verify_phone_code_not_match), codeError())
        // The same field is retyped with the real code. The guard then moves on to the profile.
        type(R.id.code_container, code)
        tap { view(R.id.verify_code) }

        // Required profile: the country the account holds is shown and locked; the birthday is picked from its dialog and the profile saved.
        val country = awaitValue { guard!!.get().findViewById<TextView>(R.id.country)?.takeIf { it.text.isNotEmpty() && !it.isEnabled } }
        assertEquals("United States", country.text.toString())
        tap { view(R.id.birthday) }
        // Tapping the birthday field opens a DatePickerDialog. The latest dialog is polled until
        // it is one.
        val picker = awaitValue { ShadowDialog.getLatestDialog() as? DatePickerDialog }
        // DatePicker months are zero-based, so 10 is November: 1987, 10, 23 shows as November 23,
        // 1987 and is stored as 1987-11-23.
        picker.updateDate(1987, 10, 23)
        tap { picker.getButton(DialogInterface.BUTTON_POSITIVE) }
        idleUntil { !picker.isShowing && view<TextView>(R.id.birthday).text.isNotEmpty() }
        assertEquals("November 23, 1987", view<TextView>(R.id.birthday).text.toString())
        tap { view(R.id.save_button) }
        // The activity finishes asynchronously after the save request, so the test waits on
        // isFinishing before reading the result code.
        idleUntil { guard!!.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(guard!!.get()).resultCode)

        // Reads the account back with the user's token on the api endpoint. This confirms the
        // screens saved everything at the server, not only on the device.
        val me = gql("api", "{ me { phone birthday country } }", token).getAsJsonObject("me")
        // endsWith lets the server store the number with a prefix in front of the typed digits.
        assertTrue(me.get("phone").asString.endsWith("5105550123"))
        assertEquals("1987-11-23", me.get("birthday").asString)
        assertEquals("United States", me.get("country").asString)
    }
}
