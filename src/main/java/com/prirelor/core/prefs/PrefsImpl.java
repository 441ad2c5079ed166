/*
 * Keeps the app's persisted settings in one SharedPreferences instance and exposes each as a typed
 * getter and setter pair behind IPrefs. Building the object runs a stored-version check that can
 * call back into onUpgrade to delete keys left by older layouts. Most keys are fixed strings.
 * Others are a prefix plus a mission, submission or snippet id, and logout and the recording scan
 * find those by prefix match over getAll(). The selected server instance is an int where -1 means
 * production, and every URL builder uses it to choose between a production resource string and a
 * staging format that takes the instance number. Most writes use apply(); the server choice, the
 * recording markers and the profile-dialog date use commit().
 */
package com.prirelor.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.prirelor.core.R;
import com.prirelor.core.utils.Versioning;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

class PrefsImpl implements IPrefs, Versioning.UpgradeCallbacks {
    /**
     * Layout version handed to Versioning.checkForUpgrade; onUpgrade compares the stored version
     * against steps up to this number, so raising it needs a matching fromVers < VERSION branch
     * there.
     */
    private static final int VERSION = 4;

    private final SharedPreferences sharedPrefs;
    private final Context context;

    /**
     * Sentinel stored under PREF_TARGET_SERVER_INSTANCE for production; any other int is treated
     * as a staging instance number and formatted into staging URLs.
     */
    private static final int SERVER_INSTANCE_PRODUCTION = -1;

    private static final String PREF_TARGET_SERVER_INSTANCE = "target_server_instance";
    private static final String LAST_PUSH_REGISTER = "LAST_PUSH_REGISTER";
    private static final String PREF_HAS_SEEN_APP_REVIEW = "seen_app_review";

    private static final String SCOUT_ID = "scoutID";
    private static final String IS_MOMENTS_ENABLED = "IS_MOMENTS_ENABLED";
    private static final String IS_BEHAVIORAL_ENABLED = "IS_BEHAVIORAL_ENABLED";
    private static final String SECURE_MODE = "SECURE_MODE";

    /**
     * Prefix only: the real keys are this string followed by a mission id, for example
     * MISSION_SYNCED_42, and logout removes every key starting with it.
     */
    private static final String MISSION_SYNCED = "MISSION_SYNCED_";

    private static final String PREF_KEY = "key";

    private static final String PREF_LAST_APPLICATION_SEND = "last_application_send";
    private static final String PREF_APP_RUN = "app_run";
    private static final String PREF_FLAG_FAIL_UPLOADS = "flag_fail_uploads";
    private static final String PREF_FLAG_FAIL_UPLOADS_ETAG = "flag_fail_uploads_etag";
    private static final String PREF_FLAG_FAIL_STIM_FETCHING = "flag_fail_stim_fetching";

    private static final String PREF_MIN_VERSION_SUPPORTED = "min_version_supported";
    private static final String PREF_SEEN_EXPLORER = "seen_explorer";
    private static final String PREF_SEEN_PAYPAL_BANNER = "seen_paypal_banner";
    private static final String PREF_SEEN_GETTING_STARTED_COACHMARK = "seen_activity_tutorial";

    // Referrer
    private static final String CAMPAIGN_SLUG = "campaign_slug";
    private static final String REFERRER_TOKEN = "referrer_token";
    private static final String PREF_REFERRAL_DATA = "referral_data";
    private static final String PREF_NEEDS_TO_SEND_REFERRAL_DATA = "needs_to_send_referral_data";

    private static final String PREF_APP_FIRST_RUN = "app_first_run";
    private static final String PREF_TIMEZONE_SENT = "timezone_sent";
    private static final String PREF_LOCATION_TRACKING = "seen_location_tracking";
    private static final String PREF_SYNC_NEEDED = "sync_needed";
    private static final String PREF_SEEN_DIARY_MISSION_COACHMARK = "seen_mission_tutorial";

    private static final String PREF_SEEN_HYBRID_DIARY_COACHMARK = "seen_activity_tutorial";
    private static final String PREF_SEEN_UYO_SR_COACHMARK = "seen_uyo_sr_tutorial";
    private static final String PREF_SEEN_LIVE_MISSION_COACHMARK = "seen_live_walkthrough";

    // Live
    private static final String PREF_SEEN_LIVE_SCREENSHARE_COACHMARK = "seen_how_to_screen_share";

    // common
    private static final String PREF_SEEN_INTERNATIONAL_BOTTOM_SHEET = "seen_international_bottom_sheet";
    private static final String PREF_SEEN_USABILITY_TUTORIAL = "seen_usability_tutorial";
    private static final String PREF_SHOULD_SKIP_UPDATE_CHECK = "should_skip_update_check";

    // Deeplinks
    private static final String PREF_DEEPLINK_SCREENER_ID = "deeplink_screener_id";
    private static final String PREF_DEEPLINK_SCOOTER_ID = "deeplink_scooter_id";
    private static final String PREF_DEEPLINK_MISSION_ID = "deeplink_mission_id";
    private static final String PREF_DEEPLINK_SNIPPET_ID = "deeplink_snippet_id";
    private static final String PREF_DEEPLINK_PANEL_ID = "deeplink_panel_id";
    private static final String PREF_DEEPLINK_OPEN_UPLOADS = "deeplink_open_uploads";

    /**
     * Despite the stored name, this holds the last successful update time in seconds since the
     * epoch, written by updateLastUpdateTimeStamp and read by isSyncNeeded.
     */
    private static final String PREF_LAST_UPDATE_TIME_IN_SECONDS = "LAST_SYNC_TIME_IN_SECONDS";

    private static final String PREF_UPDATE_PROFILE_SEEN_DATE = "update_profile_seen_date";

    /**
     * Still referenced so onUpgrade (from version below 2) and logout can delete any value an
     * older install stored under it.
     */
    @Deprecated
    private static final String PREF_CARDS_TO_DISPLAY = "cards_to_display";

    /**
     * Prefixes combined with a snippet id by the buildSnippet* helpers; the three keys for one
     * snippet are always saved or removed together in a single edit.
     */
    private static final String PREF_SNIPPET_LAST_URL = "last_url_snippet_";
    private static final String PREF_SNIPPET_LAST_URL_REQUIRES_AUTH = "last_url_requires_auth_snippet_";
    private static final String PREF_SNIPPET_SHOW_NAV = "show_nav_snippet_";

    private static final String PREF_LAST_HOME_TAB = "last_home_tab";
    private static final String BOOSTER_BANNER_CLICKED = "booster_banner_clicked";

