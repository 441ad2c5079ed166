/*
 * Declares operations on app preference state: server target selection and URLs, referral and
 * deeplink values, per-snippet and per-submission resume URLs, feature flags, counters,
 * timestamps, and many one-time seen markers. Most values come as a pair or triple of methods, a
 * setter or mark call with a get, has or is query. Adding a value therefore usually means adding
 * each of its methods here and in every implementation.
 */
package com.prirelor.core.prefs;

import java.util.Date;
import java.util.List;

public interface IPrefs {
    void setAppFinished();
    boolean isAppFirstRunFinished();
    boolean isAppSecondRunFinish();

    /**
     * Query and completion call for the parts migration: shouldBlockForPartsMigration asks,
     * didMigrateForParts records.
     */
    boolean shouldBlockForPartsMigration();
    void didMigrateForParts();

    /**
     * mark the server instance to production
     */
    void setTargetServerToProduction();

    /**
     * mark the server instance to staging with the given server instance/env id
     * @param targetServerInstance the server instance/env id
     */
    void setTargetServerToStage(int targetServerInstance);

    /**
     * @return true if the server instance is set to production
     */
    boolean isTargetServerProduction();

    /**
     * @return true if the server instance is set to staging
     */
    boolean isTargetServerStaging();

    /**
     * @return the server instance/env id
     */
    int getTargetServerInstance();

    String getV4Url();

    String getV4WebSocketUrl();

    String getTosUrl(String locale);

    /**
     * The three consent URL builders share the signature of mission id plus locale and differ only
     * by mission kind, so a new kind needs its own method here and in every implementation.
     */
    String getConsentUrlForExpressMission(long missionId, String locale);
    String getConsentUrlForLiveMission(long missionId, String locale);
    String getConsentUrlForDiaryMission(long missionId, String locale);

    /**
     * The referral data goes in and comes out as a single String bundle; the referrer token is
     * kept through its own setter and getter.
     */
    void saveReferralData(String bundle);
    void clearReferrerData();
    void clearDeeplinkData();
    String getReferralData();
    boolean hasDeeplinkData();
    void setReferrerToken(String token);
    String getReferrerToken();

    void saveKey(String key);
    String getKey();

    void resetLastUpdateTimestamp();
    void updateLastUpdateTimeStamp();

    /**
     * Deprecated together with shouldVideoBeNative, but both are still part of the interface, so
     * every implementation must still provide them.
     */
    @Deprecated
    void defaultVideoShouldBeNative(boolean value);

    @Deprecated
    boolean shouldVideoBeNative();

    /**
     * Fingerprint state has two parts: the value itself, handled by set, get and clear, and a sent
     * flag, handled by markFingerprintSent and hasSentFingerprint.
     */
    void setFingerprint(String fingerprint);

    String getFingerprint();

    void markFingerprintSent();

    void clearFingerprint();

    boolean hasSentFingerprint();

    void setLastHomeTab(String lastHomeTab);

    String getLastHomeTab();

    void logout();

    /**
     * Stores three values under one snippet id. The three getters below read them back with the
     * same id, and removeLastUrlForSnippet takes only the id.
     */
    void saveLastUrlForSnippet(long snippetId, String lastUrlForSnippet, boolean requiresAuth, boolean showNav);

    void removeLastUrlForSnippet(long snippetId);

    String getLastUrlForSnippet(long snippetId);

    boolean getLastUrlRequiresAuthForSnippet(long snippetId);

    boolean getShowNavForSnippet(long snippetId);

    /**
     * Mirrors the snippet methods above, keyed by submission id instead.
     */
    void saveLastUrlForSubmission(long submissionId, String lastUrlForSubmission, boolean requiresAuth, boolean showNav);

    void removeLastUrlForSubmission(long submissionId);

    String getLastUrlForSubmission(long submissionId);

    boolean getLastUrlRequiresAuthForSubmission(long submissionId);

    boolean getShowNavForSubmission(long submissionId);

    /**
     * Each deeplink target (snippet, mission, screener, scooter, panel) has a set, a get and a has
     * method. The has method lets callers tell an unset id from a stored one, because the
     * primitive long getter cannot return null.
     */
    void setDeeplinkSnippetId(long snippetId);

    long getDeeplinkSnippetId();

    boolean hasDeeplinkSnippetId();

    void setDeeplinkMissionId(long missionId);

    long getDeeplinkMissionId();

    boolean hasDeeplinkMissionId();

    boolean hasAskedForBehavioral();

    void setDeeplinkScreenerId(long screenerId);

    long getDeeplinkScreenerId();

    boolean hasDeeplinkScreenerId();

    /**
     * Boolean counterpart of the deeplink ids, where the has method tells an absent value apart
     * from a stored false.
     */
    void setDeeplinkOpenUploads(boolean openUploads);

    boolean getDeeplinkOpenUploads();

    boolean hasDeeplinkOpenUploads();

    void setDeeplinkScooterId(long scooterId);

    long getDeeplinkScooterId();

    boolean hasDeeplinkScooterId();

    void setDeeplinkPanelId(long panelId);

    long getDeeplinkPanelId();

    boolean hasDeeplinkPanelId();

    void saveMinVersionSupported(String minVersion);

    String getMinVersionSupported();

    /**
     * The setter takes a boxed Long but the getter returns a primitive long, so a null passed in
     * cannot come back as null.
     */
    @Deprecated
    void setScoutId(Long scoutId);

