/*
 * Gives the app one static entry point for its stored preferences: login state, server choice,
 * deeplink ids, seen-once flags, referral data and per-submission URLs. Each public method except
 * setInstance forwards to the IPrefs that getInstance returns and adds no logic of its own. That
 * IPrefs is built lazily on first use from the default SharedPreferences, unless setInstance
 * installed one earlier. Because the delegate is looked up on every call rather than captured,
 * replacing it through setInstance affects every later call at once.
 */
package com.prirelor.core.prefs;

import android.content.Context;
import android.preference.PreferenceManager;

import com.prirelor.core.ContextProvider;

import java.util.Date;
import java.util.List;

/**
 * Holds no preference values itself; storage, defaults and key names all belong to the IPrefs
 * delegate.
 */
public class Prefs {

    /**
     * The shared delegate for every static method; null means no delegate exists yet, and
     * getInstance will build one on demand.
     */
    private static IPrefs INSTANCE = null;


    /**
     * Overwrites the current delegate unconditionally, so a later call replaces an earlier one;
     * passing null makes the next getInstance call build a fresh PrefsImpl.
     */
    public static void setInstance(IPrefs prefs) {
        INSTANCE = prefs;
    }


    /**
     * Returns the delegate, constructing a PrefsImpl on first use. The first call needs
     * ContextProvider.get() to return a usable Context, because that same Context feeds both the
     * PrefsImpl constructor and the default SharedPreferences lookup.
     */
    private static IPrefs getInstance() {
        // The check happens on every call, so a delegate created here is reused until setInstance
        // replaces it.
        if (INSTANCE == null) {
            Context context = ContextProvider.get();
            // PreferenceManager.getDefaultSharedPreferences opens the package-wide default
            // preferences file, so these values share storage with anything else that uses the
            // default preferences.
            INSTANCE = new PrefsImpl(context,
                PreferenceManager.getDefaultSharedPreferences(context));
        }
        return INSTANCE;
    }


    /**
     * Which stored values logout clears or keeps is decided entirely by the delegate.
     */
    public static void logout() {
        getInstance().logout();
    }


    public static String getLastHomeTab() {
        return getInstance().getLastHomeTab();
    }


    public static void setLastHomeTab(String tab) {
        getInstance().setLastHomeTab(tab);
    }


    /**
     * Production and stage are chosen through separate setters; isTargetServerProduction and
     * isTargetServerStaging read that choice back.
     */
    public static void setTargetServerToProduction() {
        getInstance().setTargetServerToProduction();
    }


    /**
     * The stage instance number is passed through unchanged, with no range check here;
     * getTargetServerInstance reads it back.
     */
    public static void setTargetServerToStage(int instance) {
        getInstance().setTargetServerToStage(instance);
    }


    public static boolean isTargetServerProduction() {
        return getInstance().isTargetServerProduction();
    }


    public static boolean isTargetServerStaging() {
        return getInstance().isTargetServerStaging();
    }


    public static int getTargetServerInstance() {
        return getInstance().getTargetServerInstance();
    }


    /**
     * Both URL getters return whatever the delegate derives from the current server choice, so
     * call them after the target server is set.
     */
    public static String getV4WebSocketUrl() {
        return getInstance().getV4WebSocketUrl();
    }


    public static String getV4Url() {
        return getInstance().getV4Url();
    }


    /**
     * Takes the base URL from the caller rather than computing it here, so the result depends on
     * which base the caller supplies.
     */
    public static String getTosUrl(String baseUrl) {
        return getInstance().getTosUrl(baseUrl);
    }


    /**
     * The diary and live consent URLs are keyed by a recruitee id, while the express variant below
     * is keyed by a scooter id.
     */
    public static String getConsentUrlForDiaryMission(long recruiteeId, String baseUrl) {
        return getInstance().getConsentUrlForDiaryMission(recruiteeId, baseUrl);
    }


    public static String getConsentUrlForLiveMission(long recruiteeId, String baseUrl) {
        return getInstance().getConsentUrlForLiveMission(recruiteeId, baseUrl);
    }


