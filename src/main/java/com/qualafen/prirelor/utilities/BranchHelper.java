/*
 * Resolves a Branch deep link at app start and tells a DeeplinkListener what to open.
 * checkForDeferredBranchDeeplink starts a Branch session with the launching intent's data. Its
 * callback sends a universal object to parseBranchObjectAndTakeAction and anything else to
 * handleNoDeeplink. Parsing reads the object's custom metadata and writes referral data, campaign
 * and referral tokens and numeric ids into Prefs, then picks handleDeeplink or handleNoDeeplink.
 * The listener receives only intents, while the ids are left in Prefs.
 */
package com.qualafen.prirelor.utilities;

import android.app.Activity;
import android.content.Intent;

import com.prirelor.core.ContextProvider;
import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.prirelor.core.user.UserManager;
import com.qualafen.prirelor.utilities.routing.deeplinks.DeeplinkUtils;
import com.qualafen.prirelor.workers.AppInstallReferrerWorker;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import timber.log.Timber;

public class BranchHelper {

    /**
     * Custom-metadata keys read from the Branch universal object; they must match the keys set on
     * the link.
     */
    private static final String REFERRAL_TOKEN = "referral_token";
    private static final String PRIRELOR_SHORT_TOKEN = "prirelor_short_token";
    private static final String PRIRELOR_MISSION_ID = "prirelor_mission_id";

    // Both screener keys are supported, but the prirelor_* version takes precedence
    private static final String PRIRELOR_SCREENER_ID_NEW = "prirelor_screener_id";
    private static final String PRIRELOR_SCREENER_ID_OLD = "screener_id";

    private static final String PRIRELOR_SCOOTER_ID = "prirelor_scooter_id";
    private static final String PRIRELOR_SNIPPET_ID = "prirelor_snippet_id";
    private static final String PRIRELOR_OPEN_UPLOADS = "prirelor_open_uploads";
    private static final String CAMPAIGN_SLUG = "campaign_slug";

    /**
     * Pass the Activity that received the launch intent, since that intent's data URI is handed to
     * the session. The listener is called from the Branch callback and may be null, in which case
     * nothing is reported.
     */
    public static void checkForDeferredBranchDeeplink(final Activity activity, final UserManager userManager, final DeeplinkListener listener) {
        final Intent activityIntent = activity.getIntent();

        // Don't retry the Branch session request
        Branch.getInstance().setRetryCount(0);

        Branch.sessionBuilder(activity).withCallback((object, linkProperties, error) -> {
            Timber.d("DeepLink: onInitFinished");
            // An error or a null object both count as no deep link; any error is only logged.
            if (error == null && object != null) {
                Timber.d("DeepLink: universal obj");
                parseBranchObjectAndTakeAction(activity, userManager, object, listener);

            } else {
                Timber.d("DeepLink: non-branch");
                handleNoDeeplink(error, listener);
            }
        }).withData(activityIntent.getData()).init();
    }

    private static void parseBranchObjectAndTakeAction(final Activity activity, final UserManager userManager, final BranchUniversalObject object, final DeeplinkListener listener) {
        Timber.d("Branch SDK - GOT UNIVERSAL OBJECT");
        HashMap<String, String> metadata = object.getContentMetadata().getCustomMetadata();

        // Always hand the metadata over for saving before anything else
        saveMetadata(metadata, userManager);

        // Read early because a short token alone forces a deep link; see the override below.
        String short_token = metadata.get(PRIRELOR_SHORT_TOKEN);
        checkForReferrals(metadata);

        String missionId = metadata.get(PRIRELOR_MISSION_ID);

        // If we have both, the new value takes precedence over the old one
        String screenerId = metadata.get(PRIRELOR_SCREENER_ID_OLD);
        // Example: with screener_id=5 and prirelor_screener_id=9 the id is 9, and with only
        // screener_id=5 it stays 5. containsKey is used, so the new key overrides the old one even
        // when it maps to null.
        if (metadata.containsKey(PRIRELOR_SCREENER_ID_NEW)) {
            screenerId = metadata.get(PRIRELOR_SCREENER_ID_NEW);
        }

        String scooterId = metadata.get(PRIRELOR_SCOOTER_ID);
        String snippetId = metadata.get(PRIRELOR_SNIPPET_ID);
        String openUploads = metadata.get(PRIRELOR_OPEN_UPLOADS);

        boolean noDeeplink = false;
        // Only when all five values are absent is the canonical URL considered.
        if (missionId == null && screenerId == null && scooterId == null && snippetId == null && openUploads == null) {
            // No ids in the metadata, so check whether the canonical url is a panel link
            String canonicalUrl = object.getCanonicalUrl();
            // A panel URL counts as a deep link even though no id came from the metadata.
            if (DeeplinkUtils.isPanelDetailUrl(canonicalUrl)) {
                DeeplinkUtils.extractAndSavePanelIdFromDeeplink(canonicalUrl);
            } else {
                noDeeplink = true;
            }
        } else {
            // Save the ids from the metadata to Prefs
            saveDeeplinkData(screenerId, scooterId, missionId, snippetId, openUploads);
        }
        // A short token overrides the result: with a token, noDeeplink becomes false even when no
        // id or panel URL was found, and without one the earlier result stands. Example: metadata
        // holding only prirelor_short_token leads to handleDeeplink with that token.
        noDeeplink = short_token == null ? noDeeplink : false;

        if (noDeeplink) {
            handleNoDeeplink(null, listener);
        } else {
            // justLoggedIn is false on this path, so the home intent carries
            // USER_JUST_LOGGED_IN=false.
            handleDeeplink(activity, false, short_token, listener);
        }
    }

