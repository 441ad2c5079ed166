/*
 * Builds the Android intents that open the app's screens and a few system actions (browser, email,
 * calendar, app settings), so every caller uses the same extra keys and flags. Most methods create
 * an explicit intent for one activity class and attach ids under the string constants declared at
 * the top; the rest hand off to factory methods on the target activities. The rebuild and build
 * methods chain these single-screen builders into ordered intent arrays, first element at the root
 * and last on top, to recreate a back stack under a deep-linked screen. All members are static and
 * share no state; only the in-app browser methods start anything themselves.
 */
package com.qualafen.prirelor.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;
import android.provider.Settings;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.prirelor.core.db.model.MissionableType;
import com.prirelor.core.db.model.Session;
import com.prirelor.core.features.FeatureFlag;
import com.prirelor.core.features.IFeatures;
import com.prirelor.researchkit.ResearchKit;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.activities.AccessGuardActivity;
import com.qualafen.prirelor.activities.AccessGuardConfig;
import com.qualafen.prirelor.activities.ConsentActivity;
import com.qualafen.prirelor.activities.CountryCodeSelectionActivity;
import com.qualafen.prirelor.activities.CountrySelectionActivity;
import com.qualafen.prirelor.activities.DiaryMissionCoachmarkActivity;
import com.qualafen.prirelor.activities.GettingStartedActivity;
import com.qualafen.prirelor.activities.HomeActivity;
import com.qualafen.prirelor.activities.HybridMissionCoachmarkActivity;
import com.qualafen.prirelor.activities.MaintenanceActivity;
import com.qualafen.prirelor.activities.NotificationsActivity;
import com.qualafen.prirelor.activities.RootActivity;
import com.qualafen.prirelor.activities.ScooterRewardResultsActivity;
import com.qualafen.prirelor.activities.StateSelectionActivity;
import com.qualafen.prirelor.activities.boosters.BoostersActivity;
import com.qualafen.prirelor.activities.carddetails.MessagesActivity;
import com.qualafen.prirelor.activities.carddetails.missions.MissionDetailActivity;
import com.qualafen.prirelor.activities.carddetails.missions.MissionEntriesActivity;
import com.qualafen.prirelor.activities.carddetails.missions.MissionHybridHandOffActivity;
import com.qualafen.prirelor.activities.carddetails.missions.MissionInformationActivity;
import com.qualafen.prirelor.activities.carddetails.scooter.ScooterDeeplinkActivity;
import com.qualafen.prirelor.activities.carddetails.scooter.ScooterDetailActivity;
import com.qualafen.prirelor.activities.carddetails.screener.ScreenerDetailActivity;
import com.qualafen.prirelor.activities.login.AuthActivity;
import com.qualafen.prirelor.activities.login.ExplorerActivity;
import com.qualafen.prirelor.activities.login.ForgotPasswordActivity;
import com.qualafen.prirelor.activities.profile.EditProfileActivity;
import com.qualafen.prirelor.activities.profile.ProfileActivity;
import com.qualafen.prirelor.activities.settings.ChangePasswordActivity;
import com.qualafen.prirelor.activities.settings.UploadProgressActivity;
import com.qualafen.prirelor.features.live.detail.LiveDetailActivity;
import com.qualafen.prirelor.features.live.detail.LiveMissionCoachmarkActivity;
import com.qualafen.prirelor.features.live.detail.LiveScreenshareCoachmarkActivity;
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackActivity;
import com.qualafen.prirelor.features.live.feedback.LiveFeedbackActivityV3;
import com.qualafen.prirelor.features.live.feedback.LiveFlagMissionActivity;
import com.qualafen.prirelor.features.live.incall.daily.LiveRoomActivityV2;
import com.qualafen.prirelor.features.live.incall.daily.LiveStimActivityV2;
import com.qualafen.prirelor.features.live.pretest.LiveAVCheckActivity;
import com.qualafen.prirelor.features.live.scheduling.LiveScheduleActivity;
import com.qualafen.prirelor.models.descriptor.MissionDescriptor;

