/*
 * Tests drive QuestionnaireActivity through a QuestionnaireRig whose seed JSON each test can edit.
 * They walk the screens: the accepted screen, the verification intro, the terms page signed
 * through its JavaScript interface, then the garsavex LaunchActivity built from the intent the
 * questionnaire started, whose result is fed back. rig.step and rig.await wait for a fragment or
 * for a non-null value and return it, as their uses show. Each test or helper assigns rig, and
 * tearDown closes it.
 */
package com.prirelor.researchkit

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.garsavex.sdk.LaunchActivity
import com.google.gson.JsonObject
import com.prirelor.core.CoreWiring
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity
import com.prirelor.researchkit.ui.complete.ScooterAcceptedFragment
import com.prirelor.researchkit.ui.consent.ConsentFragment
import com.prirelor.researchkit.ui.consent.ConsentWebView
import com.prirelor.researchkit.ui.singlechoice.SingleChoiceFragment
import com.prirelor.researchkit.ui.verification.IDVerificationFragment
import com.qualafen.prirelor.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A quick task that needs an ID check (accepted screen, intro, terms page, the garsavex screen and its outcome) or informed consent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ResearchKitTestApp::class)
class IDVerificationTest {
    /**
     * Assigned in each test or helper before use; tearDown reads it after every test.
     */
    private lateinit var rig: QuestionnaireRig

    @After
    fun tearDown() { rig.close() }

    /** Opens quick task 201 needing verification, accepts it and waits for the verification intro. */
    private fun openIntro(tosUrl: String? = "https://research.example/tos", url: String = "https://verify.example/session/1"): Pair<QuestionnaireActivity, IDVerificationFragment> {
        // Edits the first scooter in the seed to need verification, with a 10-minute timer and a
        // session holding the check URL and the terms page URL. A null tosUrl is stored by Gson as
        // a JSON null.
        rig = QuestionnaireRig { seed ->
            seed.getAsJsonArray("scooters")[0].asJsonObject.apply {
                addProperty("requiresVerification", true)
                addProperty("garsavexTimerInMinutes", 10)
                add("garsavexSession", JsonObject().apply {
                    addProperty("url", url); addProperty("idvConsentIframeUrl", tosUrl)
                })
            }
        }
        val activity = rig.open(201, "scooter")
        val accepted = rig.step<ScooterAcceptedFragment>(activity)
        // Accepting the quick task moves the questionnaire on to the ID check.
        tap { accepted.view?.findViewById(R.id.btn_accept) }
        val check = rig.step<IDVerificationFragment>(activity)
        return activity to check
    }

    /** Waits until the state [id] is shown, laid out with a size. */
    private fun visible(f: IDVerificationFragment, id: Int) = rig.await { f.view?.findViewById<View>(id)?.takeIf { it.isShown && it.height > 0 } }

    /** Signs the terms page as its script does, through the web view's contract listener. */
    private fun signTerms(web: View) {
        // Looks up the object registered as "ContractListener" on the shadow WebView and calls
        // contractSigned by reflection; isAccessible lets the call go through even when the
        // listener's class or method isn't public.
        val listener = shadowOf(web as android.webkit.WebView).getJavascriptInterface("ContractListener")
        listener.javaClass.getMethod("contractSigned").apply { isAccessible = true }.invoke(listener)
    }

