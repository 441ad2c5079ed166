/*
 * Runs one questionnaire session on a single screen. It takes a session id from the launch intent
 * or from saved state, gives it to a QuestionnaireViewModel, and redraws the screen each time the
 * view model publishes a QuestionnaireViewState. Each state sets the toolbars first and then puts
 * a loading, error, completion or question screen into the main layout. A web view fragment is
 * kept under a fixed tag in its own container and is created when first needed; all web view calls
 * on this activity are passed on to it. Child fragments and dialogs report back through
 * string-keyed fragment results, and these drive exit, pause, abandon, menu and task start and end
 * handling.
 */
package com.prirelor.researchkit.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.datadog.android.log.Logger;
import com.prirelor.camerakit.screenrecorder.TracksRecorder;
import com.prirelor.core.actions.Actions;
import com.prirelor.core.api.model.Data;
import com.prirelor.core.api.model.MobileUsabilityRecordingType;
import com.prirelor.core.api.model.PowerupType;
import com.prirelor.core.api.model.ScooterStatus;
import com.prirelor.core.api.model.ScooterType;
import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.core.db.model.Session;
import com.prirelor.core.features.FeatureFlag;
import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.user.UserManager;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ResearchKit;
import com.prirelor.researchkit.databinding.ActivityQuestionnaireNewBinding;
import com.prirelor.researchkit.ui.PrirelorAPIErrorDialog;
import com.prirelor.researchkit.ui.FollowUpClickListener;
import com.prirelor.researchkit.ui.IQuestionnairePrompt;
import com.prirelor.researchkit.ui.IRelaunchLink;
import com.prirelor.researchkit.ui.QuestionnaireViewModel;
import com.prirelor.researchkit.ui.QuestionnaireViewState;
import com.prirelor.researchkit.ui.TabCountListener;
import com.prirelor.researchkit.ui.announcement.AnnouncementFragment;
import com.prirelor.researchkit.ui.announcement.KnockedOutFragment;
import com.prirelor.researchkit.ui.announcement.ScooterCompletedFragment;
import com.prirelor.researchkit.ui.cardsort.CardSortFragment;
import com.prirelor.researchkit.ui.checkpoint.CheckpointFragment;
import com.prirelor.researchkit.ui.complete.ApplicationSendFragment;
import com.prirelor.researchkit.ui.complete.ScooterAcceptedFragment;
import com.prirelor.researchkit.ui.complete.ScooterMagicLinkFragment;
import com.prirelor.researchkit.ui.consent.ConsentFragment;
import com.prirelor.researchkit.ui.dialog.ConfirmExitBottomSheetFragment;
import com.prirelor.researchkit.ui.dialog.FirstQuestionAnsweredDialogFragment;
import com.prirelor.researchkit.ui.dialog.UsabilityConfirmExitBottomSheetFragment;
import com.prirelor.researchkit.ui.mixedmedia.MixedMediaFragment;
import com.prirelor.researchkit.ui.multiplechoice.MultipleChoiceFragment;
import com.prirelor.researchkit.ui.multiplechoice.MultipleChoiceFragmentV2;
import com.prirelor.researchkit.ui.number.NumberFragment;
import com.prirelor.researchkit.ui.picture.PictureFragment;
import com.prirelor.researchkit.ui.profile.ProfileFragment;
import com.prirelor.researchkit.ui.rank.RankDragAndDropFragment;
import com.prirelor.researchkit.ui.rank.RankFragment;
import com.prirelor.researchkit.ui.review.DiaryRequirementsMetFragment;
import com.prirelor.researchkit.ui.review.ReviewFragment;
import com.prirelor.researchkit.ui.scale.LabeledScaleFragment;
import com.prirelor.researchkit.ui.scale.ScaleFragment;
import com.prirelor.researchkit.ui.screenrecord.IUsabilityAppWebView;
import com.prirelor.researchkit.ui.screenrecord.IUsabilityAppWebViewListener;
import com.prirelor.researchkit.ui.screenrecord.IUsabilityCameraPreview;
import com.prirelor.researchkit.ui.screenrecord.IWebViewNavListener;
import com.prirelor.researchkit.ui.screenrecord.TaskQuestionExternal;
import com.prirelor.researchkit.ui.screenrecord.UYOScreenRecordFragment;
import com.prirelor.researchkit.ui.screenrecord.UYOScreenRecordFragment2;
import com.prirelor.researchkit.ui.screenrecord.UsabilityFollowUpToolbar;
import com.prirelor.researchkit.ui.screenrecord.UsabilityMenuBottomSheetDialog;
import com.prirelor.researchkit.ui.screenrecord.UsabilityMenuBottomSheetDialog.UsabilityMenu;
import com.prirelor.researchkit.ui.screenrecord.UsabilityMenuBottomSheetDialog.UsabilityMenuConfig;
import com.prirelor.researchkit.ui.screenrecord.UsabilityMenuBottomSheetDialog.UsabilityMenuItem;
import com.prirelor.researchkit.ui.screenrecord.UsabilityOnboardingFragment;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTalkOutLoudFragment;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskAppFragment;
import com.prirelor.researchkit.ui.screenrecord.UsabilityTaskExternalQuestionPromptFragment;
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbar;
import com.prirelor.researchkit.ui.screenrecord.UsabilityToolbarDelegate;
import com.prirelor.researchkit.ui.screenrecord.UsabilityWebViewFragment;
import com.prirelor.researchkit.ui.shortresponse.ShortResponseFragment;
import com.prirelor.researchkit.ui.singlechoice.SingleChoiceFragment;
import com.prirelor.researchkit.ui.singlechoice.SingleChoiceFragmentV2;
import com.prirelor.researchkit.ui.text.TextFragment;
import com.prirelor.researchkit.ui.verification.IDVerificationFragment;
import com.prirelor.researchkit.ui.verification.VerificationUnsuccessfulFragment;
import com.prirelor.researchkit.ui.video.VideoFragment;
import com.prirelor.ui_components.KeyboardKtxKt;
import com.prirelor.ui_components.LoadingScreen;
import com.prirelor.ui_components.permissions.NotificationPermissionDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * The activity implements the web view interface by passing each call on to the shared web view
 * fragment, so code that holds it as IUsabilityAppWebView reaches that fragment without looking it
 * up. It also receives URL-change, follow-up toolbar, announcement-close, error-dialog-close and
 * tab-count callbacks.
 */