    /**
     * Prefixes combined with a submission id by the buildSubmission* helpers, for example
     * submission 7 gives last_url_submission_7, last_url_requires_auth_submission_7 and
     * show_nav_submission_7.
     */
    private static final String PREF_SUBMISSION_LAST_URL = "last_url_submission_";
    private static final String PREF_SUBMISSION_LAST_URL_REQUIRES_AUTH = "last_url_requires_auth_submission_";
    private static final String PREF_SUBMISSION_SHOW_NAV = "show_nav_submission_";
    private static final String PREF_TASK_STARTED = "task_started";
    /**
     * Prefix for per-submission recording markers; the key exists only between
     * markUsabilitySubmissionRecordingStarted and markUsabilitySubmissionRecordingFinished, and
     * getUsabilitySubmissionsWithRecordingStarted parses the id back out of the suffix.
     */
    private static final String PREF_SUBMISSION_RECORDING_STARTED = "submission_recording_started_";

    private static final String FINGERPRINT = "fingerprint";
    private static final String FINGERPRINT_SENT = "fingerprint_sent";
    private static final String HAS_SEEN_REFERRAL_DIALOG = "has_seen_referral_dialog";

    private static final String XT_ACTIVATION_BANNER_SHOWN_TIMESTAMP = "xt_activation_banner_shown_timestamp";
    private static final String XT_CONNECTED_BANNER_DISMISSED = "xt_connected_banner_dismissed";
    private static final String IGNORE_ROOT = "IGNORE_ROOT";

    private static final String SCREENER_COMPLETE_COUNT = "SCREENER_COMPLETE_COUNT";
    private static final String LIVE_FEEDBACK_QUESTIONS_COUNT = "live_feedback_questions_count";

    private static final String FIRST_DIARY_QUESTION_ANSWERED = "first_diary_question_answered";

    private static final String SHOULD_USE_NATIVE_CAMERA = "SHOULD_USE_NATIVE_CAMERA";

    @Deprecated
    private static final String CANCELED_UPLOADS = "CANCELED_UPLOADS";

    private static final String HAS_MIGRATED_FOR_PARTS = "HAS_MIGRATED_FOR_PARTS";
    @Deprecated
    private static final String PREF_SEEN_NEW_QUICK_TASKS = "seen_new_quick_tasks";
    @Deprecated
    private static final String PREF_SEEN_NEW_USER_REWARDS = "seen_new_user_rewards";

    // New user blockers
    @Deprecated
    private static final String PREF_NEW_PROFILE_BLOCKER_FLAGS = "new_profile_blocker_flags";

    private static final String HAS_MADE_FIRST_EXPRESS_V2_ENTRY = "has_made_first_express_v2_entry";



    /**
     * Both fields must be set before the version check, because the check may call onUpgrade right
     * away, and onUpgrade writes through sharedPrefs.
     */
    PrefsImpl(Context context, SharedPreferences sharedPrefs) {
        this.context = context;
        this.sharedPrefs = sharedPrefs;
        // Passes this object as the upgrade callback, so any cleanup in onUpgrade runs during
        // construction, before a caller can read a setting.
        Versioning.checkForUpgrade(sharedPrefs, VERSION, this);
    }

    /**
     * Each branch tests fromVers on its own rather than as else-if, so an install at version 0
     * runs all four removals in order, while one at version 2 runs only the removals for steps 3
     * and 4. Removing a key that is absent does nothing, so repeating a step is harmless.
     */
    @Override
    public void onUpgrade(int fromVers, int toVers) {
        Timber.d("Upgrading Prefs");

        // Each step uses its own editor and apply(), so the steps stay independent; adding a step
        // means another fromVers < n branch plus raising VERSION.
        if (fromVers < 1) {
            sharedPrefs.edit().remove(LAST_PUSH_REGISTER).apply();
        }

        if (fromVers < 2) {
            sharedPrefs.edit().remove(PREF_CARDS_TO_DISPLAY).apply();
        }

        if (fromVers < 3) {
            sharedPrefs.edit().remove(PREF_LAST_HOME_TAB).apply();
        }

        if (fromVers < 4) {
            sharedPrefs.edit().remove(PREF_NEW_PROFILE_BLOCKER_FLAGS).apply();
        }
    }

    private SharedPreferences getSharedPrefs() {
        return this.sharedPrefs;
    }

    /**
     * Returns a fresh editor on each call, so every setter below builds and applies its own batch;
     * chained puts and removes on one editor land together.
     */
    private SharedPreferences.Editor edit() {
        return getSharedPrefs().edit();
    }

    private Context getContext() {
        return context;
    }

    /**
     * Clears account-scoped state: the id-prefixed mission and recording keys found by scanning,
     * then a fixed list of keys. All removals go on one editor, so they are applied as one batch
     * at the end.
     */
    @Override
    public void logout() {
        SharedPreferences.Editor editor = edit();
        // getAll() returns a snapshot map, and removals only go to the editor until apply(), so
        // iterating its keys while queuing removals does not change the map being walked.
        Map<String, ?> allPrefs = getSharedPrefs().getAll();

        // A key can match at most one of the two prefixes, because neither prefix starts with the
        // other; any key matching either is queued for removal.
        for (String key : allPrefs.keySet()) {
            if (key.startsWith(MISSION_SYNCED)) {
                editor.remove(key);
            }

            if (key.startsWith(PREF_SUBMISSION_RECORDING_STARTED)) {
                editor.remove(key);
            }
        }

        // Only the keys listed here are cleared besides the prefixed ones; settings such as the
        // server choice, secure mode, coachmark flags and referrer data stay through logout.
        editor.remove(SCOUT_ID)
                .remove(PREF_CARDS_TO_DISPLAY)
                .remove(PREF_LAST_HOME_TAB)
                .remove(PREF_DEEPLINK_SCREENER_ID)
                .remove(PREF_DEEPLINK_SCOOTER_ID)
                .remove(PREF_DEEPLINK_MISSION_ID)
                .remove(PREF_DEEPLINK_SNIPPET_ID)
                .remove(PREF_DEEPLINK_PANEL_ID)
                .remove(PREF_DEEPLINK_OPEN_UPLOADS)
                .remove(IGNORE_ROOT)
                .remove(CANCELED_UPLOADS)
                .remove(SCREENER_COMPLETE_COUNT)
                .remove(PREF_APP_RUN)
                .remove(PREF_LAST_APPLICATION_SEND)
                .remove(FINGERPRINT)
                .remove(FINGERPRINT_SENT)
                .apply();
    }

    @Override
    public String getLastHomeTab() {
        return getSharedPrefs().getString(PREF_LAST_HOME_TAB, null);
    }

