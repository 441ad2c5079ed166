/*
 * Holds string constants for tracking event names, a few property keys, event detail keys and a
 * set of source labels. Events has the event names, Details the detail keys, and Details.From
 * snake_case labels. Every value is made only of letters and underscores, so FirebaseIntegration's
 * key sanitizing leaves each one unchanged. These strings are compile-time constants, so they are
 * copied into the classes that use them, and a changed value only takes effect in classes that are
 * recompiled.
 */
package com.prirelor.core.track;

public class Events {
    /** Events **/
    public static final String BRANCH_DEEPLINK = "OpenedBranchDeeplink";
    /**
     * Event name values are mostly PascalCase, and code matching recorded names must use the
     * value, not the constant's name.
     */
    public static final String DEEPLINK = "OpenedDeeplink";
    public static final String LOGIN = "LogIn";
    public static final String ACCOUNT_SIGN_UP = "CreateAccount";

    public static final String VIEW_NOTIFICATIONS = "ViewNotifications";
    public static final String VIEW_MESSAGES = "ViewMessage";

    public static final String VIEW_ARCHIVE = "ViewArchive";
    public static final String SEARCH = "ViewSearch";

    public static final String VIEW_EDIT_PROFILE = "ViewEditProfile";
    public static final String VIEW_PROFILE = "ViewProfile";
    public static final String VIEW_UPLOADS = "ViewUploads";

    public static final String VIEW_ROOTED_WARNING = "ViewRooted";
    /**
     * Unlike the names around them, these two values are lower camelCase keys, in the style of the
     * keys in Details rather than the event names.
     */
    public static final String PROPERTY_ROOTED = "rooted";
    public static final String PROPERTY_ROOTED_W_BUSY_BOX = "rootedWithBusyBox";

    public static final String RESUME_DRAFT = "ResumeDraft";

    public static final String START_SCREENER = "StartScreener";
    public static final String VIEW_SCREENER = "ViewScreener";
    public static final String SCREENER_COMPLETE = "CompleteScreener";
    public static final String SCREENER_REJECTED = "RejectScreener";

    /**
     * START_SNIPPET's value is StartEntry, and the scooter constants below carry Express values,
     * so a constant's name does not predict the recorded string.
     */
    public static final String START_SNIPPET = "StartEntry";
    public static final String VIEW_SNIPPET = "ViewSnippet";
    public static final String SNIPPET_SUBMITTED = "SubmitSnippet";

    public static final String START_SCOOTER = "StartExpress";
    public static final String VIEW_SCOOTER = "ViewScooter";
    public static final String SCOOTER_COMPLETE = "CompleteExpress";
    public static final String SCOOTER_REJECTED = "RejectExpress";

    public static final String VIEW_MISSION = "ViewMission";

    public static final String MISSION_ACCEPTED = "AcceptDiaryMission";
    public static final String MISSION_REJECTED = "RejectDiaryMission";

    public static final String LIVE_MISSION_ACCEPTED = "AcceptLiveMission";
    public static final String LIVE_MISSION_REJECTED = "RejectLiveMission";

    public static final String VIEW_LIVE_MISSION = "ViewLiveMission";
    public static final String VIEW_LIVE_MISSION_ROOM = "ViewLiveRoom";
    public static final String VIEW_LIVE_MISSION_SCHEDULING = "ViewLiveScheduling";

    public static final String VERIFY_PHONE_VIEWED = "ViewPhoneVerification";
    public static final String VERIFY_PHONE_COMPLETE = "CompletePhoneVerification";
    public static final String VERIFY_PHONE_ADDED_PHONE = "AddPhoneNumber";
    public static final String VERIFY_PHONE_ADDED_VERIFICATION = "AddVerificationCode";
    public static final String VERIFY_PHONE_SKIPPED = "SkipPhoneVerification";

    public static final String LIVE_SESSION_JOINED = "JoinLiveSession";
    public static final String LIVE_SESSION_FAILURE = "FailedLiveSession";
    public static final String LIVE_SESSION_LEFT = "LeaveLiveSession";

    /**
     * The booster values are snake_case while the banner entry after them is PascalCase, so any
     * filter over these names has to allow both styles.
     */
    public static final String BOOSTER_CLICKED = "booster_clicked";
    public static final String BOOSTER_QUESTION_ANSWERED = "booster_question_answered";
    public static final String BOOSTER_QUESTION_SKIPPED = "booster_question_skipped";
    public static final String BOOSTER_COMPLETED = "booster_completed";
    public static final String BANNER_NEW_BOOSTER_CLICKED = "BannerNewBoostersClicked";

    public static final String PUSH_NOTIFICATION_RECEIVED = "ReceivedPushNotification";
    public static final String PUSH_NOTIFICATION_OPENED = "OpenPushNotification";


    /** Event details **/
    public static class Details {
        /**
         * Detail keys use lower camelCase, apart from question_key and banner_name further down.
         */
        public static final String INTERVIEW_ID = "interviewId";
        public static final String SCREENER_ID = "screenerId";
        public static final String PART_ID = "partId";
        public static final String SCOOTER_ID = "scooterId";
        public static final String SNIPPET_ID = "snippetId";
        public static final String MISSION_ID = "missionId";
        public static final String PANEL_ASSIGNMENT_ID = "panelAssignmentId";
        public static final String PANEL_ID = "panelId";

        /**
         * The value carries a push prefix that the constant's name lacks.
         */
        public static final String NOTIFICATION_TYPE = "pushNotificationType";

        public static final String FROM = "from";
        public static final String LINK = "link";

        /**
         * Labels in snake_case, grouped beside the FROM key.
         */
        public static class From {
            public static final String UNKNOWN = "unknown";
            public static final String HOME_MISSIONS = "home_missions";
            public static final String HOME_EXPLORE = "home_explore";
            public static final String HOME_SIDE_NAV = "home_side_nav";
            public static final String BRANCH = "branch";
            public static final String DIARY_MISSION_DETAILS = "diary_mission_details";
            public static final String LIVE_MISSION_DETAILS = "live_mission_details";
            public static final String EXPRESS_MISSION_DETAILS = "express_mission_details";

            public static final String SCREENER_DETAILS = "screener_details";
        }

        public static final String QUESTION_KEY = "question_key";

        /**
         * BOOSTER_NAME maps to banner_name, so code reading this detail must look for that string.
         */
        public static final String BOOSTER_NAME = "banner_name";

    }

}