    public static String getConsentUrlForExpressMission(long scooterId, String baseUrl) {
        return getInstance().getConsentUrlForExpressMission(scooterId, baseUrl);
    }


    /**
     * Three related calls: updateLastUpdateTimeStamp records a time, resetLastUpdateTimestamp
     * clears it, and setSyncNeeded with isSyncNeeded flags a pending sync.
     */
    public static void updateLastUpdateTimeStamp() {
        getInstance().updateLastUpdateTimeStamp();
    }


    public static void setSyncNeeded() {
        getInstance().setSyncNeeded();
    }


    public static boolean isSyncNeeded() {
        return getInstance().isSyncNeeded();
    }


    public static void resetLastUpdateTimestamp() {
        getInstance().resetLastUpdateTimestamp();
    }


    /**
     * Paired with updateLastRegisteredForPushNotificationsTimestamp, which records the
     * registration time this check reads.
     */
    public static boolean shouldRegisterForPushNotifications() {
        return getInstance().shouldRegisterForPushNotifications();
    }


    public static void updateLastRegisteredForPushNotificationsTimestamp() {
        getInstance().updateLastRegisteredForPushNotificationsTimestamp();
    }


    /**
     * Takes a boxed Long and hands it on as-is, so a null id reaches the delegate unchanged.
     */
    public static void setMissionAsNotSynced(Long scoutId) {
        getInstance().setMissionAsNotSynced(scoutId);
    }


    public static boolean isUpgradeUser() {
        return getInstance().isUpgradeUser();
    }


    /**
     * Checked together with didMigrateForParts, which records that the parts migration has run.
     */
    public static boolean shouldBlockForPartsMigration() {
        return getInstance().shouldBlockForPartsMigration();
    }


    public static void didMigrateForParts() {
        getInstance().didMigrateForParts();
    }


    /**
     * Still forwards to the delegate despite being deprecated, so existing callers keep working.
     */
    @Deprecated
    public static void defaultVideoShouldBeNative(boolean should) {
        getInstance().defaultVideoShouldBeNative(should);
    }


    @Deprecated
    public static boolean shouldVideoBeNative() {
        return getInstance().shouldVideoBeNative();
    }


    /**
     * The facade names differ in case from the delegate's getScoutId and setScoutId; the rename
     * happens only here.
     */
    @Deprecated
    public static long getScoutID() {
        return getInstance().getScoutId();
    }


    @Deprecated
    public static void setScoutID(Long id) {
        getInstance().setScoutId(id);
    }


    public static boolean isSecureModeOn() {
        return getInstance().isSecureModeOn();
    }


    public static void setSecureMode(boolean shouldBeSecure) {
        getInstance().setSecureMode(shouldBeSecure);
    }


    /**
     * Besides the getter, the count can be raised by one with incrementScreenerCompleteCount or
     * overwritten with setScreenerCompleteCount, which takes a boxed Integer.
     */
    public static int getScreenerCompleteCount() {
        return getInstance().getScreenerCompleteCount();
    }


    public static void incrementScreenerCompleteCount() {
        getInstance().incrementScreenerCompleteCount();
    }


    public static void setScreenerCompleteCount(Integer count) {
        getInstance().setScreenerCompleteCount(count);
    }


    /**
     * The root flag is read and written through this pair, with the stored value decided entirely
     * by the delegate.
     */
    public static boolean shouldIgnoreRoot() {
        return getInstance().shouldIgnoreRoot();
    }


    public static void setIgnoreRoot(boolean should) {
        getInstance().setIgnoreRoot(should);
    }


    public static boolean hasSeenAppReview() {
        return getInstance().hasSeenAppReview();
    }


    public static void setSeenAppReview() {
        getInstance().setSeenAppReview();
    }


    /**
     * hasDeeplinkData covers all the deeplink values, and each has* method below checks just one
     * of them.
     */
    public static boolean hasDeeplinkData() {
        return getInstance().hasDeeplinkData();
    }


