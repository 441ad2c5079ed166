// Stand-in for the identity-verification SDK's launch activity (com.garsavex), an outside identity service that no
// registry serves. It shows the SDK's checked-in consent view and returns the SDK's result: DONE when the user
// agrees, CANCELED on cancel or back, ERROR (ERROR_SESSION) when the session URL is not an http(s) URL.
package com.garsavex.sdk

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import com.garsavex.Branding
import com.garsavex.ErrorConstants
import com.garsavex.Result
import com.garsavex.sdk.internal.ButtonWidthType
import com.garsavex.sdk.internal.ColorPalette
import com.garsavex.sdk.internal.ConsentResources
import com.garsavex.sdk.internal.GarsavexLogging
import com.garsavex.sdk.internal.LaunchArgs
import com.garsavex.sdk.internal.PreviewStrings
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.views.consent.ConsentView

internal class LaunchActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessionUrl = LaunchArgs.fromIntent(intent)?.sessionUrl
        val uri = sessionUrl?.let(Uri::parse)
        if (uri == null || uri.scheme !in setOf("http", "https") || uri.host.isNullOrEmpty()) {
            GarsavexLogging.log("Invalid session URL: $sessionUrl")
            finishWith(Result(Result.Status.ERROR, ErrorConstants.ERROR_SESSION))
            return
        }
        GarsavexLogging.log("Session started: $sessionUrl")
        val palette = ColorPalette(Branding.Builder().build())
        val consent = ConsentView(this)
        consent.setUp(ViewDependencies(palette, PreviewStrings()), ConsentResources(this, palette), false, ButtonWidthType.MAX_WIDTH)
        consent.listener = object : ConsentView.Listener {
            override fun onAgreeClicked() = finishWith(Result(Result.Status.DONE))
            override fun onCancelClicked() = finishWith(Result(Result.Status.CANCELED))
            override fun onTermsClicked() = GarsavexLogging.log("Terms opened")
        }
        setContentView(consent)
        onBackPressedDispatcher.addCallback(this) { finishWith(Result(Result.Status.CANCELED)) }
    }

    private fun finishWith(result: Result) {
        GarsavexLogging.log("Session finished: ${result.status}")
        setResult(if (result.status == Result.Status.CANCELED) Activity.RESULT_CANCELED else Activity.RESULT_OK, result.toResultIntent())
        finish()
    }
}