    /** Intro, terms signed, then the garsavex screen runs and its result comes back to the questionnaire. */
    private fun runGarsavex(button: Int?, url: String = "https://verify.example/session/1"): Pair<QuestionnaireActivity, IDVerificationFragment> {
        val (activity, check) = openIntro(url = url)
        visible(check, R.id.intro_layout)
        tap { check.view?.findViewById(R.id.btn_next) }
        visible(check, R.id.tos_layout)
        // Waits until the web view has loaded a URL, so the terms page is up before it is signed.
        signTerms(rig.await { check.view?.findViewById<ConsentWebView>(R.id.webview)?.takeIf { shadowOf(it).lastLoadedUrl != null } })
        // peek reads the recorded start without removing it from the shadow's list.
        val launch = rig.await { shadowOf(activity).peekNextStartedActivityForResult() }
        assertEquals(LaunchActivity::class.java.name, launch.intent.component?.className)
        val sdk = Robolectric.buildActivity(LaunchActivity::class.java, launch.intent).setup().get()
        // A null button skips the tap, so the SDK screen's result is returned as it stands.
        button?.let { tap { sdk.findViewById(it) } }
        // Hands the SDK screen's result code and data to the questionnaire as the answer to its
        // launch request.
        shadowOf(activity).receiveResult(launch.intent, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        return activity to check
    }

    /** DONE after the terms page goes on to the questions and reports the finished check. */
    @Test
    fun doneGoesOnToTheQuestions() {
        // consent_agree on the SDK screen gives the finished outcome.
        val (activity, _) = runGarsavex(com.garsavex.R.id.consent_agree)
        rig.step<SingleChoiceFragment>(activity)
        // networkUp is called on every poll until the server has recorded a createGarsavexEvent
        // whose body mentions FINISHED_ID_VERIFICATION.
        rig.await {
            CoreWiring.networkUp(rig.app as Application)
            rig.server.backend.records("createGarsavexEvent").firstOrNull { it.toString().contains("FINISHED_ID_VERIFICATION") }
        }
    }

    /** When the accepted screen's welcome content can't be loaded, the scout is told so and no spinner stays up. */
    @Test
    fun acceptedScreenThatCannotLoadItsWelcomeContentSaysSo() {
        // Removing welcomeContent from the seed makes the accepted screen fail to load it.
        rig = QuestionnaireRig { seed -> seed.getAsJsonArray("scooters")[0].asJsonObject.remove("welcomeContent") }
        val activity = rig.open(201, "scooter")
        rig.step<ScooterAcceptedFragment>(activity)
        // Takes the last AlertDialog that is still showing; its message must be the error_snackbar
        // text.
        val dialog = rig.await { ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing } }
        assertEquals(rig.app.getString(R.string.error_snackbar), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // No child of the content view may have a progress spinner still shown.
        assertFalse((0 until content.childCount).any { content.getChildAt(it).findViewById<View>(R.id.progress_spinner)?.isShown == true })
    }

    @Test
    fun canceledStartsTheCheckAgain() {
        // consent_cancel returns the check to its intro.
        val (_, check) = runGarsavex(com.garsavex.R.id.consent_cancel)
        visible(check, R.id.intro_layout)
    }

    @Test
    fun errorShowsTheErrorPage() {
        // An invalid session URL with no button tapped ends on the error layout.
        val (_, check) = runGarsavex(null, url = "not a url")
        visible(check, R.id.error_layout)
    }

    @Test
    fun withoutATermsPageTheIntroGoesStraightToTheCheck() {
        // A null terms URL removes the terms step, so the intro's next button starts
        // LaunchActivity directly.
        val (activity, check) = openIntro(tosUrl = null)
        visible(check, R.id.intro_layout)
        tap { check.view?.findViewById(R.id.btn_next) }
        val launch = rig.await { shadowOf(activity).peekNextStartedActivityForResult() }
        assertEquals(LaunchActivity::class.java.name, launch.intent.component?.className)
    }

    @Test
    fun signedInformedConsentGoesOnToTheQuestions() {
        // Default seed with no verification; ConsentFragment is put into main_layout by hand after
        // the accepted screen, and signing it goes on to the questions.
        rig = QuestionnaireRig()
        val activity = rig.open(201, "scooter")
        rig.step<ScooterAcceptedFragment>(activity)
        activity.supportFragmentManager.beginTransaction().replace(R.id.main_layout, ConsentFragment.newInstance(201)).commit()
        signTerms(rig.await { activity.findViewById<ConsentWebView>(R.id.web_view)?.takeIf { shadowOf(it).lastLoadedUrl != null } })
        rig.step<SingleChoiceFragment>(activity)
    }
}