    public static boolean hasDeeplinkScreenerId() {
        return getInstance().hasDeeplinkScreenerId();
    }


    public static boolean hasDeeplinkScooterId() {
        return getInstance().hasDeeplinkScooterId();
    }


    public static boolean hasDeeplinkMissionId() {
        return getInstance().hasDeeplinkMissionId();
    }


    public static boolean hasDeeplinkSnippetId() {
        return getInstance().hasDeeplinkSnippetId();
    }


    public static boolean hasDeeplinkPanelId() {
        return getInstance().hasDeeplinkPanelId();
    }


    public static boolean hasDeeplinkOpenUploads() {
        return getInstance().hasDeeplinkOpenUploads();
    }


    /**
     * Each deeplink setter stores one long id, or a boolean for open-uploads; clearDeeplinkData
     * removes them all together.
     */
    public static void setDeeplinkScreenerId(long id) {
        getInstance().setDeeplinkScreenerId(id);
    }


    public static void setDeeplinkScooterId(long id) {
        getInstance().setDeeplinkScooterId(id);
    }


    public static void setDeeplinkMissionId(long id) {
        getInstance().setDeeplinkMissionId(id);
    }


    public static void setDeeplinkSnippetId(long id) {
        getInstance().setDeeplinkSnippetId(id);
    }


    public static void setDeeplinkPanelId(long id) {
        getInstance().setDeeplinkPanelId(id);
    }


    public static void setDeeplinkOpenUploads(boolean shouldOpenUploads) {
        getInstance().setDeeplinkOpenUploads(shouldOpenUploads);
    }


    /**
     * What these getters return when no id is stored is up to the delegate, so check the matching
     * has* method first.
     */
    public static long getDeeplinkScreenerId() {
        return getInstance().getDeeplinkScreenerId();
    }


    public static long getDeeplinkScooterId() {
        return getInstance().getDeeplinkScooterId();
    }


    public static long getDeeplinkMissionId() {
        return getInstance().getDeeplinkMissionId();
    }


    public static long getDeeplinkSnippetId() {
        return getInstance().getDeeplinkSnippetId();
    }


    public static long getDeeplinkPanelId() {
        return getInstance().getDeeplinkPanelId();
    }


    public static boolean getDeeplinkOpenUploads() {
        return getInstance().getDeeplinkOpenUploads();
    }


    public static void clearDeeplinkData() {
        getInstance().clearDeeplinkData();
    }


    /**
     * From here on, most pairs follow one shape: a has or seen check plus a mark call that records
     * that something was shown once.
     */
    public static boolean seenPayPayBanner() {
        return getInstance().seenPayPayBanner();
    }


    public static void markPayPayBannerSeen() {
        getInstance().markPayPayBannerSeen();
    }


    public static boolean hasSeenExplorer() {
        return getInstance().hasSeenExplorer();
    }


    public static void markExplorerSeen() {
        getInstance().markExplorerSeen();
    }


    public static boolean hasSeenLiveMissionCoachmark() {
        return getInstance().hasSeenLiveMissionCoachmark();
    }


    public static void markLiveMissionCoachmarkSeen() {
        getInstance().markLiveMissionCoachmarkSeen();
    }


    public static boolean hasSeenLiveScreenshareCoachmark() {
        return getInstance().hasSeenLiveScreenshareCoachmark();
    }


    /**
     * Forwards to markLiveScreenShareCoachmarkSeen; the capital S exists only in the delegate's
     * name.
     */
    public static void markLiveScreenshareCoachmarkSeen() {
        getInstance().markLiveScreenShareCoachmarkSeen();
    }


    /**
     * Only this check is deprecated; markNewQuickTasksSeen below is not.
     */
    @Deprecated
    public static boolean hasSeenNewQuickTasks() {
        return getInstance().hasSeenNewQuickTasks();
    }


    public static void markNewQuickTasksSeen() {
        getInstance().markNewQuickTasksSeen();
    }


    @Deprecated
    public static boolean hasSeenNewUserRewards() {
        return getInstance().hasSeenNewUserRewards();
    }