    @Override
    public void setLastHomeTab(String value) {
        edit().putString(PREF_LAST_HOME_TAB, value).apply();
    }

    /**
     * Due when more than one day has passed since
     * updateLastRegisteredForPushNotificationsTimestamp. With nothing stored, the value read is 0,
     * so the result is true on first use.
     */
    @Override
    public boolean shouldRegisterForPushNotifications() {
        long LastUpdateTime = getSharedPrefs().getLong(LAST_PUSH_REGISTER, 0);
        // Both sides are in seconds: stored 1000 and now 87401 gives 86401, which is above 86400,
        // so the result is true; exactly 86400 seconds later it is still false.
        return System.currentTimeMillis() / 1000 - LastUpdateTime > TimeUnit.DAYS.toSeconds(1);
    }

    /**
     * commit() writes synchronously, so the new server choice is on storage before this returns,
     * rather than queued as with apply().
     */
    @Override
    public void setTargetServerToProduction() {
        edit().putInt(PREF_TARGET_SERVER_INSTANCE, SERVER_INSTANCE_PRODUCTION).commit();
    }

    @Override
    public void setTargetServerToStage(int serverInstance) {
        edit().putInt(PREF_TARGET_SERVER_INSTANCE, serverInstance).commit();
    }

    /**
     * An unset preference reads as -1, so a fresh install counts as production.
     */
    @Override
    public boolean isTargetServerProduction() {
        return getTargetServerInstance() == SERVER_INSTANCE_PRODUCTION;
    }

    @Override
    public boolean isTargetServerStaging() {
        return !isTargetServerProduction();
    }

    /**
     * Returns -1 for production, or the stored staging instance number that the URL builders
     * format into staging addresses.
     */
    @Override
    public int getTargetServerInstance() {
        return getSharedPrefs().getInt(PREF_TARGET_SERVER_INSTANCE, SERVER_INSTANCE_PRODUCTION);
    }

    /**
     * Production uses the fixed resource string. Staging passes the instance number to
     * String.format with the staging format resource, so that format must take exactly one integer
     * argument.
     */
    @Override
    public String getV4WebSocketUrl() {
        final Context context = getContext();
        // The same production-or-staging choice is made in each URL builder below; staging
        // variants always take the instance number as their first format argument.
        return isTargetServerProduction()
                ? context.getString(R.string.v4_ws_prod_url)
                : String.format(context.getString(R.string.v4_ws_staging_url_format), getTargetServerInstance());
    }

    @Override
    public String getV4Url() {
        final Context context = getContext();
        return isTargetServerProduction()
                ? context.getString(R.string.v4_prod_url)
                : String.format(context.getString(R.string.v4_staging_url_format), getTargetServerInstance());
    }

    /**
     * Context.getString with format arguments fills the resource's placeholders in order: mission
     * id and token for production, and instance, mission id and token for staging.
     */
    @Override
    public String getConsentUrlForDiaryMission(long missionId, String authToken) {
        final Context context = getContext();
        // A null authToken is passed straight to the formatter; the string formatter prints it as
        // null rather than failing.
        return isTargetServerProduction()
                ? context.getString(R.string.consent_mission_prod_url_format, missionId, authToken)
                : context.getString(R.string.consent_mission_staging_url_format, getTargetServerInstance(), missionId, authToken);
    }

    @Override
    public String getConsentUrlForLiveMission(long missionId, String authToken) {
        final Context context = getContext();
        return isTargetServerProduction()
                ? context.getString(R.string.consent_live_prod_url_format, missionId, authToken)
                : context.getString(R.string.consent_live_staging_url_format, getTargetServerInstance(), missionId, authToken);
    }

    @Override
    public String getConsentUrlForExpressMission(long scooterId, String authToken) {
        final Context context = getContext();
        return isTargetServerProduction()
                ? context.getString(R.string.consent_express_prod_url_format, scooterId, authToken)
                : context.getString(R.string.consent_express_staging_url_format, getTargetServerInstance(), scooterId, authToken);
    }

    @Override
    public String getTosUrl(String authToken) {
        final Context context = getContext();
        return isTargetServerProduction()
                ? context.getString(R.string.tos_prod_url_format, authToken)
                : context.getString(R.string.tos_staging_url_format, getTargetServerInstance(), authToken);

    }

    /**
     * Stores the current time in seconds and clears the sync-needed flag in the same edit, so
     * isSyncNeeded returns false for the next 120 seconds unless setSyncNeeded is called again.
     */
    @Override
    public void updateLastUpdateTimeStamp() {
        long currentTime = System.currentTimeMillis();
        // Millis are divided by 1000 so the value matches the seconds-based arithmetic in
        // isSyncNeeded.
        edit().putLong(PREF_LAST_UPDATE_TIME_IN_SECONDS, currentTime / 1000)
                .remove(PREF_SYNC_NEEDED)
                .apply();
    }

    @Override
    public void setSyncNeeded() {
        edit().putBoolean(PREF_SYNC_NEEDED, true).apply();
    }

    /**
     * An explicit flag from setSyncNeeded wins over the time check; it stays set until
     * updateLastUpdateTimeStamp or resetLastUpdateTimestamp removes it.
     */
    @Override
    public boolean isSyncNeeded() {
        if(getSharedPrefs().getBoolean(PREF_SYNC_NEEDED, false)) {
            return true;
        }

        // With no stored time the value is 0, so the gap is huge and a sync is reported as needed.
        // With a stored 5000 and now 5100, the gap of 100 is not above 120, so false.
        long lastUpdateSeconds = getSharedPrefs().getLong(PREF_LAST_UPDATE_TIME_IN_SECONDS, 0);
        long asOfNow = System.currentTimeMillis() / 1000;
        return asOfNow - lastUpdateSeconds > 120; // only sync if it's been more than two minutes
    }

    /**
     * Removing both keys means the next isSyncNeeded reads a last update of 0 and returns true.
     */
    @Override
    public void resetLastUpdateTimestamp() {
        edit().remove(PREF_LAST_UPDATE_TIME_IN_SECONDS)
                .remove(PREF_SYNC_NEEDED)
                .apply();
    }

    /**
     * Stored in seconds to match the comparison in shouldRegisterForPushNotifications.
     */
    @Override
    public void updateLastRegisteredForPushNotificationsTimestamp() {
        long currentTime = System.currentTimeMillis();
        edit().putLong(LAST_PUSH_REGISTER, currentTime / 1000).apply();
    }

    /**
     * Builds the key from the MISSION_SYNCED prefix and the id's decimal text, for example 42
     * gives MISSION_SYNCED_42, and stores true there. A null missionId throws a
     * NullPointerException from toString before anything is written.
     */
    @Override
    public void setMissionAsNotSynced(Long missionId) {
        String key = MISSION_SYNCED + missionId.toString();
        edit().putBoolean(key, true).apply();
    }

