package com.garsavex

import android.app.Activity
import android.content.Intent

import com.garsavex.sdk.internal.LaunchArgs
import com.garsavex.sdk.internal.LaunchIntentFactory
import com.garsavex.sdk.internal.LoggerAdapter
import com.garsavex.sdk.internal.GarsavexLogging

object Sdk {


    /**
     * Builds an [Intent] for SDK Launch Activity
     *
     * @param activity [Activity]
     * @param sessionUrl URL of the verification session.
     * @param configuration [Configuration], optional
     */
    @JvmStatic
    @JvmOverloads
    fun createLaunchIntent(
        activity: Activity,
        sessionUrl: String,
        configuration: Configuration = Configuration.Builder().build()
    ): Intent = LaunchIntentFactory.getIntent(
        activity,
        LaunchArgs.create(sessionUrl, configuration)
    )

    /**
     * Registers the given [Logger] with the SDK logging.
     *
     * @param logger [Logger]
     */
    @JvmStatic
    fun setLogger(logger: Logger) {
        // Each call adds another adapter; calling twice with loggers registers both.
        GarsavexLogging.Companion.addLogger(LoggerAdapter(logger, "Garsavex"))
    }
}