@AndroidEntryPoint
public class QuestionnaireActivity extends Hilt_QuestionnaireActivity
        implements AnnouncementFragment.OnClose, PrirelorAPIErrorDialog.OnClose,
                FollowUpClickListener, IUsabilityAppWebView, IUsabilityAppWebViewListener,
                TabCountListener, UsabilityToolbarDelegate.TabNavigation {

    /**
     * Tag for the single web view fragment in the follow-up container. loadWebViewIfMissing,
     * showTabByIndex and getTabCount all find the fragment by this tag, so a fragment that already
     * exists is reused instead of a second one being added.
     */
    private static final String TAG_USABILITY_WEB_VIEW = "usability_web_view";

    /**
     * Given only when the current question fragment is a UsabilityTaskAppFragment, so that
     * onTabCountChanged can find that fragment and pass new tab counts to it.
     */
    private static final String TAG_TASK_APP_QUESTION = "task_app_question";
    /**
     * Key for the session id in the launch intent and in saved state. It is also the extra in the
     * result set by complete(), and it is passed to the instructions screen for mission sessions.
     */
    public static final String EXTRA_SESSION_ID = "session_id";

    private ActivityQuestionnaireNewBinding viewBinding;
    private QuestionnaireViewModel viewModel;
    /**
     * Saving overlay. Only showSaving shows it, and every other screen method hides it, so the
     * overlay never stays up after the state moves on.
     */
    private LoadingScreen savingScreen;
    /**
     * Request code for the instructions screen opened from the menu. onActivityResult checks it
     * before deleting the entry or closing the questionnaire.
     */
    public static final int NEW_ENTRY_INSTRUCTIONS = 1234;
    /**
     * Tag shared by both identity verification screens. Each one replaces the other in the main
     * layout.
     */
    private static final String TAG_ID_VERIFICATION = "id_verification";

    /**
     * Current session id, where -1 means none was supplied and makes onCreate throw.
     * saveUpdatedSessionId can replace it when the view state carries a different session, and it
     * is written to saved state so that a recreated activity continues with the newest id.
     */
    private long sessionId;

    /**
     * Created in onCreate and bound to this activity's lifecycle. getLocation reads its location,
     * and it is given checkForLocationPermission as its callback.
     */
    private LocationListener locationListener;

    @Inject UserManager userManager;
    @Inject Actions actions;
    /**
     * Injected helper that links the toolbars to web view navigation and tabs, and updates the
     * follow-up toolbar when the page URL changes.
     */
    @Inject UsabilityToolbarDelegate usabilityToolbarDelegate;

    /**
     * Launcher for the coarse location permission. Whether the user grants or denies it, the
     * callback then runs the notification permission check, so the notification prompt comes only
     * after the location prompt has been answered.
     */
    private final ActivityResultLauncher<String> requestLocationPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            Timber.d("Location permission granted");
                        } else {
                            Timber.d("Location permission not granted");
                        }
                        checkForPostNotificationsPermission();
                    });

    /**
     * Launcher for the notification permission. A denial opens the "required, don't ask again"
     * notification dialog; if that dialog later reports "canceled" under
     * notification_permission_result, the listener registered in onCreate finishes the activity.
     */
    private final ActivityResultLauncher<String> requestNotificationPermissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        if (isGranted) {
                            Timber.d("Notification permission granted");
                        } else {
                            Timber.d("Notification permission not granted");
                            NotificationPermissionDialog.Companion.show(
                                    NotificationPermissionDialog.Kind.RequiredDontAskAgain,
                                    getSupportFragmentManager());
                        }
                    });

    /**
     * Usability logger. In this class it is used only by onTrimMemory and onLowMemory, to record
     * memory pressure while a task question is on screen.
     */
    @Inject
    @Named("logger-usability")
    Logger usabilityLogger;

    /**
     * Adapter for toolbar-driven web navigation. Each method calls the activity's own method of
     * the same purpose, which reaches the web view fragment through loadWebViewIfMissing, so
     * navigation works even if the fragment has not been created yet.
     */
    private final IWebViewNavListener webViewNavListener =
            new IWebViewNavListener() {
                @Override
                public void onNavBackwards() {
                    QuestionnaireActivity.this.navBackward();
                }

                @Override
                public void onNavForwards() {
                    QuestionnaireActivity.this.navForward();
                }

                @Override
                public void onNavRefresh() {
                    QuestionnaireActivity.this.navRefresh();
                }

                @Override
                public boolean canNavForwards() {
                    return QuestionnaireActivity.this.canNavForwards();
                }

                @Override
                public boolean canNavBackwards() {
                    return QuestionnaireActivity.this.canNavBackwards();
                }

                @Override
                public void addIUsabilityAppWebViewListener(IUsabilityAppWebViewListener l) {
                    QuestionnaireActivity.this.addListener(l);
                }

                @Override
                public void removeIUsabilityAppWebViewListener(IUsabilityAppWebViewListener l) {
                    QuestionnaireActivity.this.removeListener(l);
                }
            };

    /**
     * Sets the screen up in a fixed order: layout and toolbars, then the web view fragment and
     * toolbar listeners, then the session id check, then the view model and its observer, and last
     * the fragment-result listeners and the back handler.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewBinding = ActivityQuestionnaireNewBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());

        // The action-bar toolbar shows a close icon in the home-as-up position.
        setSupportActionBar(viewBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_bk_close);

        // The retry button belongs to the error layout. Recreating the activity saves the current
        // session id through onSaveInstanceState, reads it back in onCreate, and starts loading
        // again.
        final Button retry = findViewById(R.id.retry);

        retry.setOnClickListener(v -> recreate());

        // Sets this activity as the follow-up toolbar's click listener, so prompt and experience
        // clicks come to onPromptClicked and onExperienceClicked.
        viewBinding.usabilityFollowupToolbar.setFollowUpClickListener(this);

        // Makes sure the web view fragment is in its container from the start, so that web
        // navigation, tab and cache calls have something to reach.
        loadWebViewIfMissing();

        // always hide
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        // init and remap toolbar menu button
        initToolbarMenuClickListener(viewBinding.usabilityToolbar);
        // Both usability toolbars open the same questionnaire menu.
        initToolbarMenuClickListener(viewBinding.usabilityFollowupToolbar);

        // Only the follow-up toolbar gets web navigation and tab wiring; the plain usability
        // toolbar gets just the menu button above.
        initToolbarWebViewNavListener(viewBinding.usabilityFollowupToolbar);

        // Created once here. Each screen method then shows or hides it.
        savingScreen = new LoadingScreen(this, true);

        // A fresh launch reads the id from the intent. After recreation the saved copy is used,
        // because saveUpdatedSessionId may have replaced the id that came with the intent.
        if (savedInstanceState == null) {
            final Intent intent = getIntent();
            sessionId = intent.getLongExtra(EXTRA_SESSION_ID, -1);
        } else {
            sessionId = savedInstanceState.getLong(EXTRA_SESSION_ID, -1);
        }

        // -1 is the default returned for a missing value, so the activity refuses to start without
        // a session.
        if (sessionId == -1) {
            throw new IllegalArgumentException("Must supply Session ID");
        }

        // The view model is scoped to this activity and outlives recreation, but init is still
        // called with the session id on every onCreate.
        viewModel = new ViewModelProvider(this).get(QuestionnaireViewModel.class);
        viewModel.init(sessionId);

        // Each state the view model publishes goes through processData, tied to this activity's
        // lifecycle.
        viewModel.getViewState().observe(this, this::processData);

        // The listener is tied to this lifecycle and given checkForLocationPermission, so the
        // location permission request starts from the listener's side.
        locationListener = new LocationListener(this, getLifecycle(), this::checkForLocationPermission);

        // Result from the notification permission dialog. Only the value "canceled" closes the
        // questionnaire; any other value, or no value, leaves it open.
        getSupportFragmentManager()
                .setFragmentResultListener(
                        "notification_permission_result",
                        this,
                        (requestKey, result) -> {
                            if ("canceled".equals(
                                    result.getString("notification_permission_result"))) {
                                finish();
                            }
                        });

        // Sent when exit is confirmed. The current prompt is torn down first so its running work
        // stops before the view model pauses and exits.
        getSupportFragmentManager()
                .setFragmentResultListener(
                        "result_confirmed_exit",
                        this,
                        (requestKey, result) -> {
                            callOnTearDown();
                            onExitConfirmed();
                        });

        // Pause-and-exit goes straight to the view model. Unlike a confirmed exit, it does not
        // tear the prompt down first.
        getSupportFragmentManager()
                .setFragmentResultListener(
                        "result_confirmed_exit_and_pause",
                        this,
                        (requestKey, result) -> {
                            viewModel.pauseUsabilityAndExit();
                        });

        // Abandoning the session tells the view model the user is not interested; the next state
        // decides what the screen shows.
        getSupportFragmentManager()
                .setFragmentResultListener(
                        "result_confirmed_exit_and_abandon",
                        this,
                        (requestKey, result) -> {
                            viewModel.notInterested();
                        });

        // Choice from the usability menu bottom sheet. If the result carries no item, nothing
        // happens.
        getSupportFragmentManager()
                .setFragmentResultListener(
                        "usability_menu_item_selected",
                        this,
                        (requestKey, result) -> {
                            final UsabilityMenuItem usabilityMenuItem =
                                    result.getParcelable("usability_menu_item");

                            if (usabilityMenuItem != null) onMenuItemSelected(usabilityMenuItem);
                        });

        // The four task start and end results set or clear a preference flag. onConfirmExit reads
        // this flag to tell the usability exit dialog whether a task is in progress.
        getSupportFragmentManager()
                .setFragmentResultListener(
                        "task_started",
                        this,
                        (requestKey, result) -> Prefs.setTaskStarted(true));

        getSupportFragmentManager()
                .setFragmentResultListener(
                        "task_ended",
                        this,
                        (requestKey, result) -> Prefs.setTaskStarted(false));

        getSupportFragmentManager()
                .setFragmentResultListener(
                        "task_external_started",
                        this,
                        (requestKey, result) -> Prefs.setTaskStarted(true));

        getSupportFragmentManager()
                .setFragmentResultListener(
                        "task_external_ended",
                        this,
                        (requestKey, result) -> Prefs.setTaskStarted(false));

        // The back button never closes the activity directly; every back press goes through the
        // confirm-exit flow.
        getOnBackPressedDispatcher()
                .addCallback(
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                onConfirmExit();
                            }
                        });
    }

    /**
     * Hides only the action-bar toolbar view; the usability toolbars keep their own visibility.
     */
    public void hideToolbar() {
        viewBinding.toolbar.setVisibility(View.GONE);
    }

    /**
     * Takes progress as a fraction and passes both usability toolbars a percentage, for example
     * 0.4 becomes 40.0. The value must not be null, since it is unboxed for the multiplication.
     */
    public void setProgress(Float progress) {
        viewBinding.usabilityToolbar.setProgress(progress * 100f);
        viewBinding.usabilityFollowupToolbar.setProgress(progress * 100f);
    }

    /**
     * Saves the session id, which may have been replaced since launch, so onCreate restores the
     * newest one.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong(EXTRA_SESSION_ID, sessionId);
    }

    /**
     * Checks maintenance mode and notification permission on every resume, so a permission turned
     * off while the app was in the background is asked for again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        ResearchKit.INSTANCE.getFeatures().checkForMaintenanceMode(this);
        checkForPostNotificationsPermission();
    }

    /**
     * Handles the result of the instructions screen opened by openInstructions. A result code of
     * 50 deletes through the view model, a cancel closes this questionnaire, and any other result
     * changes nothing.
     */
    @Override
    protected void onActivityResult(
            final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == NEW_ENTRY_INSTRUCTIONS && resultCode == 50) {
            viewModel.delete();
        } else if (requestCode == NEW_ENTRY_INSTRUCTIONS && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    /**
     * Closing the announcement fragment tells the view model the questionnaire is complete; its
     * next state decides what happens after that.
     */
    @Override
    public void onAnnouncementClosed() {
        viewModel.complete();
    }

    /**
     * Draws every state update. The session id is synced first, then title, progress and toolbars
     * are reset, and only then does the switch change the main content, so a state without
     * progress never shows the previous question's progress bar.
     */
    private void processData(final QuestionnaireViewState state) {
        Timber.d("QuestionnaireActivity.processData: %s", state);
        Timber.d("*** QuestionnaireActivity status %s", state.getStatus());

        // Closes the keyboard before the focused screen may be replaced.
        KeyboardKtxKt.hideKeyboard(this);

        // update the s_id
        saveUpdatedSessionId(state);

        // The action-bar title comes from the state name on every update.
        viewBinding.toolbar.setTitle(state.getName());

        // Progress is hidden by default; only the Questions branch sets it again, through
        // setProgress.
        viewBinding.usabilityToolbar.hideProgress();

        // Toolbar choice depends only on the state, so it runs before the main content changes.
        configToolbar(state);
        configWebView(state);

        // Each branch shows one screen. Close and Complete are the branches that finish the
        // activity; the error branches can lead to finishing through onErrorDialogClosed.
        switch (state.getState()) {
            case Loading:
                showLoading();
                break;

            case UsabilityOnboarding:
                showUsabilityOnboarding(state);
                break;

            case Questions:
                // An app-based task question without its own URL gets its web page restored before
                // its fragment is built.
                performWebViewInit(state);

                setProgress(state.getPercentComplete());
                showQuestion(state.getCurrentQuestion());
                break;

            case Saving:
                showSaving();
                break;

            case Summary:
                showSummary();
                break;

            case ScreenerComplete:
                // The completion count and last application date are stored in preferences before
                // the confirmation screen for this screener id is shown.
                Prefs.incrementScreenerCompleteCount();
                Prefs.setLastApplicationDate();

                showScreenerComplete(state.getSession().screenerId());
                break;

            case IDVerification:
                showIDVerification();
                break;

            case IDVerificationUnsuccessful:
                showIDVerificationUnsuccessful();
                break;

            case ScooterCompleted:
                showScooterComplete(
                        state.isV2(),
                        state.getPayoutDaysDelay(),
                        state.getCompletionMessage(),
                        state.getEstimatedReward(),
                        state.getSession().scooterId(),
                        state.getStatus());
                break;

            case ScooterMagicLink:
                showScooterMagicLink(
                        state.getSession().assocId(),
                        state.getCompleteTimestamp(),
                        state.getMinutesToComplete(),
                        state.getScooterType());
                break;

            case ScooterAccepted:
                showScooterAccepted(state.getNextSession(), state.getJustAccepted());
                break;

            case RequiresInformedConsent:
                showScooterInformedConsent(state.getSession().scooterId());
                break;

            // Knocked-out and submission-limit states share one screen.
            case KnockedOut:
            case SubmissionLimit:
                showKnockedOut();
                break;

            // Close finishes with no result set, while Complete goes through complete(), which
            // sets RESULT_OK and the session id.
            case Close:
                finish();
                break;

            case DiaryMinReqMet:
                showDiaryMinReqMet();
                break;

            case Complete:
                complete();
                break;

            // Both error states show the API error dialog; closing it calls onErrorDialogClosed,
            // which finishes the activity.
            case Error:
            case ErrorPrirelorAPI:
                showError(state.getErrors());
                break;
        }
    }

    /**
     * Takes over the id of the state's session when it differs from the current one.
     *
     * @param state the view state
     */
    private void saveUpdatedSessionId(final QuestionnaireViewState state) {
        final Session session = state.getSession();
        // A state without a session leaves the current id unchanged.
        if (session != null) {
            final long newSessionId = session.getId();

            if (sessionId != newSessionId) {
                Timber.d("Replacing session id %s with %s", sessionId, newSessionId);
                sessionId = newSessionId;
            }
        }
    }

    /**
     * Restores the last web page of a task. For an app-based task question whose own URL is null,
     * the web view is set up with the previous URL and its auth flag. If the question has its own
     * URL, or there is no previous URL, nothing is loaded here.
     */
    private void performWebViewInit(final QuestionnaireViewState state) {
        if (state.getState() == QuestionnaireViewState.State.Questions
            && (state.isTaskQuestion() && state.isUsabilityApp())) {

            final String usabilityPreviousUrl = state.getUsabilityPreviousUrl();
            // Example: a question URL of null with a previous URL present loads the previous URL;
            // a question with its own URL skips this block completely.
            if (state.getCurrentQuestion().first.getUrl() == null && usabilityPreviousUrl != null) {
                boolean requiresAuth = state.getUsabilityPreviousUrlRequiresAuth();

                loadWebViewIfMissing().init(usabilityPreviousUrl, requiresAuth);
            }
        }
    }

    /**
     * The toolbar's menu button opens the questionnaire menu.
     */
    private void initToolbarMenuClickListener(final UsabilityToolbar usabilityToolbar) {
        usabilityToolbar.setMenuClickListener(this::requestQuestionnaireMenu);
    }

    /**
     * Links the toolbar to web navigation through the delegate and subscribes this activity to web
     * view events, which routes URL changes to onUrlChanged. Only a UsabilityFollowUpToolbar also
     * gets tab switching, with this activity as the tab navigator.
     */
    private void initToolbarWebViewNavListener(final UsabilityToolbar usabilityToolbar) {
        usabilityToolbarDelegate.setupToolbar(usabilityToolbar, this, null);
        loadWebViewIfMissing().addListener(this);
        if (usabilityToolbar instanceof UsabilityFollowUpToolbar) {
            usabilityToolbarDelegate.ensureTabFunctionalitySetup((UsabilityFollowUpToolbar)usabilityToolbar, this);
        }
    }

    /**
     * Both usability toolbars get the same navigation visibility, so switching between them does
     * not change whether navigation is shown.
     */
    private void showUsabilityToolbarNav(boolean showUsabilityWebViewNav) {
        viewBinding.usabilityToolbar.showWebViewNav(showUsabilityWebViewNav);
        viewBinding.usabilityFollowupToolbar.showWebViewNav(showUsabilityWebViewNav);
    }

    /**
     * Builds the usability menu and shows it; the selected item comes back as a fragment result
     * and is handled by {@link #onMenuItemSelected(UsabilityMenuItem)}.
     */
    public void requestQuestionnaireMenu() {
        // The menu is always built with these four items in this order; the config built below is
        // passed along with them to the bottom sheet.
        final ArrayList<UsabilityMenuItem> menuItems = new ArrayList<>();

        menuItems.add(UsabilityMenuItem.RelaunchLink.INSTANCE);
        menuItems.add(UsabilityMenuItem.ViewPreviousEntries.INSTANCE);
        menuItems.add(UsabilityMenuItem.HelpItem.INSTANCE);
        menuItems.add(UsabilityMenuItem.Exit.INSTANCE);

        // Previous responses are hidden unless a question is on screen.
        final boolean hidePreviousResponses = shouldMenuHidePreviousResponses();
        // Exit is passed as not shown whatever the state.
        final boolean showExit = false;
        // Pausing is offered only when the current question is neither a task question nor a TOL
        // question.
        final boolean showPausing = shouldMenuShowPausing();
        // Relaunching is offered only for an external task whose prompt reports that the task has
        // started and that it has a URL.
        final boolean showRelaunchLink = shouldMenuShowRelaunchLink();

        // The four flags are passed in a fixed order: hide previous responses, show exit, show
        // pausing, show relaunch link.
        final UsabilityMenuConfig menuConfig = new UsabilityMenuConfig(hidePreviousResponses, showExit, showPausing, showRelaunchLink);
        final UsabilityMenu menu = new UsabilityMenu(menuItems, menuConfig);

        UsabilityMenuBottomSheetDialog.Companion.show(getSupportFragmentManager(), menu);
    }

    /**
     * A missing state counts as "not a question", so previous responses are hidden.
     */
    private boolean shouldMenuHidePreviousResponses() {
        final QuestionnaireViewState questionnaireViewState = viewModel.getViewState().getValue();
        return questionnaireViewState == null
                || questionnaireViewState.getState() != QuestionnaireViewState.State.Questions;
    }

    /**
     * Reads the current state without a null check, so a state must have been published before the
     * menu is opened.
     */
    private boolean shouldMenuShowPausing() {
        final QuestionnaireViewState questionnaireViewState = viewModel.getViewState().getValue();
        final boolean isTaskQuestion = questionnaireViewState.isTaskQuestion();
        final boolean isTOLQuestion = questionnaireViewState.isTOLQuestion();

        return !(isTaskQuestion || isTOLQuestion);
    }

    /**
     * All four conditions must hold. For example, an external task question whose prompt has a URL
     * but whose task has not started gives false. The two fragment checks give false whenever the
     * main layout holds anything other than a TaskQuestionExternal.
     */
    private boolean shouldMenuShowRelaunchLink() {
        final QuestionnaireViewState questionnaireViewState = viewModel.getViewState().getValue();
        final boolean isTaskQuestion = questionnaireViewState.isTaskQuestion();
        final boolean isUsabilityExternal = questionnaireViewState.isUsabilityExternal();
        final boolean taskStarted = isTaskExternalStarted();
        final boolean taskHasUrl = taskExternalHasUrl();

        return (isTaskQuestion && isUsabilityExternal && taskStarted && taskHasUrl);
    }

    /**
     * Picks the toolbar for a state. With app recording, onboarding and screens that are neither
     * tasks nor follow-ups show the usability toolbar, task questions hide every toolbar, and
     * follow-up questions show the follow-up toolbar unless the task URL is to be hidden. External
     * recording and non-usability sessions also get the usability toolbar.
     */
    private void configToolbar(final QuestionnaireViewState questionnaireViewState) {
        Timber.d("====configToolbar====");
        Timber.d("====configToolbar==== isUsability: %s", questionnaireViewState.isUsability());
        Timber.d("====configToolbar==== isTaskQuestion: %s", questionnaireViewState.isTaskQuestion());
        Timber.d("====configToolbar==== isUsabilityFollowUpQuestion: %s", questionnaireViewState.isUsabilityFollowUpQuestion());
        Timber.d("====configToolbar==== getMobileUsabilityRecordingType: %s", questionnaireViewState.getMobileUsabilityRecordingType());

        // Web navigation visibility comes straight from the state, before the toolbar itself is
        // chosen.
        final boolean showUsabilityWebViewNav = questionnaireViewState.getShowUsabilityWebViewNav();
        showUsabilityToolbarNav(showUsabilityWebViewNav);

        if (questionnaireViewState.isUsability()
                && questionnaireViewState.getMobileUsabilityRecordingType()
                        == MobileUsabilityRecordingType.App) {

            if (questionnaireViewState.getState() == QuestionnaireViewState.State.UsabilityOnboarding) {
                // onboarding shows the usability toolbar
                Timber.d("====configToolbar==== showUsabilityToolbar");
                showUsabilityToolbar();
            } else if (questionnaireViewState.isTaskQuestion()) {
                // during a usability task question, we hide the toolbar
                Timber.d("====configToolbar==== hideAllToolbars");
                hideAllToolbars();
            } else if (questionnaireViewState.isUsabilityFollowUpQuestion()) {
                // A follow-up whose task URL must stay hidden uses the plain usability toolbar
                // rather than the follow-up toolbar, which carries the web view toggle and tab
                // count.
                if (questionnaireViewState.shouldHideTaskUrl()) {
                    Timber.d("====configToolbar==== showUsabilityToolbar");
                    showUsabilityToolbar();
                } else {
                    Timber.d("====configToolbar==== showUsabilityFollowUpToolbar");
                    showUsabilityFollowUpToolbar();
                }
                // show the prompt and hide the webview of a follow up
                onPromptClicked();
            } else { // not a follow up and not a task question
                Timber.d("====configToolbar==== showUsabilityToolbar");
                showUsabilityToolbar();
            }
        } else if (questionnaireViewState.isUsability()
                && questionnaireViewState.getMobileUsabilityRecordingType()
                        == MobileUsabilityRecordingType.External) {
            Timber.d("====configToolbar==== showUsabilityToolbar");
            showUsabilityToolbar();
        } else {
            Timber.d("====configToolbar==== showDefaultToolbar");
            showUsabilityToolbar();
        }

        // Runs after the visibility changes above, so getVisibleToolbar sees the toolbar just
        // chosen.
        notifyToolbarIsVisible();
    }

    /**
     * Like every screen method, it sets all four containers (loading, error, main and web view)
     * itself, so the result never depends on the previous screen. Here only the loading layout is
     * visible.
     */
    private void showLoading() {
        disableFullscreenWindow();
        savingScreen.hide();
        viewBinding.loadingLayout.setVisibility(View.VISIBLE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.GONE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);
    }

    /**
     * Shows only the error layout, whose retry button recreates the activity.
     */
    private void showError() {
        disableFullscreenWindow();
        savingScreen.hide();
        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.VISIBLE);
        viewBinding.mainLayout.setVisibility(View.GONE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);
    }

    /**
     * Keeps the main layout visible under the saving overlay, so the current question stays where
     * it is while saving.
     */
    private void showSaving() {
        disableFullscreenWindow();
        savingScreen.show();
        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);
    }

    /**
     * Hides all four containers, so the error dialog appears over an empty screen. A null error
     * list becomes an empty list before the dialog is shown.
     */
    private void showError(final List<Data.Error> errors) {
        disableFullscreenWindow();
        savingScreen.hide();
        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.GONE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        // The dialog always gets a list, even when the state carries no errors.
        final List<Data.Error> errorsNonNull =
                errors == null ? Collections.emptyList() : errors;
        PrirelorAPIErrorDialog.Companion.show(errorsNonNull, getSupportFragmentManager());
    }

    /**
     * The onboarding screen gets the in-app coachmark only for app-based usability sessions.
     */
    private void showUsabilityOnboarding(final QuestionnaireViewState state) {
        disableFullscreenWindow();
        savingScreen.hide();

        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final UsabilityOnboardingFragment.Config config = new UsabilityOnboardingFragment.Config();
        config.setShowInAppCoachmark(state.isUsabilityApp());

        final UsabilityOnboardingFragment fragment = UsabilityOnboardingFragment.Companion.newInstance(config);

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * Only the question half of the pair is used. App task fragments get TAG_TASK_APP_QUESTION so
     * that later tab count changes can reach them.
     */
    private void showQuestion(final Pair<Question, Answer> q) {
        disableFullscreenWindow();
        savingScreen.hide();
        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        // determineFragment throws for a null question or an unknown or legacy kind, so a bad
        // question fails here before any transaction starts.
        final Fragment fragment = determineFragment(q.first);

        if (fragment instanceof UsabilityTaskAppFragment) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_layout, fragment, TAG_TASK_APP_QUESTION)
                    .commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
        }

        // response to first question
        checkFirstQuestionAnswered(q.first);
    }

    /**
     * Shows the review screen with the normal, non-fullscreen window.
     */
    private void showSummary() {
        disableFullscreenWindow();
        savingScreen.hide();
        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final ReviewFragment fragment = ReviewFragment.newInstance();

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * Hides every toolbar and reads the mission id from the current state's session, which must be
     * present.
     */
    private void showDiaryMinReqMet() {
        disableFullscreenWindow();
        savingScreen.hide();
        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        hideAllToolbars();

        final DiaryRequirementsMetFragment fragment =
                DiaryRequirementsMetFragment.newInstance(
                        viewModel.getViewState().getValue().getSession().missionId());

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * The screener id must not be null, since it is turned into a string for the fragment.
     */
    private void showScreenerComplete(final Long screenerId) {
        disableFullscreenWindow();
        savingScreen.hide();

        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final ApplicationSendFragment fragment =
                ApplicationSendFragment.newInstance(screenerId.toString());

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * Clears the web cache first in both branches. The V2 branch shows a fullscreen completion
     * fragment. It passes a flag that is false only for Testing status, and the submission id,
     * which is -1 when unknown. The other branch shows the announcement with the normal window.
     */
    private void showScooterComplete(
            final boolean isV2,
            final int payoutDaysDelay,
            final String completionMessage,
            final String estimatedReward,
            final Long scooterId,
            final ScooterStatus scooterStatus) {

        // clear the cached web data once the scooter has been completed
        clearWebCache();
        Timber.d("**** web cache cleared");
        Timber.d("*** scooterStatus: %s", scooterStatus);
        // Example: status Testing gives isTesting true, so false is passed to the completion
        // fragment; any other status passes true.
        final boolean isTesting = ScooterStatus.Testing == scooterStatus;

        if (isV2) {
            enableFullscreenWindow();
            savingScreen.hide();

            viewBinding.loadingLayout.setVisibility(View.GONE);
            viewBinding.errorLayout.setVisibility(View.GONE);
            viewBinding.mainLayout.setVisibility(View.VISIBLE);
            viewBinding.followUpWebViewHere.setVisibility(View.GONE);

            final ScooterCompletedFragment fragment =
                    ScooterCompletedFragment.Companion.newInstance(
                            isV2,
                            payoutDaysDelay,
                            completionMessage,
                            estimatedReward,
                            scooterId,
                            !isTesting,
                            getSubmissionId());

            getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
        } else {
            disableFullscreenWindow();
            savingScreen.hide();

            viewBinding.loadingLayout.setVisibility(View.GONE);
            viewBinding.errorLayout.setVisibility(View.GONE);
            viewBinding.mainLayout.setVisibility(View.VISIBLE);
            viewBinding.followUpWebViewHere.setVisibility(View.GONE);

            final AnnouncementFragment fragment =
                    AnnouncementFragment.getScooterComplete(this, isV2, payoutDaysDelay);

            getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
        }
    }

    /**
     * Shows the magic link screen fullscreen. The final false is passed as given, with no value
     * taken from the state.
     */
    private void showScooterMagicLink(
            final long assocId,
            final Date completeTimestamp,
            final int minutesToComplete,
            final ScooterType scooterType) {
        enableFullscreenWindow();
        savingScreen.hide();

        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final ScooterMagicLinkFragment fragment =
                ScooterMagicLinkFragment.newInstance(
                        assocId, completeTimestamp, minutesToComplete, scooterType, false);

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * Receives the state's next session, which must not be null. The fragment gets its scooter id
     * and session id, plus the opposite of justAccepted.
     */
    private void showScooterAccepted(final Session session, final boolean justAccepted) {
        enableFullscreenWindow();
        savingScreen.hide();

        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final ScooterAcceptedFragment fragment =
                ScooterAcceptedFragment.newInstance(
                        session.scooterId(), session.getId(), !justAccepted);

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * The consent screen is built only from the scooter id, with the normal window.
     */
    private void showScooterInformedConsent(final long scooterId) {
        disableFullscreenWindow();
        savingScreen.hide();

        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final ConsentFragment fragment = ConsentFragment.Companion.newInstance(scooterId);

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * The knocked-out screen is fullscreen, so the toolbar container is hidden.
     */
    private void showKnockedOut() {
        enableFullscreenWindow();
        savingScreen.hide();

        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final KnockedOutFragment fragment = KnockedOutFragment.Companion.newInstance();

        getSupportFragmentManager().beginTransaction().replace(R.id.main_layout, fragment).commit();
    }

    /**
     * Shows the first-answer dialog each time a mission question is displayed while the preference
     * flag is still unset; this method only reads the flag and never sets it.
     */
    private void checkFirstQuestionAnswered(final Question question) {
        if (question.getQuestionableType().equals("mission")
                && !Prefs.getFirstDiaryQuestionAnswered()) {
            FirstQuestionAnsweredDialogFragment.showFirstQuestionAnsweredDialog(
                    getSupportFragmentManager());
        }
    }

    /**
     * Returns RESULT_OK with the latest session id, which can differ from the one the activity was
     * launched with. finish() also resets the view model.
     */
    private void complete() {
        final Intent intent = new Intent();
        intent.putExtra(QuestionnaireActivity.EXTRA_SESSION_ID, getSessionId());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Works in two passes over the question kind. The first clears the recording indicator for
     * kinds that do not record; the second builds the fragment.
     */
    private Fragment determineFragment(final Question question) {
        if (question == null) {
            throw new IllegalArgumentException("Question must not be null");
        }

        final long questionId = question.getId();

        // Task, ScreenRecord and Remote keep the recording indicator; every other kind clears it.
        switch (question.getKind()) {
            case Task:
            case ScreenRecord:
            case Remote:
                // leave the recording status and the recording dot alone
                break;

            default:
                // text, single, multiple, etc
                hideToolbarRecordingStatus();
        }

        final ResearchKit.Features features = ResearchKit.INSTANCE.getFeatures();

        switch (question.getKind()) {
            case Task:
                // Legacy recording is refused with an exception, whether or not a URL exists.
                if (MobileUsabilityRecordingType.Legacy == question.getMobileUsabilityRecordingType()) {
                    throw new IllegalStateException("Legacy Usability is no longer supported");
                } else {
                    // With a URL, either the question's own or a previous one, App gives the app
                    // task fragment, External gives the external prompt, and any other type
                    // throws. With no URL at all, the external prompt is used whatever the
                    // recording type.
                    if (hasCurrentOrPreviousUrl(question)) {
                        if (MobileUsabilityRecordingType.App
                                == question.getMobileUsabilityRecordingType()) {
                            return UsabilityTaskAppFragment.newInstance();
                        } else if (MobileUsabilityRecordingType.External
                                == question.getMobileUsabilityRecordingType()) {
                            return UsabilityTaskExternalQuestionPromptFragment.newInstance(questionId);
                        } else {
                            throw new IllegalStateException(
                                    "Unknown MobileUsabilityRecordingType encountered "
                                            + question.getMobileUsabilityRecordingType());
                        }
                    } else {
                        return UsabilityTaskExternalQuestionPromptFragment.newInstance(questionId);
                    }
                }

            // A feature check on the questionable type and id chooses the screen-record variant;
            // the single and multiple choice cases below choose their V2 fragment the same way.
            case ScreenRecord:
            case Remote:
                if (features.checkScreenRecordOnboardingEnabled(
                        question.getQuestionableType(), question.getQuestionableId())) {
                    return UYOScreenRecordFragment2.newInstance(questionId);
                } else {
                    return UYOScreenRecordFragment.newInstance(questionId);
                }

            case Single:
                if (features.checkSingleChoiceV2Enabled(
                        question.getQuestionableType(), question.getQuestionableId())) {
                    return SingleChoiceFragmentV2.newInstance(questionId);
                } else {
                    return SingleChoiceFragment.newInstance(questionId);
                }

            case Multiple:
                if (features.checkMultipleChoiceV2Enabled(
                        question.getQuestionableType(), question.getQuestionableId())) {
                    return MultipleChoiceFragmentV2.newInstance(questionId);
                } else {
                    return MultipleChoiceFragment.newInstance(questionId);
                }

            case Video:
                return VideoFragment.newInstance(questionId);

            case Picture:
                return PictureFragment.newInstance(questionId);

            case Text:
                // Text questions marked as talk-out-loud get their own fragment; other text
                // questions get the plain text fragment.
                if (question.isTalkOutLoudQuestion()) {
                    return UsabilityTalkOutLoudFragment.Companion.newInstance(questionId);
                } else {
                    return TextFragment.newInstance(questionId);
                }

            case Profile:
                return ProfileFragment.newInstance(questionId);

            case Checkpoint:
                return CheckpointFragment.newInstance(questionId);

            case Scale:
                // Both the SEQ powerup and a labelled scale lead to LabeledScaleFragment. SEQ is
                // checked first, so it wins even when the labelled flag is false.
                if (PowerupType.SEQ == question.getPowerupType()) {
                    return LabeledScaleFragment.newInstance(questionId);
                } else if (question.getLabelledScale()) {
                    return LabeledScaleFragment.newInstance(questionId);
                } else {
                    return ScaleFragment.newInstance(questionId);
                }

            case Number:
                return NumberFragment.newInstance(questionId);

            case MixedMedia:
                return MixedMediaFragment.newInstance(questionId);

            case ShortResponse:
                return ShortResponseFragment.newInstance(questionId);

            case Rank:
                // Unlike the per-questionnaire checks above, rank uses a global feature flag.
                if (FeatureFlag.DragAndDrop.isEnabled()) {
                    return RankDragAndDropFragment.newInstance(questionId);
                } else {
                    return RankFragment.newInstance(questionId);
                }

            case CardSort:
                return CardSortFragment.newInstance(questionId);

            // Any kind without a case here is an error.
            default:
                throw new IllegalStateException("Unknown QuestionKind encountered");
        }
    }

    /**
     * Always makes the status text visible. While recording, the text color is fixed to bk_main
     * and the dot is shown, so the color argument is not used. Otherwise the given color is used,
     * any compound drawables are removed, and the dot is hidden.
     */
    public void showToolbarRecordingStatus(
            final String statusText, final int color, final boolean isRecording) {
        viewBinding.recordingPrompt.setVisibility(View.VISIBLE);

        if (isRecording) {
            viewBinding.recordingPrompt.setText(statusText);
            viewBinding.recordingPrompt.setTextColor(getColor(R.color.bk_main));

            viewBinding.recordingDot.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recordingPrompt.setText(statusText);
            viewBinding.recordingPrompt.setTextColor(color);

            viewBinding.recordingPrompt.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            viewBinding.recordingDot.setVisibility(View.GONE);
        }
    }

    /**
     * INVISIBLE keeps the text's space in the layout, while the dot is GONE and takes no space.
     */
    public void hideToolbarRecordingStatus() {
        viewBinding.recordingPrompt.setVisibility(View.INVISIBLE);
        viewBinding.recordingDot.setVisibility(View.GONE);
    }

    /**
     * May differ from the launch id after saveUpdatedSessionId.
     */
    public long getSessionId() {
        return sessionId;
    }

    /**
     * Reads from the listener created in onCreate, so this must not be called before onCreate.
     */
    public Location getLocation() {
        return locationListener.getLocation();
    }

    /**
     * A null session and screener sessions get the info icon. Mission, scooter and any other type
     * get the form icon.
     */
    @DrawableRes
    private int getDrawableIconMenuItem(final Session session) {
        if (session == null) {
            return R.drawable.ic_bk_info;
        }

        switch (session.getMissionableType()) {
            case "screener":
                return R.drawable.ic_bk_info;

            case "mission":
            case "scooter":
            default:
                return R.drawable.ic_bk_form;
        }
    }

    /**
     * Sets the window's fullscreen flag and hides the whole toolbar container.
     */
    public void enableFullscreenWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewBinding.toolbarContainer.setVisibility(View.GONE);
    }

    /**
     * Replaces any system UI flags with layout-stable only, clears the fullscreen flag and shows
     * the toolbar container again.
     */
    public void disableFullscreenWindow() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Show Toolbar again
        viewBinding.toolbarContainer.setVisibility(View.VISIBLE);
    }

    @Deprecated
    private void showDefaultToolbar() {
        viewBinding.toolbarDefault.setVisibility(View.VISIBLE);

        viewBinding.usabilityToolbar.setVisibility(View.GONE);
        viewBinding.usabilityFollowupToolbar.setVisibility(View.GONE);
    }

    /**
     * Leaves exactly one of the three toolbars visible.
     */
    private void showUsabilityToolbar() {
        viewBinding.toolbarDefault.setVisibility(View.GONE);

        viewBinding.usabilityToolbar.setVisibility(View.VISIBLE);
        viewBinding.usabilityFollowupToolbar.setVisibility(View.GONE);
    }

    /**
     * Every time this toolbar is shown, the tab count is read again and this activity is set again
     * as its click listener.
     */
    private void showUsabilityFollowUpToolbar() {
        viewBinding.toolbarDefault.setVisibility(View.GONE);

        viewBinding.usabilityToolbar.setVisibility(View.GONE);
        viewBinding.usabilityFollowupToolbar.setVisibility(View.VISIBLE);

        // getTabCount gives 1 when no web view fragment is found.
        viewBinding.usabilityFollowupToolbar.setTabCount(getTabCount());
        viewBinding.usabilityFollowupToolbar.setFollowUpClickListener(this);
    }

    /**
     * Used for task questions and the diary screen, so no toolbar takes up room.
     */
    private void hideAllToolbars() {
        Timber.d("====configToolbar==== hideAllToolbars()");
        viewBinding.toolbarDefault.setVisibility(View.GONE);
        viewBinding.usabilityToolbar.setVisibility(View.GONE);
        viewBinding.usabilityFollowupToolbar.setVisibility(View.GONE);
    }

    /**
     * Checks in a fixed order (usability, follow-up, default) and returns null when all three are
     * hidden, as during a task question.
     */
    @Nullable
    private View getVisibleToolbar() {
        final View toolbar;
        if (viewBinding.usabilityToolbar.getVisibility() == View.VISIBLE) {
            toolbar = viewBinding.usabilityToolbar;
        } else if (viewBinding.usabilityFollowupToolbar.getVisibility() == View.VISIBLE) {
            toolbar = viewBinding.usabilityFollowupToolbar;
        } else if (viewBinding.toolbarDefault.getVisibility() == View.VISIBLE) {
            toolbar = viewBinding.toolbarDefault;
        } else {
            toolbar = null;
        }
        return toolbar;
    }

    /**
     * Tells the toolbar it is visible only while the recorder is running and only if the toolbar
     * supports a camera preview; a null or default toolbar is skipped.
     */
    private void notifyToolbarIsVisible() {
        final View visibleToolbar = getVisibleToolbar();
        if (visibleToolbar instanceof IUsabilityCameraPreview) {
            if (TracksRecorder.INSTANCE.isRecording()) {
                ((IUsabilityCameraPreview) visibleToolbar).toolbarIsVisible();
            }
        }
    }

    /**
     * Closing the API error dialog always ends the questionnaire.
     */
    @Override
    public void onErrorDialogClosed() {
        finish();
    }

    /**
     * Does nothing if the permission is already granted. Otherwise it launches the request whether
     * or not a rationale is due, and the launcher's callback then moves on to the notification
     * check. onResume runs that check on its own as well.
     */
    private void checkForLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Timber.d("Location permission already granted");
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            Timber.d("Location permission justification required");
            requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        } else {
            Timber.d("Location permission requested");
            requestLocationPermissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    private void checkForPostNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); on earlier
        // versions this returns at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return;
        }

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            Timber.d("Notification permission already granted");
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
            Timber.d("Notification permission justification required");
            NotificationPermissionDialog.Companion.show(NotificationPermissionDialog.Kind.Required, getSupportFragmentManager());
        } else {
            Timber.d("Notification permission requested");
            requestNotificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * While the recorder is stopped, the current prompt gets first chance to handle the exit and
     * the default dialog is the fallback. While it is recording, the usability dialog gets the
     * task question and task-started flags. The state is read without a null check.
     */
    private void onConfirmExit() {
        final Boolean taskQuestion = viewModel.getViewState().getValue().isTaskQuestion();
        final Boolean taskStarted = Prefs.isTaskStarted();

        if (!TracksRecorder.INSTANCE.isRecording()) {
            // the current prompt may handle the exit itself; otherwise show the default dialog
            if (!callOnConfirmExit()) {
                showDefaultConfirmExitDialog();
            }
        } else {
            showUsabilityConfirmExitDialog(taskQuestion, taskStarted);
        }
    }

    /**
     * Returns true only when the main layout fragment is a prompt that handles the exit itself.
     */
    private boolean callOnConfirmExit() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_layout);
        if (fragment instanceof IQuestionnairePrompt) {
            final IQuestionnairePrompt prompt = (IQuestionnairePrompt) fragment;
            return prompt.onConfirmExit();
        } else {
            return false;
        }
    }

    private void showDefaultConfirmExitDialog() {
        ConfirmExitBottomSheetFragment.show(getSupportFragmentManager());
    }

    /**
     * The boxed flags are passed to the dialog as they are.
     */
    private void showUsabilityConfirmExitDialog(final Boolean isTaskQuestion, final Boolean isTaskStarted) {
        UsabilityConfirmExitBottomSheetFragment.show(getSupportFragmentManager(), isTaskQuestion, isTaskStarted);
    }

    /**
     * Lets the current prompt clean up its running operations before the questionnaire exits.
     */
    private void callOnTearDown() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_layout);
        if (fragment instanceof IQuestionnairePrompt) {
            final IQuestionnairePrompt prompt = (IQuestionnairePrompt) fragment;
            prompt.onTearDown();
        }
    }

    /**
     * Makes the same view-model call as the pause-and-exit result; a confirmed exit differs only
     * in tearing the prompt down first in its listener.
     */
    private void onExitConfirmed() {
        viewModel.pauseUsabilityAndExit();
    }

    /**
     * Finds the web view fragment by tag and, if none exists, creates one and commits it into the
     * follow-up container. The fragment is cast to IUsabilityAppWebView, so whatever is stored
     * under this tag must implement it.
     */
    private IUsabilityAppWebView loadWebViewIfMissing() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_USABILITY_WEB_VIEW);
        if (fragment == null) {
            fragment = UsabilityWebViewFragment.Companion.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.follow_up_web_view_here, fragment, TAG_USABILITY_WEB_VIEW)
                    .commit();
        }

        return (IUsabilityAppWebView) fragment;
    }

    /**
     * Switches the follow-up view to the question: main layout shown, web view hidden, toggle
     * hidden and auto-close timer stopped. configToolbar also calls this for every follow-up
     * state.
     */
    @Override
    public void onPromptClicked() {
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);
        viewBinding.usabilityFollowupToolbar.hideToggle();
        viewBinding.usabilityFollowupToolbar.cancelAutoCloseTimer();
    }

    /**
     * Switches the follow-up view to the web page: keyboard closed, main layout hidden, web view
     * shown, and the toggle shown with auto-close set to 4_000.
     */
    @Override
    public void onExperienceClicked() {
        KeyboardKtxKt.hideKeyboard(this);
        viewBinding.mainLayout.setVisibility(View.GONE);

        loadWebViewIfMissing();

        viewBinding.followUpWebViewHere.setVisibility(View.VISIBLE);
        viewBinding.usabilityFollowupToolbar.showToggle();
        viewBinding.usabilityFollowupToolbar.autoCloseIn(4_000L);
    }

    /**
     * This method and the others down to clearWebCache pass the call on to the shared fragment,
     * creating it first if it is missing.
     */
    @Override
    public void init(final String url, final boolean isTurkUrl) {
        loadWebViewIfMissing().init(url, isTurkUrl);
    }

    @Override
    public void loadUrl(final String url, final boolean isTurkUrl) {
        loadWebViewIfMissing().loadUrl(url, isTurkUrl);
    }

    @Override
    public void navBackward() {
        loadWebViewIfMissing().navBackward();
    }

    @Override
    public void navForward() {
        loadWebViewIfMissing().navForward();
    }

    @Override
    public void navRefresh() {
        loadWebViewIfMissing().navRefresh();
    }

    @Override
    public boolean canNavBackwards() {
        return loadWebViewIfMissing().canNavBackwards();
    }

    @Override
    public boolean canNavForwards() {
        return loadWebViewIfMissing().canNavForwards();
    }

    @Override
    public void reloadWebView() {
        loadWebViewIfMissing().reloadWebView();
    }

    @Override
    public void resetWebView() {
        loadWebViewIfMissing().resetWebView();
    }

    /**
     * Unlike the other web view methods, this only shows the container and does not call the
     * fragment.
     */
    @Override
    public void showWebView() {
        KeyboardKtxKt.hideKeyboard(this);
        viewBinding.followUpWebViewHere.setVisibility(View.VISIBLE);
    }

    @Override
    public void addListener(final IUsabilityAppWebViewListener l) {
        loadWebViewIfMissing().addListener(l);
    }

    @Override
    public void removeListener(final IUsabilityAppWebViewListener l) {
        loadWebViewIfMissing().removeListener(l);
    }

    @Override
    public void clearWebCache() {
        loadWebViewIfMissing().clearWebCache();
    }

    /**
     * Builds the instructions intent from the session's missionable type. Screeners get their id;
     * missions get mission, part and snippet (respondable) ids, the start call-to-action flag and
     * this session id; scooters get their id. Any other type throws. The result comes back to
     * onActivityResult under NEW_ENTRY_INSTRUCTIONS.
     */
    private void openInstructions() {
        final Session session = viewModel.getViewState().getValue().getSession();

        final long missionableId = session.getMissionableId();
        final long partId = session.getPartId();
        final long snippetId = session.getRespondableId();

        final Intent intent = new Intent(this, InstructionsActivity.class);
        switch (session.getMissionableType()) {
            case "screener":
                intent.putExtra("screener_id", missionableId);
                break;

            case "mission":
                intent.putExtra("mission_id", missionableId);
                intent.putExtra("part_id", partId);
                intent.putExtra("snippet_id", snippetId);
                intent.putExtra("show_start_cta", true);
                intent.putExtra(QuestionnaireActivity.EXTRA_SESSION_ID, sessionId);
                break;

            case "scooter":
                intent.putExtra("scooter_id", missionableId);
                break;

            default:
                throw new IllegalArgumentException("Unknown missionable type");
        }

        // Uses the older result API, so the answer arrives in onActivityResult rather than through
        // a launcher.
        startActivityForResult(intent, NEW_ENTRY_INSTRUCTIONS);
    }

    /**
     * Maps each menu item to its action; an item that matches none of these types is ignored.
     */
    private void onMenuItemSelected(final UsabilityMenuItem usabilityMenuItem) {
        if (usabilityMenuItem instanceof UsabilityMenuItem.ViewPreviousEntries) {
            openInstructions();
        } else if (usabilityMenuItem instanceof UsabilityMenuItem.HelpItem) {
            openHelp();
        } else if (usabilityMenuItem instanceof UsabilityMenuItem.Exit) {
            onConfirmExit();
        } else if (usabilityMenuItem instanceof UsabilityMenuItem.RelaunchLink) {
            performRelaunchLink();
        } else if (usabilityMenuItem instanceof UsabilityMenuItem.FlipCamera) {
            performCameraFlip();
        }
    }

    /**
     * Only a main-layout fragment that implements IRelaunchLink reacts; with any other fragment
     * nothing happens.
     */
    private void performRelaunchLink() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_layout);
        if (fragment instanceof IRelaunchLink) {
            ((IRelaunchLink) fragment).relaunchLink();
        }
    }

    /**
     * Switches the camera on the shared recorder.
     */
    private void performCameraFlip() {
        TracksRecorder.INSTANCE.switchCamera();
    }

    /**
     * Returns false unless the main layout holds an external task fragment that reports its task
     * has started.
     */
    private Boolean isTaskExternalStarted() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_layout);
        if (fragment instanceof TaskQuestionExternal) {
            return ((TaskQuestionExternal) fragment).hasStartedTask();
        }
        return false;
    }

    /**
     * Returns false unless the main layout holds an external task fragment that reports a URL.
     */
    private Boolean taskExternalHasUrl() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.main_layout);
        if (fragment instanceof TaskQuestionExternal) {
            return ((TaskQuestionExternal) fragment).hasUrl();
        }
        return false;
    }

    private void openHelp() {
        // open using in-app browser
        actions.openHelpInAppBrowser(this);
    }

    /**
     * Both verification screens use the same tag and replace whatever is in the main layout.
     */
    private void showIDVerification() {
        disableFullscreenWindow();
        savingScreen.hide();

        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final IDVerificationFragment fragment = IDVerificationFragment.newInstance();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_layout, fragment, TAG_ID_VERIFICATION)
                .commit();
    }

    private void showIDVerificationUnsuccessful() {
        disableFullscreenWindow();
        savingScreen.hide();

        viewBinding.loadingLayout.setVisibility(View.GONE);
        viewBinding.errorLayout.setVisibility(View.GONE);
        viewBinding.mainLayout.setVisibility(View.VISIBLE);
        viewBinding.followUpWebViewHere.setVisibility(View.GONE);

        final VerificationUnsuccessfulFragment fragment =
                VerificationUnsuccessfulFragment.newInstance();

        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_layout, fragment, TAG_ID_VERIFICATION)
                .commit();
    }

    /**
     * Gives callers of the web view interface this activity itself.
     */
    @Override
    public QuestionnaireActivity getQuestionnaireActivity() {
        return this;
    }

    /**
     * True when the question has its own URL or the state holds a previous one; a current state
     * must exist.
     */
    private boolean hasCurrentOrPreviousUrl(final Question question) {
        return question.getUrl() != null
                || viewModel.getViewState().getValue().getUsabilityPreviousUrl() != null;
    }

    @Override
    protected boolean requiresLoggedIn() {
        return true;
    }

    private void configWebView(final QuestionnaireViewState state) {
    }

    /**
     * Called when the web view's URL changes. The delegate updates the follow-up toolbar for the
     * new page.
     */
    @Override
    public void onUrlChanged() {
        usabilityToolbarDelegate.handleUrlChange(viewBinding.usabilityFollowupToolbar, this);
    }

    /**
     * Every way out, including complete(), Close, errors and the notification cancel, resets the
     * view model before finishing.
     */
    @Override
    public void finish() {
        viewModel.reset();
        super.finish();
    }

    /**
     * Null-safe: with no state yet, it reports that the current question is not a task question.
     */
    private boolean isTaskQuestion() {
        final QuestionnaireViewState viewState =  viewModel.getViewState().getValue();
        return viewState != null && viewState.isTaskQuestion();
    }

    /**
     * Returns -1 when there is no state, no session or no submission id. For example, a session
     * whose submission id is null gives -1.
     */
    private long getSubmissionId() {
        final QuestionnaireViewState viewState =  viewModel.getViewState().getValue();
        final Session session = viewState != null ? viewState.getSession() : null;
        if (session != null && session.submissionId() != null) {
            return session.submissionId();
        }
        return -1L;
    }

    /**
     * Returns -1 when there is no state or no current question, so log entries always get a
     * number.
     */
    private long getQuestionId() {
        final QuestionnaireViewState viewState =  viewModel.getViewState().getValue();
        final Pair<Question, Answer> questionAnswerPair = viewState != null ? viewState.getCurrentQuestion() : null;
        if (questionAnswerPair != null) {
            return questionAnswerPair.first.getId();
        }
        return -1L;
    }

    /**
     * Logs memory trimming only during task questions, with the submission id, question id and
     * trim level. Any exception is caught so that logging can never break the system callback.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        try {
            if (isTaskQuestion()) {
                Timber.d("Task question onTrimMemory(), level: %s", level);
                final long submissionId = getSubmissionId();
                final long questionId = getQuestionId();

                // Capacity of three for the three entries below.
                final Map<String, Object> properties = new HashMap<>(3);
                properties.put("submissionId", submissionId);
                properties.put("questionId", questionId);
                properties.put("trimLevel", level);

                usabilityLogger.i("Task question onTrimMemory()", null, properties);
            }
        } catch (final Exception e) {
            Timber.d("Failed to log");
        }
    }

    /**
     * Same as onTrimMemory but without a level: only the submission and question ids are logged,
     * and only for task questions.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();

        try {
            if (isTaskQuestion()) {
                Timber.d("Task question onLowMemory()");
                final long submissionId = getSubmissionId();
                final long questionId = getQuestionId();

                final Map<String, Object> properties = new HashMap<>(2);
                properties.put("submissionId", submissionId);
                properties.put("questionId", questionId);

                usabilityLogger.i("Task question onLowMemory()", null, properties);
            }
        } catch (final Exception e) {
            Timber.d("Failed to log");
        }
    }

    /**
     * Passes the new tab count to the app task fragment, found by its tag; if no such fragment
     * exists, the count is dropped.
     */
    @Override
    public void onTabCountChanged(final int tabCount) {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_TASK_APP_QUESTION);

        if (fragment instanceof UsabilityTaskAppFragment) {
            ((UsabilityTaskAppFragment) fragment).updateTabCount(tabCount);
        }
    }

    /**
     * Tab choice from the follow-up toolbar, passed on to the web view fragment; ignored if the
     * fragment is missing.
     */
    @Override
    public void showTabByIndex(int index) {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_USABILITY_WEB_VIEW);

        if (fragment instanceof UsabilityWebViewFragment) {
            ((UsabilityWebViewFragment) fragment).showTabByIndex(index);
        }
    }

    /**
     * Returns 1 when no web view fragment exists, so the toolbar shows a single tab.
     */
    @Override
    public int getTabCount() {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_USABILITY_WEB_VIEW);

        if (fragment instanceof UsabilityWebViewFragment) {
            return ((UsabilityWebViewFragment) fragment).getTabCount();
        }
        return 1;
    }

    /**
     * Overridden only to make it part of the implemented interfaces; it simply calls the
     * superclass.
     */
    @Override
    public FragmentManager getSupportFragmentManager() {
        return super.getSupportFragmentManager();
    }
}