    @Deprecated
    public static void markNewUserRewardsSeen() {
        getInstance().markNewUserRewardsSeen();
    }


    public static boolean hasSeenLocationTracking() {
        return getInstance().hasSeenLocationTracking();
    }


    public static void markLocationTrackingSeen() {
        getInstance().markLocationTrackingSeen();
    }


    /**
     * The timezone pair records that the value has been sent, not the timezone itself.
     */
    public static boolean hasSentTimezone() {
        return getInstance().hasSentTimezone();
    }


    public static void markTimezoneSent() {
        getInstance().markTimezoneSent();
    }


    /**
     * The minimum supported version is stored and returned as a String; any comparison with the
     * running version happens elsewhere.
     */
    public static void saveMinVersionSupported(String minVersion) {
        getInstance().saveMinVersionSupported(minVersion);
    }


    public static String getMinVersionSupported() {
        return getInstance().getMinVersionSupported();
    }


    /**
     * Three independent boolean flags, for uploads, upload ETags and stimulus fetching, each with
     * its own save and get pair.
     */
    public static void saveFlagFailUploads(boolean should) {
        getInstance().saveFlagFailUploads(should);
    }


    public static boolean getFlagFailUploads() {
        return getInstance().getFlagFailUploads();
    }


    public static void saveFlagFailUploadsEtag(boolean should) {
        getInstance().saveFlagFailUploadsEtag(should);
    }


    public static boolean getFlagFailUploadsEtag() {
        return getInstance().getFlagFailUploadsEtag();
    }


    public static void saveFlagFailStimFetching(boolean should) {
        getInstance().saveFlagFailStimFetching(should);
    }


    public static boolean getFlagFailStimFetching() {
        return getInstance().getFlagFailStimFetching();
    }


    public static void markSeenUYOSRCoachmark() {
        getInstance().markSeenUYOSRCoachmark();
    }


    public static boolean hasSeenUYOSRCoachmark() {
        return getInstance().hasSeenUYOSRCoachmark();
    }


    public static boolean hasSeenDiaryMissionCoachmark() {
        return getInstance().hasSeenDiaryMissionCoachmark();
    }


    public static void markDiaryMissionCoachmarkSeen() {
        getInstance().markDiaryMissionCoachmarkSeen();
    }


    public static boolean hasSeenGettingStartedCoachmark() {
        return getInstance().hasSeenGettingStartedCoachmark();
    }


    public static void markGettingStartedCoachmarkSeen() {
        getInstance().markGettingStartedCoachmarkSeen();
    }


    public static boolean hasSeenHybridDiaryCoachmark() {
        return getInstance().hasSeenHybridDiaryCoachmark();
    }


    public static void markHybridDiaryCoachmarkSeen() {
        getInstance().markHybridDiaryCoachmarkSeen();
    }


    public static boolean hasSeenInternationalBottomSheet() {
        return getInstance().hasSeenInternationalBottomSheet();
    }


    public static void markInternationalBottomSheetSeen() {
        getInstance().markInternationalBottomSheetSeen();
    }


    /**
     * Stores and returns a single String value through the delegate.
     */
    public static void saveKey(String key) {
        getInstance().saveKey(key);
    }


    public static String getKey() {
        return getInstance().getKey();
    }


    /**
     * Read-only here; no setter with a matching name exists, so the delegate decides how this
     * value gets set.
     */
    public static boolean isAppFirstRunFinished() {
        return getInstance().isAppFirstRunFinished();
    }


    /**
     * Returns a boxed Long, so callers must handle null before unboxing.
     */
    public static Long getLastApplicationDateInDays() {
        return getInstance().getLastApplicationDateInDays();
    }


    /**
     * The no-argument overload calls setLastApplicationDateLocal, while the String overload below
     * passes a caller-supplied date to setLastApplicationDate.
     */
    public static void setLastApplicationDate() {
        getInstance().setLastApplicationDateLocal();
    }


    public static void setLastApplicationDate(String date) {
        getInstance().setLastApplicationDate(date);
    }