import java.util.Date;

public class IntentHelper {

  /**
   * Extra keys shared by these builders and the screens that read them; the string value, not the
   * constant name, is the real key, e.g. JUST_LOGGED_IN stores "USER_JUST_LOGGED_IN" and
   * WEB_ADDRESS_ID stores "WEB_ADDRESS".
   */
  public static final String PAYOUT_ID = "PAYOUT_ID";
  public static final String PANEL_ID = "PANEL_ID";
  public static final String BOARD_ID = "BOARD_ID";
  public static final String INTERVIEW_ID = "INTERVIEW_ID";
  public static final String MISSION_ID = "MISSION_ID";
  public static final String SCREENER_ID = "SCREENER_ID";
  public static final String JUST_LOGGED_IN = "USER_JUST_LOGGED_IN";
  public static final String SNIPPET_ID = "SNIPPET_ID";
  public static final String SCOOTER_ID = "SCOOTER_ID";
  public static final String BOOSTER_ID = "BOOSTER_ID";
  public static final String WEB_ADDRESS_ID = "WEB_ADDRESS";
  public static final String WEB_TITLE_ID = "WEB_TITLE";
  public static final String IS_DEEP_LINK = "IS_DEEP_LINK";

  public static final String CARD_DETAIL_LANDING_TAB = "LANDING_TAB";
  public static final String FROM_PUSH_NOTIFICATION = "FROM_PUSH_NOTIFICATION";
  public static final String PART_ID = "PART_ID";

  public static final String ENABLE_NEXTAPI = "ENABLE_NEXTAPI";
  public static final String MISSION_DETAIL_BEGIN_SNIPPET = "MISSION_DETAIL_BEGIN_SNIPPET";

  public static final String SHOULD_ENABLE_SCREENERS = "SHOULD_ENABLE_SCREENERS";

  public static final String EDIT_PAYPAL = "EDIT_PAYPAL";

  /**
   * Hands off to AuthActivity with fromNewSignup set to false; use the three-argument overload
   * when the login directly follows a new sign-up.
   */
  public static Intent getLoginIntent(Context context, String email) {
    return AuthActivity.createLoginIntent(context, email, false);
  }

  public static Intent getLoginIntent(Context context, String email, boolean fromNewSignup) {
    return AuthActivity.createLoginIntent(context, email, fromNewSignup);
  }

  /**
   * Plain intent with no flags or extras; popToHomeActivityIntent and getPayoutDeeplink start from
   * this and add FLAG_ACTIVITY_CLEAR_TOP.
   */
  public static Intent getHomeIntent(Context context) {
    return new Intent(context, HomeActivity.class);
  }

  public static Intent getGettingStartedIntent(Context context) {
    return new Intent(context, GettingStartedActivity.class);
  }

  /**
   * firstMissionApproved is a boxed Boolean passed through untouched, so a null reaches the
   * coachmark factory as null.
   */
  public static Intent getDiaryMissionCoachmarkIntent(Context context, Boolean firstMissionApproved) {
    return DiaryMissionCoachmarkActivity.createDiaryMissionCoachmarkIntent(context, firstMissionApproved);
  }

  public static Intent getLiveMissionCoachmarkIntent(Context context) {
    return new Intent(context, LiveMissionCoachmarkActivity.class);
  }

  public static Intent getLiveHowToScreenshareCoachmarkIntent(Context context) {
    return new Intent(context, LiveScreenshareCoachmarkActivity.class);
  }

  public static Intent getHybridMissionCoachmarkIntent(Context context) {
    return new Intent(context, HybridMissionCoachmarkActivity.class);
  }

  public static Intent getRootedDeviceIntent(Context context) {
    return new Intent(context, RootActivity.class);
  }

  /**
   * Opens the same profile screen as getViewProfileIntent, with the boolean extra "xt_connect" set
   * to true; that key is a literal, not one of the shared constants.
   */
  public static Intent getXTConnectIntent(Context context) {
    Intent intent = new Intent(context, ProfileActivity.class);
    intent.putExtra("xt_connect", true);
    return intent;
  }