    /**
     * Reports an upgrade when the installed package's first install time differs from its last
     * update time, which the platform sets equal on a fresh install.
     */
    @Override
    public boolean isUpgradeUser() {
        Context context = getContext();
        PackageInfo packageInfo = null;
        try {
            // Looks up this app's own package; flags 0 requests only the basic PackageInfo fields,
            // which include both install timestamps.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch(PackageManager.NameNotFoundException e) {
            Timber.e("couldn't get package info!");
        }

        // If the lookup failed, packageInfo stays null and the method answers true, so the failure
        // is treated the same as an upgrade.
        return packageInfo == null || packageInfo.firstInstallTime != packageInfo.lastUpdateTime;
    }

    /**
     * True until didMigrateForParts has stored the flag, so every install, new or upgraded, starts
     * out blocked.
     */
    @Override
    public boolean shouldBlockForPartsMigration() {
        return !getSharedPrefs().getBoolean(HAS_MIGRATED_FOR_PARTS, false);
    }

    @Override
    public void didMigrateForParts() {
        edit().putBoolean(HAS_MIGRATED_FOR_PARTS, true).apply();
    }

    @Override
    public void defaultVideoShouldBeNative(boolean defaultVideoShouldBeNative) {
        edit().putBoolean(SHOULD_USE_NATIVE_CAMERA, defaultVideoShouldBeNative).apply();
    }

    @Override
    public boolean shouldVideoBeNative() {
        return getSharedPrefs().getBoolean(SHOULD_USE_NATIVE_CAMERA, false);
    }

    /**
     * Returns 0 when no id is stored, including right after logout, which removes this key.
     */
    @Override
    public long getScoutId() {
        return getSharedPrefs().getLong(SCOUT_ID, 0);
    }

    /**
     * The Long is unboxed by putLong, so passing null throws a NullPointerException instead of
     * clearing the id.
     */
    @Override
    public void setScoutId(Long value) {
        edit().putLong(SCOUT_ID, value).apply();
    }

    @Override
    public boolean getIsMomentsEnabled() {
        return getSharedPrefs().getBoolean(IS_MOMENTS_ENABLED, false);
    }

    @Override
    public void setIsMomentsEnabled(boolean value) {
        edit().putBoolean(IS_MOMENTS_ENABLED, value).apply();
    }

    /**
     * Uses contains rather than the stored value, so a stored false still counts as asked; only a
     * never-written or removed key gives false.
     */
    @Override
    public boolean hasAskedForBehavioral() {
        return getSharedPrefs().contains(IS_BEHAVIORAL_ENABLED);
    }

    @Override
    public boolean isBehavioralEnabled() {
        return getSharedPrefs().getBoolean(IS_BEHAVIORAL_ENABLED, false);
    }

    @Override
    public void setBehaviorEnabled(boolean behavioralEnabled) {
        edit().putBoolean(IS_BEHAVIORAL_ENABLED, behavioralEnabled).apply();
    }

    /**
     * Defaults to true, so secure mode is on until setSecureMode(false) is called.
     */
    @Override
    public boolean isSecureModeOn() {
        return getSharedPrefs().getBoolean(SECURE_MODE, true);
    }

    @Override
    public void setSecureMode(boolean shouldBeSecure) {
        edit().putBoolean(SECURE_MODE, shouldBeSecure).apply();
    }

    @Override
    public int getScreenerCompleteCount() {
        return getSharedPrefs().getInt(SCREENER_COMPLETE_COUNT, 0);
    }

    /**
     * Reads the current count and then writes count + 1 in a separate edit; apply() updates the
     * in-memory value at once, so a following read sees the new count. From unset, the first call
     * stores 1.
     */
    @Override
    public void incrementScreenerCompleteCount() {
        int screenerCompleteCount = getScreenerCompleteCount();
        edit().putInt(SCREENER_COMPLETE_COUNT, screenerCompleteCount + 1).apply();
    }

    /**
     * The Integer is unboxed by putInt, so a null value throws a NullPointerException.
     */
    @Override
    public void setScreenerCompleteCount(Integer value) {
        edit().putInt(SCREENER_COMPLETE_COUNT, value).apply();
    }

    @Override
    public boolean shouldIgnoreRoot() {
        return getSharedPrefs().getBoolean(IGNORE_ROOT, false);
    }

    @Override
    public void setIgnoreRoot(boolean value) {
        edit().putBoolean(IGNORE_ROOT, value).apply();
    }

    @Override
    public boolean hasSeenAppReview() {
        return getSharedPrefs().getBoolean(PREF_HAS_SEEN_APP_REVIEW, false);
    }

    @Override
    public void setSeenAppReview() {
        edit().putBoolean(PREF_HAS_SEEN_APP_REVIEW, true).apply();
    }

    /**
     * True if any of the six deeplink keys is present; presence, not value, is tested, so a stored
     * id of -1 or open-uploads false still counts.
     */
    @Override
    public boolean hasDeeplinkData() {
        return hasDeeplinkScreenerId() ||
                hasDeeplinkScooterId() ||
                hasDeeplinkMissionId() ||
                hasDeeplinkPanelId() ||
                hasDeeplinkSnippetId() ||
                hasDeeplinkOpenUploads();
    }

    /**
     * Each has* check uses contains, so it is true after any set call and false again only after
     * clearDeeplinkData or logout.
     */
    @Override
    public boolean hasDeeplinkScreenerId() {
        return getSharedPrefs().contains(PREF_DEEPLINK_SCREENER_ID);
    }

    @Override
    public boolean hasDeeplinkScooterId() {
        return getSharedPrefs().contains(PREF_DEEPLINK_SCOOTER_ID);
    }

    @Override
    public boolean hasDeeplinkMissionId() {
        return getSharedPrefs().contains(PREF_DEEPLINK_MISSION_ID);
    }

    @Override
    public boolean hasDeeplinkSnippetId() {
        return getSharedPrefs().contains(PREF_DEEPLINK_SNIPPET_ID);
    }

    @Override
    public boolean hasDeeplinkPanelId() {
        return getSharedPrefs().contains(PREF_DEEPLINK_PANEL_ID);
    }

    @Override
    public boolean hasDeeplinkOpenUploads() {
        return getSharedPrefs().contains(PREF_DEEPLINK_OPEN_UPLOADS);
    }

    @Override
    public void setDeeplinkScreenerId(long value) {
        edit().putLong(PREF_DEEPLINK_SCREENER_ID, value).apply();
    }