    public static void setBoosterBannerClicked() {
        getInstance().setBoosterBannerClicked();
    }


    public static boolean getBoosterBannerClicked() {
        return getInstance().getBoosterBannerClicked();
    }


    /**
     * The timestamp is passed as a raw long in whatever unit the caller uses; this class neither
     * converts nor checks it.
     */
    public static void setXTActivationBannerShownTimestamp(long timestamp) {
        getInstance().setXTActivationBannerShownTimestamp(timestamp);
    }


    public static long getXTActivationBannerShownTimestamp() {
        return getInstance().getXTActivationBannerShownTimestamp();
    }


    public static void setXTConnectedBannerDismissed() {
        getInstance().setXTConnectedBannerDismissed();
    }


    public static boolean getXTConnectedBannerDismissed() {
        return getInstance().getXTConnectedBannerDismissed();
    }


    public static void setFirstDiaryQuestionAnswered() {
        getInstance().setFirstDiaryQuestionAnswered();
    }


    public static boolean getFirstDiaryQuestionAnswered() {
        return getInstance().getFirstDiaryQuestionAnswered();
    }


    public static void madeFirstExpressV2Entry() {
        getInstance().madeFirstExpressV2Entry();
    }


    public static boolean hasMadeFirstExpressV2Entry() {
        return getInstance().hasMadeFirstExpressV2Entry();
    }


    /**
     * Pairs with isAppSecondRunFinish, which reads the state that setAppFinished records.
     */
    public static void setAppFinished() {
        getInstance().setAppFinished();
    }


    public static boolean isAppSecondRunFinish() {
        return getInstance().isAppSecondRunFinish();
    }


    /**
     * Storing a fingerprint and recording that it was sent are separate steps: setFingerprint and
     * clearFingerprint hold the value, and markFingerprintSent with hasSentFingerprint tracks
     * delivery.
     */
    public static void setFingerprint(String fingerprint) {
        getInstance().setFingerprint(fingerprint);
    }


    public static String getFingerprint() {
        return getInstance().getFingerprint();
    }


    public static void clearFingerprint() {
        getInstance().clearFingerprint();
    }


    public static boolean hasSentFingerprint() {
        return getInstance().hasSentFingerprint();
    }


    public static void markFingerprintSent() {
        getInstance().markFingerprintSent();
    }


    public static boolean hasSeenReferralDialog() {
        return getInstance().hasSeenReferralDialog();
    }


    public static void markReferralDialogSeen() {
        getInstance().markReferralDialogSeen();
    }


    /**
     * The parameter is spelled compaignSlug but is passed straight to setCampaignSlug.
     */
    public static void setCampaignSlug(String compaignSlug) {
        getInstance().setCampaignSlug(compaignSlug);
    }


    public static void setReferrerToken(String token) {
        getInstance().setReferrerToken(token);
    }


    public static String getCampaignSlug() {
        return getInstance().getCampaignSlug();
    }


    public static String getReferrerToken() {
        return getInstance().getReferrerToken();
    }


    /**
     * clearReferrerData removes the referral values through the delegate; which keys it covers is
     * decided there.
     */
    public static void clearReferrerData() {
        getInstance().clearReferrerData();
    }


    public static boolean hasSeenUsabilityTutorial() {
        return getInstance().hasSeenUsabilityTutorial();
    }


    public static void markUsabilityTutorialSeen() {
        getInstance().markUsabilityTutorialSeen();
    }


    public static void skipUpdateCheck(boolean skipUpdateCheck) {
        getInstance().skipUpdateCheck(skipUpdateCheck);
    }


    public static boolean shouldSkipUpdateCheck() {
        return getInstance().shouldSkipUpdateCheck();
    }


    /**
     * The referral data String and the needs-to-send flag are stored separately, so saving data
     * does not by itself mark it for sending.
     */
    public static void saveReferralData(String data) {
        getInstance().saveReferralData(data);
    }


    public static String getReferralData() {
        return getInstance().getReferralData();
    }