  public static Intent getViewProfileIntent(Context context) {
    return new Intent(context, ProfileActivity.class);
  }

  public static Intent getEditProfileIntent(Context context) {
    return new Intent(context, EditProfileActivity.class);
  }

  /**
   * Same screen as getEditProfileIntent, with EDIT_PAYPAL set to true so the receiver can tell the
   * two entry points apart.
   */
  public static Intent getEditProfileIntentWithPaypal(Context context) {
    Intent intent = new Intent(context, EditProfileActivity.class);
    intent.putExtra(EDIT_PAYPAL, true);
    return intent;
  }

  /**
   * The id is stored as a long extra, so it must be read back as a long under SCREENER_ID.
   */
  public static Intent getScreenerDetailIntent(Context context, long screenerId) {
    Intent intent = new Intent(context, ScreenerDetailActivity.class);
    intent.putExtra(SCREENER_ID, screenerId);
    return intent;
  }

  /**
   * Besides the mission id, the snippet feature flag for this mission is checked now and stored in
   * ENABLE_NEXTAPI, so the detail screen sees the flag's value at the time the intent was built,
   * not at the time it starts.
   */
  public static Intent getMissionDetailIntent(Context context, long missionId) {
    Intent intent = new Intent(context, MissionDetailActivity.class);
    intent.putExtra(MISSION_ID, missionId);
    boolean enabled = FeatureFlag.NextApiSnippet.isEnabled(IFeatures.Missionable.Mission, missionId);
    intent.putExtra(ENABLE_NEXTAPI, enabled);
    return intent;
  }

  /**
   * Takes a part id, not a mission id, and stores it under PART_ID.
   */
  public static Intent getHybridMissionHandOffIntent(Context context, long partId) {
    Intent intent = new Intent(context, MissionHybridHandOffActivity.class);
    intent.putExtra(PART_ID, partId);
    return intent;
  }

  /**
   * Same MISSION_ID key as the detail intent, so the one id opens either the detail or the entries
   * list.
   */
  public static Intent getMissionEntriesIntent(Context context, long missionId) {
    Intent intent = new Intent(context, MissionEntriesActivity.class);
    intent.putExtra(MISSION_ID, missionId);
    return intent;
  }

  public static Intent getScooterDetailIntent(Context context, long scooterId) {
    Intent intent = new Intent(context, ScooterDetailActivity.class);
    intent.putExtra(SCOOTER_ID, scooterId);
    return intent;
  }

  /**
   * The Kotlin companion on ScooterDeeplinkActivity builds this intent, so its extras are defined
   * there, not by the constants here.
   */
  public static Intent getScooterDeeplinkIntent(Context context, long scooterId) {
    return ScooterDeeplinkActivity.Companion.createIntent(context, scooterId);
  }

  public static Intent getNotificationsIntent(Context context) {
    return new Intent(context, NotificationsActivity.class);
  }

  public static Intent getChangePasswordIntent(Context context) {
    return new Intent(context, ChangePasswordActivity.class);
  }

  public static Intent getExplorerIntent(Context context) {
    return new Intent(context, ExplorerActivity.class);
  }

  public static Intent getForgotPasswordIntent(Context context) {
    return new Intent(context, ForgotPasswordActivity.class);
  }

  /**
   * The sign-up, passwordless and password-login builders all target AuthActivity; its factory
   * methods choose the mode and the extras.
   */
  public static Intent getSignUpIntent(Context context, String email) {
    return AuthActivity.createSignUpIntent(context, email);
  }

  public static Intent getPasswordlessVerifyIntent(Context context, String email, String next) {
    return AuthActivity.createPasswordlessVerifyIntent(context, email, next);
  }

  public static Intent getPasswordlessExchangeIntent(Context context, String token, String email) {
    return AuthActivity.createPasswordlessExchangeIntent(context, token, email);
  }

  public static Intent getLoginWithPasswordIntent(Context context, String email) {
    return AuthActivity.createLoginWithPasswordIntent(context, email);
  }