    @Override
    public void setDeeplinkScooterId(long value) {
        edit().putLong(PREF_DEEPLINK_SCOOTER_ID, value).apply();
    }

    @Override
    public void setDeeplinkMissionId(long value) {
        edit().putLong(PREF_DEEPLINK_MISSION_ID, value).apply();
    }

    @Override
    public void setDeeplinkSnippetId(long value) {
        edit().putLong(PREF_DEEPLINK_SNIPPET_ID, value).apply();
    }

    @Override
    public void setDeeplinkPanelId(long value) {
        edit().putLong(PREF_DEEPLINK_PANEL_ID, value).apply();
    }

    @Override
    public void setDeeplinkOpenUploads(boolean value) {
        edit().putBoolean(PREF_DEEPLINK_OPEN_UPLOADS, value).apply();
    }

    /**
     * Returns -1 when absent; callers must check the has* method to tell an absent id from a
     * stored -1.
     */
    @Override
    public long getDeeplinkScreenerId() {
        return getSharedPrefs().getLong(PREF_DEEPLINK_SCREENER_ID, -1);
    }

    @Override
    public long getDeeplinkScooterId() {
        return getSharedPrefs().getLong(PREF_DEEPLINK_SCOOTER_ID, -1);
    }

    @Override
    public long getDeeplinkMissionId() {
        return getSharedPrefs().getLong(PREF_DEEPLINK_MISSION_ID, -1);
    }

    @Override
    public long getDeeplinkSnippetId() {
        return getSharedPrefs().getLong(PREF_DEEPLINK_SNIPPET_ID, -1);
    }

    @Override
    public long getDeeplinkPanelId() {
        return getSharedPrefs().getLong(PREF_DEEPLINK_PANEL_ID, -1);
    }

    @Override
    public boolean getDeeplinkOpenUploads() {
        return getSharedPrefs().getBoolean(PREF_DEEPLINK_OPEN_UPLOADS, false);
    }

    /**
     * Removes all six deeplink keys in one edit, so hasDeeplinkData returns false afterwards.
     */
    @Override
    public void clearDeeplinkData() {
        edit().remove(PREF_DEEPLINK_SCREENER_ID)
                .remove(PREF_DEEPLINK_SCOOTER_ID)
                .remove(PREF_DEEPLINK_MISSION_ID)
                .remove(PREF_DEEPLINK_SNIPPET_ID)
                .remove(PREF_DEEPLINK_PANEL_ID)
                .remove(PREF_DEEPLINK_OPEN_UPLOADS)
                .apply();
    }

    @Override
    public boolean seenPayPayBanner() {
        return getSharedPrefs().getBoolean(PREF_SEEN_PAYPAL_BANNER, false);
    }

    @Override
    public void markPayPayBannerSeen() {
        edit().putBoolean(PREF_SEEN_PAYPAL_BANNER, true).apply();
    }

    @Override
    public boolean hasSeenExplorer() {
        return getSharedPrefs().getBoolean(PREF_SEEN_EXPLORER, false);
    }

    @Override
    public void markLiveMissionCoachmarkSeen() {
        edit().putBoolean(PREF_SEEN_LIVE_MISSION_COACHMARK, true).apply();
    }

    @Override
    public boolean hasSeenLiveMissionCoachmark() {
        return getSharedPrefs().getBoolean(PREF_SEEN_LIVE_MISSION_COACHMARK, false);
    }

    @Override
    public void markLiveScreenShareCoachmarkSeen() {
        edit().putBoolean(PREF_SEEN_LIVE_SCREENSHARE_COACHMARK, true).apply();
    }

    @Override
    public boolean hasSeenLiveScreenshareCoachmark() {
        return getSharedPrefs().getBoolean(PREF_SEEN_LIVE_SCREENSHARE_COACHMARK, false);
    }

    @Override
    public void markExplorerSeen() {
        edit().putBoolean(PREF_SEEN_EXPLORER, true).apply();
    }

    @Override
    public boolean hasSeenNewQuickTasks() {
        return getSharedPrefs().getBoolean(PREF_SEEN_NEW_QUICK_TASKS, false);
    }

    @Override
    public void markNewQuickTasksSeen() {
        edit().putBoolean(PREF_SEEN_NEW_QUICK_TASKS, true).apply();
    }

    @Override
    public boolean hasSeenNewUserRewards() {
        return getSharedPrefs().getBoolean(PREF_SEEN_NEW_USER_REWARDS, false);
    }

    @Override
    public void markNewUserRewardsSeen() {
        edit().putBoolean(PREF_SEEN_NEW_USER_REWARDS, true).apply();
    }

    @Override
    public boolean hasSeenLocationTracking() {
        return getSharedPrefs().getBoolean(PREF_LOCATION_TRACKING, false);
    }

    @Override
    public void markLocationTrackingSeen() {
        edit().putBoolean(PREF_LOCATION_TRACKING, true).apply();
    }

    @Override
    public boolean hasSentTimezone() {
        return getSharedPrefs().getBoolean(PREF_TIMEZONE_SENT, false);
    }

    @Override
    public void markTimezoneSent() {
        edit().putBoolean(PREF_TIMEZONE_SENT, true).apply();
    }

    @Override
    public void saveMinVersionSupported(String minVersionSupported) {
        edit().putString(PREF_MIN_VERSION_SUPPORTED, minVersionSupported).apply();
    }

    @Override
    public String getMinVersionSupported() {
        return getSharedPrefs().getString(PREF_MIN_VERSION_SUPPORTED, null);
    }

    @Override
    public void saveFlagFailUploads(boolean failed) {
        edit().putBoolean(PREF_FLAG_FAIL_UPLOADS, failed).apply();
    }

    @Override
    public boolean getFlagFailUploads() {
        return getSharedPrefs().getBoolean(PREF_FLAG_FAIL_UPLOADS, false);
    }

    @Override
    public void saveFlagFailUploadsEtag(boolean value) {
        edit().putBoolean(PREF_FLAG_FAIL_UPLOADS_ETAG, value).apply();
    }

    @Override
    public boolean getFlagFailUploadsEtag() {
        return getSharedPrefs().getBoolean(PREF_FLAG_FAIL_UPLOADS_ETAG, false);
    }

    @Override
    public void saveFlagFailStimFetching(boolean value) {
        edit().putBoolean(PREF_FLAG_FAIL_STIM_FETCHING, value).apply();
    }

    @Override
    public boolean getFlagFailStimFetching() {
        return getSharedPrefs().getBoolean(PREF_FLAG_FAIL_STIM_FETCHING, false);
    }

    @Override
    public void markSeenUYOSRCoachmark() {
        edit().putBoolean(PREF_SEEN_UYO_SR_COACHMARK, true).apply();
    }