    public static void saveNeedsToSendReferralData(boolean needsToSendData) {
        getInstance().saveNeedsToSendReferralData(needsToSendData);
    }


    public static boolean needsToSendReferralData() {
        return getInstance().needsToSendReferralData();
    }


    /**
     * All four values are stored under one submission id. The getters below read them back one at
     * a time, and removeLastUrlForSubmission drops the entry for that id.
     */
    public static void saveLastUrlForSubmission(long submissionId, String url,
        boolean requiresAuth, boolean showNav) {
        getInstance().saveLastUrlForSubmission(submissionId, url, requiresAuth, showNav);
    }


    public static void removeLastUrlForSubmission(long submissionId) {
        getInstance().removeLastUrlForSubmission(submissionId);
    }


    public static String getLastUrlForSubmission(long submissionId) {
        return getInstance().getLastUrlForSubmission(submissionId);
    }


    /**
     * These boolean getters return the delegate's value even when no URL was saved for the id, so
     * call getLastUrlForSubmission first to tell a missing entry apart.
     */
    public static boolean getLastUrlRequiresAuthForSubmission(long submissionId) {
        return getInstance().getLastUrlRequiresAuthForSubmission(submissionId);
    }


    public static boolean getShowNavForSubmission(long submissionId) {
        return getInstance().getShowNavForSubmission(submissionId);
    }


    /**
     * Works the same way as the submission methods but is keyed by snippet id, so the two sets of
     * entries are kept apart.
     */
    public static void saveLastUrlForSnippet(long snippetId, String url, boolean requiresAuth,
        boolean showNav) {
        getInstance().saveLastUrlForSnippet(snippetId, url, requiresAuth, showNav);
    }


    public static void removeLastUrlForSnippet(long snippetId) {
        getInstance().removeLastUrlForSnippet(snippetId);
    }


    public static String getLastUrlForSnippet(long snippetId) {
        return getInstance().getLastUrlForSnippet(snippetId);
    }


    public static boolean getLastUrlRequiresAuthForSnippet(long snippetId) {
        return getInstance().getLastUrlRequiresAuthForSnippet(snippetId);
    }


    public static boolean getShowNavForSnippet(long snippetId) {
        return getInstance().getShowNavForSnippet(snippetId);
    }


    /**
     * A single global flag, not scoped to any submission or snippet.
     */
    public static void setTaskStarted(boolean taskStarted) {
        getInstance().setTaskStarted(taskStarted);
    }


    public static boolean isTaskStarted() {
        return getInstance().isTaskStarted();
    }


    /**
     * Recording start and finish are marked per submission id;
     * didUsabilitySubmissionRecordingFinish checks the second mark for one id.
     */
    public static void markUsabilitySubmissionRecordingStarted(long submissionId) {
        getInstance().markUsabilitySubmissionRecordingStarted(submissionId);
    }


    public static void markUsabilitySubmissionRecordingFinished(long submissionId) {
        getInstance().markUsabilitySubmissionRecordingFinished(submissionId);
    }


    public static boolean didUsabilitySubmissionRecordingFinish(long submissionId) {
        return getInstance().didUsabilitySubmissionRecordingFinish(submissionId);
    }


    /**
     * Returns the ids the delegate has kept as recording-started, as a list.
     */
    public static List<Long> getUsabilitySubmissionsWithRecordingStarted() {
        return getInstance().getUsabilitySubmissionsWithRecordingStarted();
    }


    /**
     * Forwards to getLastSeenUpdateProfileDate and returns a Date, while the setter below takes a
     * String, so the delegate does the parsing.
     */
    public static Date getProfileUpdateSeenDate() {
        return getInstance().getLastSeenUpdateProfileDate();
    }


    /**
     * Passes the date String on unchanged to setLastSeenUpdateProfileDate; its expected format is
     * up to the delegate.
     */
    public static void setProfileUpdateSeenDate(String hasSeenDate) {
        getInstance().setLastSeenUpdateProfileDate(hasSeenDate);
    }

}
