/*
 * Lists the app's feature flags. Each constant answers whether it is on by asking the shared
 * Features instance at every read, so an override or new global value shows at once.
 */
package com.prirelor.core.features

/**
 * The app's feature flags. A flag is on where [Features] says so: a local override first, then the
 * value the backend gave.
 */
enum class FeatureFlag {
    /**
     * The constant names are the keys in both preference files, and the DK core's flags are
     * matched to them by name. Renaming one loses its stored values and makes valueOf throw for
     * the DK flag of the old name.
     */
    BlockPasting,
    Boosters,
    CameraXPause,
    DisableExpressPhotoAttachment,
    DisableExpressVideoAttachment,
    DragAndDrop,
    FeatureFlagsScreen,
    ForceTaskQuestionOnboarding,
    HideQueuesUploads,
    InternationalAlert,
    LiveAudio16kbps,
    LiveInCall,
    LiveStim,
    LiveStimCamera,
    MaintenanceMode,
    MultipleChoiceFragmentV2,
    NextApiSnippet,
    PhoneVerification,
    Referrals,
    ScoutFeedback,
    ScreenRecordOnboarding,
    ScreenerLocaleFilter,
    ShowActivityTutorial,
    SignUpLocation,
    SingleChoiceFragmentV2,
    SnippetBackNavigation,
    Upload404,
    UploadMetrics,
    UploadMultipart,
    UploadRetry,
    UploadService,
    Vp8Simulcast,
    XTFakeEnabled,
    ;

    /**
     * Renaming the getter to isOn for Java keeps it from clashing with the isEnabled() function
     * below.
     */
    @get:JvmName("isOn")
    val isEnabled: Boolean
        get() = Features.getInstance().isEnabled(this)

    fun isEnabled(): Boolean = isEnabled

    /**
     * Features ignores the missionable and its id, so this gives the same answer as isEnabled().
     */
    fun isEnabled(missionableType: IFeatures.Missionable, missionableId: Long): Boolean =
        Features.getInstance().isEnabled(this, missionableType, missionableId)
}