    @Override
    public boolean hasSeenUYOSRCoachmark() {
        return getSharedPrefs().getBoolean(PREF_SEEN_UYO_SR_COACHMARK, false);
    }

    @Override
    public boolean hasSeenDiaryMissionCoachmark() {
        return getSharedPrefs().getBoolean(PREF_SEEN_DIARY_MISSION_COACHMARK, false);
    }

    @Override
    public void markDiaryMissionCoachmarkSeen() {
        edit().putBoolean(PREF_SEEN_DIARY_MISSION_COACHMARK, true).apply();
    }

    @Override
    public boolean hasSeenGettingStartedCoachmark() {
        return getSharedPrefs().getBoolean(PREF_SEEN_GETTING_STARTED_COACHMARK, false);
    }

    @Override
    public void markGettingStartedCoachmarkSeen() {
        edit().putBoolean(PREF_SEEN_GETTING_STARTED_COACHMARK, true).apply();
    }

    @Override
    public boolean hasSeenHybridDiaryCoachmark() {
        return getSharedPrefs().getBoolean(PREF_SEEN_HYBRID_DIARY_COACHMARK, false);
    }

    @Override
    public void markHybridDiaryCoachmarkSeen() {
        edit().putBoolean(PREF_SEEN_HYBRID_DIARY_COACHMARK, true).apply();
    }

    @Override
    public boolean hasSeenInternationalBottomSheet() {
        return getSharedPrefs().getBoolean(PREF_SEEN_INTERNATIONAL_BOTTOM_SHEET, false);
    }

    @Override
    public void markInternationalBottomSheetSeen() {
        edit().putBoolean(PREF_SEEN_INTERNATIONAL_BOTTOM_SHEET, true).apply();
    }

    @Override
    public void saveKey(String key) {
        edit().putString(PREF_KEY, key).apply();
    }

    @Override
    public String getKey() {
        return getSharedPrefs().getString(PREF_KEY, null);
    }

    /**
     * PREF_APP_RUN is a long counter raised by setAppFinished; at least 1 means one run has been
     * recorded.
     */
    @Override
    public boolean isAppFirstRunFinished() {
        return getSharedPrefs().getLong(PREF_APP_RUN, 0) >= 1;
    }

    /**
     * Returns whole days since the stored application time. With nothing stored, the timestamp is
     * 0, so the result is the number of days since the epoch.
     */
    @Override
    public Long getLastApplicationDateInDays() {
        // The stored value is epoch milliseconds, written either from the device clock or from a
        // parsed yyyy-MM-dd date at local midnight.
        long prefTimeStamp = getSharedPrefs().getLong(PREF_LAST_APPLICATION_SEND, 0);
        Date lastApplyDate = new Date(prefTimeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lastApplyDate);
        // TimeUnit.toDays truncates, so a gap of 36 hours gives 1 and a gap of 23 hours gives 0; a
        // stored time in the future gives a negative delta.
        long delta = Calendar.getInstance().getTimeInMillis() - calendar.getTimeInMillis();
        return TimeUnit.MILLISECONDS.toDays(delta);
    }

    /**
     * Stores the current time in epoch milliseconds, unlike the seconds-based timestamps used for
     * sync and push registration.
     */
    @Override
    public void setLastApplicationDateLocal() {

        Date date = new Date(System.currentTimeMillis());
        edit().putLong(PREF_LAST_APPLICATION_SEND, date.getTime()).apply();
    }