  /**
   * Looks up the help address in string resources and opens it in a Custom Tab through
   * openInAppBrowser.
   */
  public static void openHelpInAppBrowser(Context context) {
    openInAppBrowser(context, context.getResources().getString(R.string.prirelor_help_url));
  }

  public static void openApplicationHelpInAppBrowser(Context context) {
    openInAppBrowser(context, context.getResources().getString(R.string.prirelor_apply_to_mission_help_url));
  }

  /**
   * Starts the browser immediately instead of returning an intent: the toolbar color from
   * bk_prirelor becomes the default color scheme, then the parsed url is launched. If no installed
   * activity can handle the url, the launch throws ActivityNotFoundException.
   */
  public static void openInAppBrowser(Context context, String url) {
    CustomTabsIntent.Builder custIntentBuilder = new CustomTabsIntent.Builder();
    CustomTabColorSchemeParams custTabColorScheme = new CustomTabColorSchemeParams.Builder()
        .setToolbarColor(ContextCompat.getColor(context, R.color.bk_prirelor))
        .build();
    custIntentBuilder.setDefaultColorSchemeParams(custTabColorScheme);

    CustomTabsIntent custIntent = custIntentBuilder.build();

    custIntent.launchUrl(context, Uri.parse(url));
  }

  /**
   * Only builds a VIEW intent for the url; the caller has to start it.
   */
  public static Intent openInExtBrowser(String url) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
  }

  /**
   * The message/rfc822 type limits choosers to mail apps, and EXTRA_EMAIL takes a String array, so
   * the one address is wrapped in a one-element array.
   */
  public static Intent getEmailIntent(Context context, String email) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("message/rfc822");
    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
    return intent;
  }

  /**
   * Overload with no follow-up intent: passes null as finalIntent.
   */
  public static Intent getAccessGuardIntent(Context context, boolean isEmailRequired, boolean isPasswordRequired, boolean isProfileRequired) {
    return getAccessGuardIntent(context, isEmailRequired, isPasswordRequired, isProfileRequired, null);
  }

  public static Intent getAccessGuardIntent(Context context, boolean isEmailRequired, boolean isPasswordRequired, boolean isProfileRequired, Intent finalIntent) {
    // AccessGuardConfig takes a fixed false first and then the flags in the order password, email,
    // profile, which differs from this method's parameter order; all are booleans, so a swap would
    // still compile.
    AccessGuardConfig config = new AccessGuardConfig(finalIntent, false, isPasswordRequired, isEmailRequired, isProfileRequired);
    return AccessGuardActivity.newInstance(context, config);
  }

  /**
   * setFlags replaces any flags already on the home intent; with CLEAR_TOP, an existing
   * HomeActivity in the task has the activities above it finished, so the user lands back on home.
   */
  public static Intent popToHomeActivityIntent(Context context) {
    Intent intent = IntentHelper.getHomeIntent(context);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    return intent;
  }

  public static Intent getUploadProgressIntent(Context context) {
    return new Intent(context, UploadProgressActivity.class);
  }

  /**
   * Reads only the mission id from the descriptor and opens the same messages screen as
   * getMissionMessagesIntent.
   */
  public static Intent getMessagesForDescriptorActivityIntent(Context context, MissionDescriptor mission) {
    long missionId = mission.getMissionID();
    Intent intent = new Intent(context, MessagesActivity.class);
    intent.putExtra(MISSION_ID, missionId);
    return intent;
  }

  public static Intent getMissionMessagesIntent(Context context, long missionId) {
    Intent intent = new Intent(context, MessagesActivity.class);
    intent.putExtra(MISSION_ID, missionId);
    return intent;
  }

  /**
   * Same messages screen, keyed by PANEL_ID instead of MISSION_ID.
   */
  public static Intent getMessagesForPanelActivityIntent(Context context, long panelId) {
    Intent intent = new Intent(context, MessagesActivity.class);
    intent.putExtra(IntentHelper.PANEL_ID, panelId);
    return intent;
  }

  public static Intent getLiveDetailIntent(Context context, long pannleId) {
    Intent intent = new Intent(context, LiveDetailActivity.class);
    intent.putExtra(PANEL_ID, pannleId);
    return intent;
  }

  /**
   * Opens the calendar's insert-event screen prefilled; beginTime and endTime are epoch
   * milliseconds, as CalendarContract expects, and the event is marked busy.
   */
  public static Intent getAddToCalendarIntent(Context context, String title, String description, long beginTime, long endTime) {
    return new Intent(Intent.ACTION_INSERT)
        .setData(CalendarContract.Events.CONTENT_URI)
        .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
        .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        .putExtra(CalendarContract.Events.TITLE, title)
        .putExtra(CalendarContract.Events.DESCRIPTION, description)
        .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);
  }

  /**
   * Panel id and interview id go under the shared PANEL_ID and INTERVIEW_ID keys, as in the AV
   * check and flag-mission builders.
   */
  public static Intent getLiveSchedulingIntent(Context context, long panelId, long interviewId) {
    Intent intent = new Intent(context, LiveScheduleActivity.class);
    intent.putExtra(IntentHelper.PANEL_ID, panelId);
    intent.putExtra(IntentHelper.INTERVIEW_ID, interviewId);
    return intent;
  }

  /**
   * Returns exactly what getLiveRoomDailyIntent builds.
   */
  public static Intent getLiveRoomIntent(Context context, long panelId, long interviewId) {
    Intent intent = getLiveRoomDailyIntent(context, panelId, interviewId);
    return intent;
  }

  /**
   * This room screen uses the lowercase keys "panel_sid" and "interview_id" rather than PANEL_ID
   * and INTERVIEW_ID.
   */
  public static Intent getLiveRoomDailyIntent(Context context, long panelId, long interviewId) {
    Intent intent = new Intent(context, LiveRoomActivityV2.class);
    intent.putExtra("panel_sid", panelId);
    intent.putExtra("interview_id", interviewId);
    return intent;
  }

  /**
   * Argument order here is interview id then panel id, the reverse of the scheduling and room
   * builders; both are long, so swapped arguments compile without warning.
   */
  public static Intent getLiveFeedbackIntent(Context context, long interviewId, long panelId) {
    Intent intent = new Intent(context, LiveFeedbackActivity.class);
    intent.putExtra(IntentHelper.INTERVIEW_ID, interviewId);
    intent.putExtra(IntentHelper.PANEL_ID, panelId);
    return intent;
  }

  public static Intent getLiveFeedbackIntentV3(Context context, long interviewId, long panelId) {
    Intent intent = new Intent(context, LiveFeedbackActivityV3.class);
    intent.putExtra(IntentHelper.INTERVIEW_ID, interviewId);
    intent.putExtra(IntentHelper.PANEL_ID, panelId);
    return intent;
  }

  public static Intent getLiveFlagMissionIntent(Context context, long panelId, long interviewId) {
    Intent intent = new Intent(context, LiveFlagMissionActivity.class);
    intent.putExtra(PANEL_ID, panelId);
    intent.putExtra(INTERVIEW_ID, interviewId);
    return intent;
  }

  /**
   * Carries the panel id and a board id; BOARD_ID is set only in this builder.
   */
  public static Intent getLiveStimDailyIntent(Context context, long panelId, long boardId) {
    Intent intent = new Intent(context, LiveStimActivityV2.class);
    intent.putExtra(IntentHelper.PANEL_ID, panelId);
    intent.putExtra(IntentHelper.BOARD_ID, boardId);
    intent.putExtra(IntentHelper.PANEL_ID, panelId);
    return intent;
  }

  public static Intent getAVCheckIntent(Context context, long panelId, long interviewId) {
    Intent intent = new Intent(context, LiveAVCheckActivity.class);
    intent.putExtra(IntentHelper.PANEL_ID, panelId);
    intent.putExtra(IntentHelper.INTERVIEW_ID, interviewId);
    return intent;
  }

  /**
   * Opens the system app-details settings page for the package named in the "package" URI.
   */
  public static Intent getApplicationSettings() {
    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
    Uri uri = Uri.fromParts("package", "com.qualafen.prirelor", null);
    intent.setData(uri);
    return intent;
  }

  /**
   * Uses the home screen as the deep-link target: CLEAR_TOP returns to an existing HomeActivity,
   * and PAYOUT_ID carries the payout id for it to act on.
   */
  public static Intent getPayoutDeeplink(Context context, long payoutId) {
    Intent intent = getHomeIntent(context);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra(PAYOUT_ID, payoutId);
    return intent;
  }

  /**
   * The scooter id and the three outcome booleans go under plain lowercase keys, not the shared
   * constants.
   */
  public static Intent getScooterRewardResultsIntent(Context context, long scooterId, boolean knockedout, boolean paid, boolean limit) {
    Intent intent = new Intent(context, ScooterRewardResultsActivity.class);
    intent.putExtra("scooter_id", scooterId);
    intent.putExtra("knockedout", knockedout);
    intent.putExtra("paid", paid);
    intent.putExtra("limit", limit);
    return intent;
  }

  /**
   * @param context context for the create intent call
   * @param type    the missionable type
   * @param id      the ID of the missionable object to show for consent
   * @return An intent to start the consent activity
   */
  public static Intent getConsentIntent(Context context, MissionableType type, long id) {
    Intent intent = new Intent(context, ConsentActivity.class);
    intent.putExtra("missionable_type", type);
    intent.putExtra("missionable_id", id);

    return intent;
  }

  /**
   * Rebuilds home, then the mission or screener detail, then the questionnaire for the session, so
   * pressing back from a resumed questionnaire lands on its detail screen rather than leaving the
   * app.
   */
  public static Intent[] rebuildQuestionnaireStack(Context context, Session session) {
    // The match is case-sensitive and null-safe: "Mission", null or any other value is treated as
    // a screener.
    IFeatures.Missionable missionableType = "mission".equals(session.getMissionableType())
        ? IFeatures.Missionable.Mission :
        IFeatures.Missionable.Screener;
    long missionableId = session.getMissionableId();

    Intent homeIntent = getHomeIntent(context);

    Intent detailIntent = (missionableType == IFeatures.Missionable.Mission)
        ? getMissionDetailIntent(context, missionableId)
        : getScreenerDetailIntent(context, missionableId);

    // The questionnaire is opened by session id, separate from the missionable id chosen above.
    Intent questionnaireIntent = ResearchKit.createQuestionnaireIntent(context, session.getId());

    TaskStackBuilder taskStack = TaskStackBuilder.create(context)
        .addNextIntent(homeIntent)
        .addNextIntent(detailIntent)
        .addNextIntent(questionnaireIntent);

    // getIntents returns the intents in the order they were added, home first, and marks that
    // first intent to start a new cleared task, so launching the array replaces the current task.
    return taskStack.getIntents();
  }

  /**
   * Like rebuildQuestionnaireStack but with no detail screen, so back from the questionnaire goes
   * straight home.
   */
  public static Intent[] rebuildQuestionnaireStackForUsability(Context context, long sessionId) {
    Intent homeIntent = getHomeIntent(context);
    Intent questionnaireIntent = ResearchKit.createQuestionnaireIntent(context, sessionId);

    TaskStackBuilder taskStack = TaskStackBuilder.create(context)
        .addNextIntent(homeIntent)
        .addNextIntent(questionnaireIntent);

    return taskStack.getIntents();
  }

  /**
   * The boxed Long arguments are unboxed when passed to the long builders, so a null panelId or
   * interviewId throws NullPointerException here.
   */
  public static Intent[] rebuildLiveDetailStack(Context context, Long panelId, Long interviewId) {
    Intent homeIntent = getHomeIntent(context);
    Intent liveDetailIntent = getLiveDetailIntent(context, panelId);

    Intent roomIntent = getLiveRoomDailyIntent(context, panelId, interviewId);

    TaskStackBuilder taskStack = TaskStackBuilder.create(context)
        .addNextIntent(homeIntent)
        .addNextIntent(liveDetailIntent)
        .addNextIntent(roomIntent);
    return taskStack.getIntents();
  }

  /**
   * A plain array rather than TaskStackBuilder: no home screen at the root and no task flags on
   * the first intent; the messages screen is last, so it sits on top of the mission detail.
   */
  public static Intent[] rebuildDiaryMissionMessageStack(Context context, long missionId) {
    Intent missionDetailIntent = getMissionDetailIntent(context, missionId);
    Intent missionMessagesIntent = getMissionMessagesIntent(context, missionId);

    return new Intent[]{missionDetailIntent, missionMessagesIntent};
  }

  /**
   * Live counterpart of the diary stack: the panel's live detail under its messages, both keyed by
   * the same panel id.
   */
  public static Intent[] rebuildLiveMissionMessageStack(Context context, long panelId) {
    Intent liveDetailIntent = getLiveDetailIntent(context, panelId);
    Intent panelMessagesIntent = getMessagesForPanelActivityIntent(context, panelId);

    return new Intent[]{liveDetailIntent, panelMessagesIntent};
  }

  /**
   * Builds the intents for the steps required to get a diary mission summary,
   * including the missions and snippets list
   *
   * @param context   for building the intent
   * @param missionId mission ID
   * @param snippetId snippet ID
   * @return the intents to build and display the summary
   */
  public static Intent[] rebuildDiaryMissionSnippetStack(Context context, long missionId, long snippetId) {
    // Order sets the back path: summary on top, then the entries list, then the mission detail;
    // all three get the same missionId.
    Intent missionDetailActivity = getMissionDetailIntent(context, missionId);
    Intent missionEntriesActivity = getMissionEntriesIntent(context, missionId);
    Intent summaryActivity = ResearchKit.createSummaryIntent(context, missionId, snippetId);

    return new Intent[]{missionDetailActivity, missionEntriesActivity, summaryActivity};
  }

  /**
   * Home sits under the passwordless exchange screen; the email passed is an empty string, so the
   * exchange gets only the token.
   */
  public static Intent[] buildMagicTokenExchangeStack(Context context, String token) {
    Intent homeIntent = getHomeIntent(context);
    Intent exchangeIntent = getPasswordlessExchangeIntent(context, token, "");

    return new Intent[]{homeIntent, exchangeIntent};
  }

  /**
   * Turns the Dates into epoch milliseconds for getAddToCalendarIntent and puts the panel name
   * into the live_calendar_event_title format; a null date throws NullPointerException.
   */
  public static Intent addInterviewToCalendar(Context context, String panelName, Date startDate, Date endDate) {
    String title = context.getString(R.string.live_calendar_event_title, panelName);
    String description = context.getString(R.string.live_calendar_event_description);
    return getAddToCalendarIntent(context, title, description, startDate.getTime(), endDate.getTime());
  }

  /**
   * Sends the whole descriptor under "mission_descriptor", unlike
   * getMessagesForDescriptorActivityIntent, which sends only its id.
   */
  public static Intent getMissionInformationIntent(Context context, MissionDescriptor mission) {
    Intent intent = new Intent(context, MissionInformationActivity.class);
    intent.putExtra("mission_descriptor", mission);
    return intent;
  }

  /**
   * The booster id is a String, unlike the long ids used elsewhere, so it must be read back as a
   * string under BOOSTER_ID.
   */
  public static Intent getBoostersIntent(Context context, String boosterId) {
    Intent intent = new Intent(context, BoostersActivity.class);
    intent.putExtra(BOOSTER_ID, boosterId);
    return intent;
  }

  public static Intent getCountrySelectionIntent(Context context) {
    return new Intent(context, CountrySelectionActivity.class);
  }

  public static Intent getStateSelectionIntent(Context context) {
    return new Intent(context, StateSelectionActivity.class);
  }

  public static Intent getMaintenanceModeIntent(Context context) {
    return new Intent(context, MaintenanceActivity.class);
  }

  public static Intent getCountryCodeSelectionIntent(Context context) {
    return new Intent(context, CountryCodeSelectionActivity.class);
  }
}