    @Deprecated
    long getScoutId();

    /**
     * The getter returns a Date while its setter takes a String, so the conversion between the two
     * lives in the implementation.
     */
    Date getLastSeenUpdateProfileDate();

    void setLastSeenUpdateProfileDate(String date);

    void setLastApplicationDate(String date);

    /**
     * Takes no date, unlike setLastApplicationDate, so the value it stores is chosen by the
     * implementation.
     */
    void setLastApplicationDateLocal();

    /**
     * The boxed return type allows null, and unboxing it without a check can throw
     * NullPointerException.
     */
    Long getLastApplicationDateInDays();

    void saveFlagFailUploads(boolean flag);

    void saveFlagFailUploadsEtag(boolean flag);

    boolean getFlagFailUploadsEtag();

    boolean getFlagFailUploads();

    void saveFlagFailStimFetching(boolean flag);

    boolean getFlagFailStimFetching();

    boolean isSecureModeOn();

    void setSecureMode(boolean secureMode);

    boolean needsToSendReferralData();

    void saveNeedsToSendReferralData(boolean refer);

    /**
     * Timestamp for the XT activation banner, stored and read as a long.
     */
    void setXTActivationBannerShownTimestamp(long newTimestamp);

    boolean getXTConnectedBannerDismissed();

    /**
     * Takes no argument, so this method can only set the dismissed flag, not clear it.
     */
    void setXTConnectedBannerDismissed();

    long getXTActivationBannerShownTimestamp();

    /**
     * Takes a boxed Integer while the getter returns int; incrementScreenerCompleteCount changes
     * the count without the caller reading it first.
     */
    void setScreenerCompleteCount(Integer count);

    int getScreenerCompleteCount();

    void incrementScreenerCompleteCount();

    boolean isUpgradeUser();

    /**
     * The deprecated mark and has pairs are still declared, so implementations must keep both
     * halves.
     */
    @Deprecated
    void markNewQuickTasksSeen();

    @Deprecated
    boolean hasSeenNewQuickTasks();

    @Deprecated
    void markNewUserRewardsSeen();

    @Deprecated
    boolean hasSeenNewUserRewards();

    /**
     * Each coachmark and bottom-sheet marker pairs a no-argument mark method with a boolean query;
     * because the mark methods take no value, none of them can unset its flag.
     */
    void markLiveMissionCoachmarkSeen();

    boolean hasSeenLiveMissionCoachmark();

    void markDiaryMissionCoachmarkSeen();

    boolean hasSeenDiaryMissionCoachmark();

    void markHybridDiaryCoachmarkSeen();

    boolean hasSeenHybridDiaryCoachmark();

    void markGettingStartedCoachmarkSeen();

    boolean hasSeenGettingStartedCoachmark();

    void markSeenUYOSRCoachmark();

    boolean hasSeenUYOSRCoachmark();

    void markInternationalBottomSheetSeen();

    boolean hasSeenInternationalBottomSheet();

    boolean hasSeenLiveScreenshareCoachmark();

    void markLiveScreenShareCoachmarkSeen();

    void markExplorerSeen();

    boolean hasSeenExplorer();

    void markPayPayBannerSeen();

    boolean seenPayPayBanner();

    boolean hasSeenAppReview();

    void setSeenAppReview();

    void updateLastRegisteredForPushNotificationsTimestamp();

    boolean shouldRegisterForPushNotifications();

    boolean hasMadeFirstExpressV2Entry();

    void madeFirstExpressV2Entry();

    void setSyncNeeded();

    boolean isSyncNeeded();

    boolean getIsMomentsEnabled();

    void setIsMomentsEnabled(boolean isEnabled);

    void setMissionAsNotSynced(Long submissionId);

    boolean shouldIgnoreRoot();

    void setIgnoreRoot(boolean ignore);

    void setBehaviorEnabled(boolean isEnabled);

    boolean isBehavioralEnabled();

    void setCampaignSlug(String slug);

    String getCampaignSlug();

    boolean shouldSkipUpdateCheck();

    void skipUpdateCheck(boolean skip);

    void markLocationTrackingSeen();

    boolean hasSeenLocationTracking();

    void setBoosterBannerClicked();

    boolean getBoosterBannerClicked();

    boolean hasSeenUsabilityTutorial();

    void markUsabilityTutorialSeen();

    /**
     * Recording state is kept per submission id: started and finished markers, a query for
     * finished, and a list of the ids marked as started.
     */
    void markUsabilitySubmissionRecordingStarted(long submissionId);

    void markUsabilitySubmissionRecordingFinished(long submissionId);

    boolean didUsabilitySubmissionRecordingFinish(long submissionId);

    List<Long> getUsabilitySubmissionsWithRecordingStarted();

    boolean getFirstDiaryQuestionAnswered();

    void setFirstDiaryQuestionAnswered();

    /**
     * Unlike the mark methods, setTaskStarted takes a boolean, so this flag can be turned off as
     * well as on.
     */
    boolean isTaskStarted();

    void setTaskStarted(boolean taskStarted);

    boolean hasSeenReferralDialog();

    void markReferralDialogSeen();

    /**
     * Last one-time marker pair: markTimezoneSent records that the timezone was sent and
     * hasSentTimezone reports it.
     */
    boolean hasSentTimezone();
    void markTimezoneSent();
}