    /**
     * Accepts a yyyy-MM-dd string and stores it as epoch milliseconds at midnight in the device's
     * default time zone. A null argument removes the stored date instead.
     */
    @Override
    public void setLastApplicationDate(String applicationDate) {
        // Removal means getLastApplicationDateInDays then reads 0 and measures from the epoch.
        if (applicationDate == null) {
            edit().remove(PREF_LAST_APPLICATION_SEND).apply();
            return;
        }

        // Locale.US fixes digit and field parsing regardless of the device locale. A new formatter
        // is built on every call, so no formatter instance is shared between threads.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            final Date date = format.parse(applicationDate);
            // On a parse failure the method logs and returns without writing, so any previously
            // stored date stays as it was.
            if (date == null) {
                Timber.e("Failed to convert last application date %s", applicationDate);
                return;
            }

            edit().putLong(PREF_LAST_APPLICATION_SEND, date.getTime()).apply();
        } catch (ParseException e) {
            Timber.e(e, "failed to convert and save last application %s", applicationDate);
        }
    }

    @Override
    public void setBoosterBannerClicked() {
        edit().putBoolean(BOOSTER_BANNER_CLICKED, true).apply();
    }

    @Override
    public boolean getBoosterBannerClicked() {
        return getSharedPrefs().getBoolean(BOOSTER_BANNER_CLICKED, false);
    }

    @Override
    public void setXTActivationBannerShownTimestamp(long timestamp) {
        edit().putLong(XT_ACTIVATION_BANNER_SHOWN_TIMESTAMP, timestamp).apply();
    }

    @Override
    public long getXTActivationBannerShownTimestamp() {
        return getSharedPrefs().getLong(XT_ACTIVATION_BANNER_SHOWN_TIMESTAMP, 0);
    }

    @Override
    public void setXTConnectedBannerDismissed() {
        edit().putBoolean(XT_CONNECTED_BANNER_DISMISSED, true).apply();
    }

    @Override
    public boolean getXTConnectedBannerDismissed() {
        return getSharedPrefs().getBoolean(XT_CONNECTED_BANNER_DISMISSED, false);
    }

    @Override
    public void setFirstDiaryQuestionAnswered() {
        edit().putBoolean(FIRST_DIARY_QUESTION_ANSWERED, true).apply();
    }

    @Override
    public boolean getFirstDiaryQuestionAnswered() {
        return getSharedPrefs().getBoolean(FIRST_DIARY_QUESTION_ANSWERED, false);
    }

    @Override
    public void madeFirstExpressV2Entry() {
        edit().putBoolean(HAS_MADE_FIRST_EXPRESS_V2_ENTRY, true).apply();
    }

    @Override
    public boolean hasMadeFirstExpressV2Entry() {
        return getSharedPrefs().getBoolean(HAS_MADE_FIRST_EXPRESS_V2_ENTRY, false);
    }

    /**
     * Reads the run counter and stores it plus one; from unset the first call stores 1, which
     * makes isAppFirstRunFinished true, and the second stores 2.
     */
    @Override
    public void setAppFinished() {
        long count = getSharedPrefs().getLong(PREF_APP_RUN, 0);
        edit().putLong(PREF_APP_RUN, count + 1).apply();
    }

    /**
     * True once setAppFinished has run at least twice; logout removes the counter, so both checks
     * reset to false.
     */
    @Override
    public boolean isAppSecondRunFinish() {
        return getSharedPrefs().getLong(PREF_APP_RUN, 0) >= 2;
    }

    @Override
    public void setFingerprint(String fingerprint) {
        getSharedPrefs().edit().putString(FINGERPRINT, fingerprint).apply();
    }

    @Override
    public String getFingerprint() {
        return getSharedPrefs().getString(FINGERPRINT, null);
    }

    /**
     * Removes the value and its sent flag together, so a new fingerprint set later will report
     * hasSentFingerprint false until markFingerprintSent.
     */
    @Override
    public void clearFingerprint() {
        getSharedPrefs().edit().remove(FINGERPRINT).remove(FINGERPRINT_SENT).apply();
    }

    @Override
    public boolean hasSentFingerprint() {
        return getSharedPrefs().getBoolean(FINGERPRINT_SENT, false);
    }

    @Override
    public void markFingerprintSent() {
        getSharedPrefs().edit().putBoolean(FINGERPRINT_SENT, true).apply();
    }

    @Override
    public boolean hasSeenReferralDialog() {
        return getSharedPrefs().getBoolean(HAS_SEEN_REFERRAL_DIALOG, false);
    }

    @Override
    public void markReferralDialogSeen() {
        edit().putBoolean(HAS_SEEN_REFERRAL_DIALOG, true).apply();
    }

    @Override
    public void setCampaignSlug(String campaignSlug) {
        edit().putString(CAMPAIGN_SLUG, campaignSlug).apply();
    }

    @Override
    public void setReferrerToken(String referrerToken) {
        edit().putString(REFERRER_TOKEN, referrerToken).apply();
    }

    @Override
    public String getCampaignSlug() {
        return getSharedPrefs().getString(CAMPAIGN_SLUG, null);
    }

    @Override
    public String getReferrerToken() {
        return getSharedPrefs().getString(REFERRER_TOKEN, null);
    }

    /**
     * Removes all four referral keys in one edit: the campaign slug, the referrer token, the saved
     * referral data and the needs-to-send flag.
     */
    @Override
    public void clearReferrerData() {
        edit().remove(CAMPAIGN_SLUG)
                .remove(REFERRER_TOKEN)
                .remove(PREF_REFERRAL_DATA)
                .remove(PREF_NEEDS_TO_SEND_REFERRAL_DATA)
                .apply();
    }

    @Override
    public boolean hasSeenUsabilityTutorial() {
        return getSharedPrefs().getBoolean(PREF_SEEN_USABILITY_TUTORIAL, false);
    }

    @Override
    public void markUsabilityTutorialSeen() {
        edit().putBoolean(PREF_SEEN_USABILITY_TUTORIAL, true).apply();
    }

    @Override
    public void skipUpdateCheck(boolean shouldSkip) {
        edit().putBoolean(PREF_SHOULD_SKIP_UPDATE_CHECK, shouldSkip).apply();
    }

    @Override
    public boolean shouldSkipUpdateCheck() {
        return getSharedPrefs().getBoolean(PREF_SHOULD_SKIP_UPDATE_CHECK, false);
    }

    @Override
    public void saveReferralData(String data) {
        edit().putString(PREF_REFERRAL_DATA, data).apply();
    }

    @Override
    public String getReferralData() {
        return getSharedPrefs().getString(PREF_REFERRAL_DATA, null);
    }

    @Override
    public void saveNeedsToSendReferralData(boolean hasData) {
        edit().putBoolean(PREF_NEEDS_TO_SEND_REFERRAL_DATA, hasData).apply();
    }

    @Override
    public boolean needsToSendReferralData() {
        return getSharedPrefs().getBoolean(PREF_NEEDS_TO_SEND_REFERRAL_DATA, false);
    }

    /**
     * Key builders append the id's decimal text to the prefix; a negative id keeps its minus sign,
     * for example -3 gives last_url_submission_-3.
     */
    private String buildSubmissionLastUrlKey(long submissionId) {
        return PREF_SUBMISSION_LAST_URL + submissionId;
    }

    private String buildSubmissionLastUrlRequiresAuthKey(long submissionId) {
        return PREF_SUBMISSION_LAST_URL_REQUIRES_AUTH + submissionId;
    }

    private String buildSubmissionShowNavKey(long submissionId) {
        return PREF_SUBMISSION_SHOW_NAV + submissionId;
    }

    /**
     * Writes the URL and both flags for one submission in a single edit, so readers never see a
     * new URL paired with flags from an earlier save.
     */
    @Override
    public void saveLastUrlForSubmission(long submissionId, String url, boolean requiresAuth, boolean showNav) {
        String lastUrlKey = buildSubmissionLastUrlKey(submissionId);
        String lastUrlRequiresKey = buildSubmissionLastUrlRequiresAuthKey(submissionId);
        String showNavKey = buildSubmissionShowNavKey(submissionId);
        edit().putString(lastUrlKey, url)
                .putBoolean(lastUrlRequiresKey, requiresAuth)
                .putBoolean(showNavKey, showNav)
                .apply();
    }

    /**
     * Clears all three keys for the submission together; afterwards the URL reads as null and both
     * flags read as false.
     */
    @Override
    public void removeLastUrlForSubmission(long submissionId) {
        String lastUrlKey = buildSubmissionLastUrlKey(submissionId);
        String lastUrlRequiresKey = buildSubmissionLastUrlRequiresAuthKey(submissionId);
        String showNavKey = buildSubmissionShowNavKey(submissionId);
        edit().remove(lastUrlKey)
                .remove(lastUrlRequiresKey)
                .remove(showNavKey)
                .apply();
    }

    /**
     * Returns null when nothing was saved for this submission or after removeLastUrlForSubmission.
     */
    @Override
    public String getLastUrlForSubmission(long submissionId) {
        String lastUrlKey = buildSubmissionLastUrlKey(submissionId);
        return getSharedPrefs().getString(lastUrlKey, null);
    }

    /**
     * Defaults to false when unset, so a missing entry reads as no authentication needed.
     */
    @Override
    public boolean getLastUrlRequiresAuthForSubmission(long submissionId) {
        String lastUrlRequiresKey = buildSubmissionLastUrlRequiresAuthKey(submissionId);
        return getSharedPrefs().getBoolean(lastUrlRequiresKey, false);
    }

    @Override
    public boolean getShowNavForSubmission(long submissionId) {
        String showNavKey = buildSubmissionShowNavKey(submissionId);
        return getSharedPrefs().getBoolean(showNavKey, false);
    }

    /**
     * Same key scheme as the submission builders, using the snippet prefixes; for example snippet
     * 5 gives last_url_snippet_5.
     */
    private String buildSnippetLastUrlKey(long snippetId) {
        return PREF_SNIPPET_LAST_URL + snippetId;
    }

    private String buildSnippetLastUrlRequriesAuthKey(long snippetId) {
        return PREF_SNIPPET_LAST_URL_REQUIRES_AUTH + snippetId;
    }

    private String buildSnippetShowNavKey(long snippetId) {
        return PREF_SNIPPET_SHOW_NAV + snippetId;
    }

    /**
     * Saves URL, auth flag and nav flag for one snippet in a single edit, mirroring
     * saveLastUrlForSubmission.
     */
    @Override
    public void saveLastUrlForSnippet(long snippetId, String url, boolean requiresAuth, boolean showNav) {

        String lastUrlKey = buildSnippetLastUrlKey(snippetId);
        String urlRequiresKey = buildSnippetLastUrlRequriesAuthKey(snippetId);
        String showNavKey = buildSnippetShowNavKey(snippetId);

        edit().putString(lastUrlKey, url)
                .putBoolean(urlRequiresKey, requiresAuth)
                .putBoolean(showNavKey, showNav)
                .apply();
    }

    @Override
    public void removeLastUrlForSnippet(long snippetId) {

        String lastUrlKey = buildSnippetLastUrlKey(snippetId);
        String urlRequiresKey = buildSnippetLastUrlRequriesAuthKey(snippetId);
        String showNavKey = buildSnippetShowNavKey(snippetId);

        edit().remove(lastUrlKey)
                .remove(urlRequiresKey)
                .remove(showNavKey)
                .apply();
    }

    @Override
    public String getLastUrlForSnippet(long snippetId) {
        String lastUrlKey = buildSnippetLastUrlKey(snippetId);
        return getSharedPrefs().getString(lastUrlKey, null);
    }

    @Override
    public boolean getLastUrlRequiresAuthForSnippet(long snippetId) {
        String urlRequiresKey = buildSnippetLastUrlRequriesAuthKey(snippetId);
        return getSharedPrefs().getBoolean(urlRequiresKey, false);
    }

    @Override
    public boolean getShowNavForSnippet(long snippetId) {
        String showNavKey = buildSnippetShowNavKey(snippetId);
        return getSharedPrefs().getBoolean(showNavKey, false);
    }

    @Override
    public void setTaskStarted(boolean shouldMarkAsStarted) {
        edit().putBoolean(PREF_TASK_STARTED, shouldMarkAsStarted).apply();
    }

    @Override
    public boolean isTaskStarted() {
        return getSharedPrefs().getBoolean(PREF_TASK_STARTED, false);
    }

    private String buildSubmissionRecordingStartedKey(long submissionId) {
        return PREF_SUBMISSION_RECORDING_STARTED + submissionId;
    }

    /**
     * Uses commit(), so the marker is written to storage before this returns, not queued for a
     * later background write.
     */
    @Override
    public void markUsabilitySubmissionRecordingStarted(long submissionId) {
        String submissionRecordingStartedKey = buildSubmissionRecordingStartedKey(submissionId);
        // The boolean result of commit() is discarded, so a failed write goes unreported to the
        // caller.
        edit().putBoolean(submissionRecordingStartedKey, true).commit();
    }

    /**
     * Removes the marker rather than storing false, which keeps the key out of
     * getUsabilitySubmissionsWithRecordingStarted.
     */
    @Override
    public void markUsabilitySubmissionRecordingFinished(long submissionId) {
        String submissionRecordingStartedKey = buildSubmissionRecordingStartedKey(submissionId);
        edit().remove(submissionRecordingStartedKey).commit();
    }

    /**
     * True when the marker is absent or false, so a submission whose recording was never started
     * also counts as finished.
     */
    @Override
    public boolean didUsabilitySubmissionRecordingFinish(long submissionId) {
        String key = buildSubmissionRecordingStartedKey(submissionId);
        return !getSharedPrefs().getBoolean(key, false);
    }

    /**
     * Scans every stored key for the recording prefix and parses the rest as a submission id; the
     * order of the result follows getAll()'s key set, which is not sorted.
     */
    @Override
    public List<Long> getUsabilitySubmissionsWithRecordingStarted() {
        SharedPreferences prefs = getSharedPrefs();
        List<Long> submissionsWithRecording = new LinkedList<>();

        // getAll() returns a snapshot, so keys written after this point are not seen by this scan.
        for (String key : prefs.getAll().keySet()) {
            if (key.startsWith(PREF_SUBMISSION_RECORDING_STARTED)) {
                try {
                    // For submission_recording_started_15 the substring after the prefix is 15; a
                    // suffix that is not a valid long makes parseLong throw, and that key is
                    // logged and skipped.
                    long submissionId = Long.parseLong(key.substring(PREF_SUBMISSION_RECORDING_STARTED.length()));
                    submissionsWithRecording.add(submissionId);
                } catch (Exception e) {
                    Timber.e(e, "Failed to extract submission ID from: %s", key);
                }
            }
        }

        return submissionsWithRecording;
    }

    /**
     * Parses a yyyy-MM-dd string to local midnight and stores it as epoch milliseconds with
     * commit(); String.valueOf turns a null argument into the text null, which fails to parse and
     * is only logged.
     */
    @Override
    public void setLastSeenUpdateProfileDate(String lastSeenUpdateProfileDialog) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            final Date date = format.parse(String.valueOf(lastSeenUpdateProfileDialog));
            if (date == null) {
                Timber.e("failed to convert and save last seen profile update dialog %s", lastSeenUpdateProfileDialog);
                return;
            }
            // Written only after a successful parse; on failure the earlier stored date is left in
            // place.
            edit().putLong(PREF_UPDATE_PROFILE_SEEN_DATE, date.getTime()).commit();
        } catch (ParseException e) {
            Timber.e(e, "failed to convert and save last seen profile update dialog %s", lastSeenUpdateProfileDialog);
        }
    }

    /**
     * Returns the stored date, or the epoch instant when nothing has been saved, since the missing
     * value reads as 0.
     */
    @Override
    public Date getLastSeenUpdateProfileDate() {
        // Setting the Calendar from the Date and reading it back yields the same instant, so the
        // result equals new Date(prefTimeStamp).
        long prefTimeStamp = getSharedPrefs().getLong(PREF_UPDATE_PROFILE_SEEN_DATE, 0);
        Date lastRequestedMissionDate = new Date(prefTimeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(lastRequestedMissionDate);

        return calendar.getTime();
    }
}