    /**
     * Save campaign slug and referral token from the metadata
     */
    private static void checkForReferrals(HashMap<String, String> metadata) {
        if (metadata == null) {
            return;
        }
        String couponCode = metadata.get(CAMPAIGN_SLUG);
        String referralToken = metadata.get(REFERRAL_TOKEN);

        // Both prefs are written when either value is present, so a missing one is passed as null.
        if (couponCode != null || referralToken != null) {
            Prefs.setCampaignSlug(couponCode);
            Prefs.setReferrerToken(referralToken);
        }
    }

    /**
     * Each id is parsed as a long on its own, and a non-numeric id is logged and skipped without
     * affecting the others. Example: screener 12 and mission abc store screener 12 and skip the
     * mission.
     */
    private static void saveDeeplinkData(String screenerId, String scooterId, String missionId, String snippetId, String openUploads) {
        if (screenerId != null) {
            try {
                Prefs.setDeeplinkScreenerId(Long.parseLong(screenerId));
            } catch (NumberFormatException e) {
                Timber.e(e, "screener id is not a number: %s", screenerId);
            }
        }
        if (scooterId != null) {
            try {
                Prefs.setDeeplinkScooterId(Long.parseLong(scooterId));
            } catch (NumberFormatException e) {
                Timber.e(e, "scooter id is not a number: %s", scooterId);
            }
        }
        if (missionId != null) {
            try {
                Prefs.setDeeplinkMissionId(Long.parseLong(missionId));
            } catch (NumberFormatException e) {
                Timber.e(e, "mission id is not a number: %s", missionId);
            }
        }
        if (snippetId != null) {
            try {
                Prefs.setDeeplinkSnippetId(Long.parseLong(snippetId));
            } catch (NumberFormatException e) {
                Timber.e(e, "snippet id is not a number: %s", snippetId);
            }
        }
        // Only a true value sets the flag, and Boolean.parseBoolean ignores case. False or other
        // text leaves the pref untouched.
        if (openUploads != null && Boolean.parseBoolean(openUploads)) {
            Prefs.setDeeplinkOpenUploads(true);
        }
    }


    private static void handleDeeplink(final Activity activity, final boolean justLoggedIn, String short_token, final DeeplinkListener listener) {
        Track.log(Event.create("OpenedBranchDeeplink"));

        // Without a token the listener gets a single home intent; with one it gets the stack
        // IntentHelper builds for exchanging that token.
        if (short_token == null) {
            Intent homeIntent = IntentHelper.getHomeIntent(activity);
            homeIntent.putExtra("USER_JUST_LOGGED_IN", justLoggedIn);
            if (listener != null) {
                listener.hasDeeplink(homeIntent);
            }
        } else {
            Intent[] withdrawnInvitationIntents = IntentHelper.buildMagicTokenExchangeStack(activity, short_token);
            if (listener != null) {
                listener.hasDeeplink(withdrawnInvitationIntents);
            }
        }
    }

    private static void handleNoDeeplink(BranchError error, final DeeplinkListener listener) {
        if (error != null) {
            Timber.e("BRANCH ERROR %s", error.toString());
        }

        if (listener != null) {
            listener.noDeeplink();
        }
    }

    /**
     * While no user is logged in, saves the metadata without the short token to Prefs as referral data
     * and queues it to be sent.
     */
    private static void saveMetadata(Map<String, String> rawMetadata, UserManager userManager) {
        if (!userManager.isUserLoggedIn()) {
            // Copied so that removing the short token leaves the map that
            // parseBranchObjectAndTakeAction reads afterwards unchanged. Example:
            // {prirelor_mission_id=7, prirelor_short_token=x} is stored as
            // {"prirelor_mission_id":"7"}.
            Map<String, String> metadata = new HashMap<>(rawMetadata);
            metadata.remove(PRIRELOR_SHORT_TOKEN);
            String referralJson = new JSONObject(metadata).toString();
            Prefs.saveReferralData(referralJson);
            Prefs.saveNeedsToSendReferralData(true);
            AppInstallReferrerWorker.queueRequest(ContextProvider.get());
        }
    }

    /**
     * For each handled result at most one method is called. The array form receives the
     * token-exchange stack and the single form the home intent.
     */
    public interface DeeplinkListener {
        void hasDeeplink(Intent intent);
        void hasDeeplink(Intent[] intents);
        void noDeeplink();
    }
}
