package com.prirelor.researchkit

import android.content.Context
import android.content.Intent
import com.prirelor.camerakit.CameraKit2
import com.prirelor.core.ContextProvider
import com.prirelor.core.db.model.Session
import com.prirelor.core.service.UploadRepo
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Entry point to the research kit.
 *
 * Use the available features in the code like below:
 *
 * ```
 * val intent = ResearchKit.createQuestionnaireIntent(context, sessionId)
 * ```
 *
 */
object ResearchKit {

    const val EXTRA_SESSION_ID = "session_id"

    /**
     * Volatile so a kit set or resolved on one thread is visible to callers on another without
     * locking.
     */
    @Volatile
    private var iResearchKit: IResearchKit? = null

    @Volatile
    private var initialized = false

    /**
     * Passing null clears the instance and marks the kit uninitialized, so the next call resolves
     * it again from Hilt.
     */
    @JvmStatic
    fun setInstance(iResearchKit: IResearchKit?) {
        this.iResearchKit = iResearchKit
        // An injected kit counts as initialized, so checkInitialized skips the Hilt lookup
        // entirely.
        this.initialized = iResearchKit != null
    }

    /**
     * Creates intent for questionnaire for given [sessionId].
     */
    @JvmStatic
    fun createQuestionnaireIntent(context: Context, sessionId: Long): Intent {
        checkInitialized()
        // The non-null assertion relies on checkInitialized having set iResearchKit or on
        // setInstance having stored a non-null one.
        return iResearchKit!!.createQuestionnaireIntent(context, sessionId)
    }

    /**
     * Creates intent for mission summary for given [missionId] and [snippetId].
     */
    @JvmStatic
    fun createSummaryIntent(context: Context, missionId: Long, snippetId: Long): Intent {
        checkInitialized()
        return iResearchKit!!.createSummaryIntent(context, missionId, snippetId)
    }

    /**
     * Creates intent for the announcement screen.
     */
    fun createAnnouncementIntent(context: Context, title: String?, description: String?, imageRes: Int, isReject: Boolean): Intent {
        checkInitialized()
        return iResearchKit!!.createAnnouncementIntent(context, title, description, imageRes, isReject)
    }

    /**
     * Creates an intent to the instructions page to start a new mission.
     */
    fun createInstructionsIntentForMission(context: Context, missionId: Long, partId: Long): Intent {
        checkInitialized()
        return iResearchKit!!.createInstructionsIntentForMission(context, missionId, partId)
    }

    /**
     * Creates an intent to instruction page to resume a mission in progress retrieved from the
     * details page.
     */
    fun createInstructionsIntentForResumeMissionFromDetails(context: Context, missionId: Long, partId: Long,
                                                            snippetId: Long, sessionId: Long): Intent {
        checkInitialized()
        return iResearchKit!!.createInstructionsIntentForResumeMissionFromDetails(context, missionId, partId, snippetId, sessionId)
    }

    /**
     * Creates an intent to scooter magic link screen.
     */
    fun createIntentForScooterMagicLinkScreen(context: Context, scooterId: Long): Intent {
        checkInitialized()
        return iResearchKit!!.createIntentForScooterMagicLinkScreen(context, scooterId)
    }

    /**
     * Every access goes through checkInitialized, so reading this before any setup triggers the
     * Hilt lookup.
     */
    val uploadRepo: UploadRepo
        get() {
            checkInitialized()
            return iResearchKit!!.uploadRepo
        }

    val features: Features
        get() {
            checkInitialized()
            return iResearchKit!!.features
        }

    /**
     * Double-checked locking: the unsynchronized read keeps later calls lock-free, and the second
     * check inside the lock stops two threads from both resolving the entry point.
     */
    private fun checkInitialized() {
        if (!initialized) {
            synchronized(this) {
                if (!initialized) {
                    // ContextProvider must already hold the application context; if it returns
                    // null, the assertion below throws and the kit stays uninitialized.
                    val context = ContextProvider.get()
                    iResearchKit = EntryPointAccessors.fromApplication(
                        context!!,
                        ResearchKitEntryPoint::class.java
                    ).researchKit()
                    // Set only after iResearchKit is assigned, so a thread that sees initialized
                    // as true also sees the instance.
                    initialized = true
                }
            }
        }
    }

    interface Features {

        /**
         * Checks the feature flag for screen recording onboarding
         *
         * @return `true` if feature is enabled
         */
        fun checkScreenRecordOnboardingEnabled(missionableType: String, missionableId: Long): Boolean

        /**
         * Checks the feature flag for single choice v2
         *
         * @return `true` if feature is enabled
         */
        fun checkSingleChoiceV2Enabled(missionableType: String, missionableId: Long): Boolean

        /**
         * Checks the feature flag for multiple choice v2
         *
         * @return `true` if feature is enabled
         */
        fun checkMultipleChoiceV2Enabled(missionableType: String, missionableId: Long): Boolean


        /**
         * Gets the features for camera kit 2
         *
         * @return Camera kit 2 features
         */
        fun getCameraKitFeatures(session: Session): CameraKit2.Features

        /**
         * Checks for maintenance mode.
         *
         */
        fun checkForMaintenanceMode(context: Context)
    }

    /**
     * Hilt entry point that lets this plain object reach the singleton-scoped IResearchKit binding
     * without field injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface ResearchKitEntryPoint {
        fun researchKit(): IResearchKit
    }

}
