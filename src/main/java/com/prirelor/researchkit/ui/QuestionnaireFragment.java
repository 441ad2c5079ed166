/*
 * Serves as the base screen for one questionnaire question. It reads its question id from
 * arguments or saved state and observes the view state of a QuestionnaireViewModel shared across
 * the activity. It renders only states whose current question has that id, and leaves question and
 * answer display to subclasses. When the layout has a stimulus preview, touches on the answer and
 * call-to-action areas are blocked until every stimulus has been seen, and a confirmed tap scrolls
 * the preview into view. runResponsePreValidation re-evaluates the proceed button on each state
 * update and on resume. A click runs validateResponse, builds an answer from the stored or a fresh
 * base answer through buildAnswer, and passes it to viewModel.next.
 */
package com.prirelor.researchkit.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.prirelor.core.api.model.QuestionKind;
import com.prirelor.core.db.model.Answer;
import com.prirelor.core.db.model.Question;
import com.prirelor.core.db.model.Session;
import com.prirelor.core.db.model.Stim;
import com.prirelor.researchkit.R;
import com.prirelor.researchkit.ui.activity.QuestionnaireActivity;
import com.prirelor.researchkit.ui.screenrecord.DeviceScreenRecordState;
import com.prirelor.researchkit.ui.stim.StimViewerDataStore;
import com.prirelor.researchkit.ui.stim.preview.StimPreview;
import com.prirelor.researchkit.ui.widget.touch.InterceptTouchLayout;
import com.prirelor.researchkit.utils.ActivityUtils;
import com.prirelor.researchkit.utils.ScrollViewUtils;
import com.prirelor.researchkit.utils.Utilities;
import com.prirelor.researchkit.utils.ViewUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;

@AndroidEntryPoint
public abstract class QuestionnaireFragment extends Hilt_QuestionnaireFragment
        implements IQuestionnairePrompt {

    /**
     * Request code for launching the stimulus viewer; onActivityResult matches on it to read back
     * which stimuli were seen.
     */
    private static final int REQUEST_CODE_STIM_VIEWER = 973;

    /**
     * Bundle key used both for the fragment arguments and for the saved-state lookup in onCreate.
     */
    protected static final String ARGS_QUESTION_ID = "question_id";

    /**
     * Holds the stimulus-click subscription made in onViewCreated. clear() in onDestroyView
     * disposes it but keeps the container usable, so a recreated view can subscribe again.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Id of the question this fragment renders; a value of -1 read from the bundle is rejected in
     * onCreate.
     */
    private long questionId;
    private QuestionnaireViewModel viewModel;
    private TextView partNumberView;
    private TextView questionView;
    /**
     * When a stimulus preview is present, this view is cast to InterceptTouchLayout, so such
     * layouts must use that type here.
     */
    protected View answerView;
    private StimPreview stimPreview;
    private FrameLayout contentScrollView;
    protected Button nextButton;
    protected View questionContent;
    protected View ctaView;

    /**
     * Created in onViewCreated and fed by checkStimSupportListener.onTouchEvent; it reports
     * confirmed single taps to tapListener.
     */
    private GestureDetector tapDetector;

    /**
     * Used by subclasses to build their arguments, so that onCreate finds the question id under
     * ARGS_QUESTION_ID.
     */
    protected static Bundle buildArgs(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong(ARGS_QUESTION_ID, id);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments take precedence; the saved state is consulted only when the fragment has no
        // arguments at all.
        if (getArguments() != null) {
            questionId = getArguments().getLong(ARGS_QUESTION_ID, -1);
        } else if (savedInstanceState != null) {
            questionId = savedInstanceState.getLong(ARGS_QUESTION_ID, -1);
        }
        if (questionId == -1) {
            throw new IllegalArgumentException("questionId must be specified");
        }

        // The provider is scoped to the activity, so every question fragment in the questionnaire
        // shares one view model and receives the same state stream.
        viewModel = new ViewModelProvider(requireActivity()).get(QuestionnaireViewModel.class);

        // The observer is bound to the fragment lifecycle rather than the view lifecycle, and null
        // states are skipped before processData.
        viewModel.getViewState().observe(this, state -> {
            if (state == null) {
                return;
            }
            processData(state);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tapDetector = new GestureDetector(requireContext(), new GestureTap(tapListener));

        partNumberView = view.findViewById(R.id.part_number);
        questionView = view.findViewById(R.id.question);

        answerView = view.findViewById(R.id.answer_container);
        if (answerView == null) {
            throw new RuntimeException("Layout must contain a view with id answer_container");
        }

        // The stimulus preview is optional, but once present, sv_content and cta become mandatory
        // and both answer_container and cta must be InterceptTouchLayout instances for the casts
        // below.
        stimPreview = view.findViewById(R.id.stim_preview);
        if (stimPreview != null) {
            contentScrollView = view.findViewById(R.id.sv_content);
            if (contentScrollView == null) {
                throw new RuntimeException("Layout must contain a view with id sv_content");
            }

            ctaView = view.findViewById(R.id.cta);
            if (ctaView == null) {
                throw new RuntimeException("Layout must contain a view with id cta");
            }

            ((InterceptTouchLayout) answerView).setOnInterceptTouchEventListener(checkStimSupportListener);
            ((InterceptTouchLayout) ctaView).setOnInterceptTouchEventListener(checkStimSupportListener);
        }

        nextButton = view.findViewById(R.id.button_proceed);
        if (nextButton == null) {
            throw new RuntimeException("'button_proceed' must be somewhere in the layout");
        }
        nextButton.setOnClickListener(v -> performOnNextClicked());

        // Each click on a stimulus opens the viewer for this question and that stimulus; the seen
        // ids come back through onActivityResult.
        if (stimPreview != null) {
            disposables.add(stimPreview.onItemClicked()
                    .subscribe(stim -> {
                        Intent intent = ActivityUtils.getStimViewerActivityIntent(getContext(),
                                questionId, stim.getId());
                        startActivityForResult(intent, REQUEST_CODE_STIM_VIEWER);
                    })
            );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful viewer result counts. The seen_stim_ids long array is boxed into a
        // List<Long> before being handed to the preview.
        if (requestCode == REQUEST_CODE_STIM_VIEWER && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            long[] seenStimIds = data.getLongArrayExtra("seen_stim_ids");
            List<Long> temp = new ArrayList<>(seenStimIds.length);
            for (long id : seenStimIds) {
                temp.add(id);
            }
            if (stimPreview != null) {
                stimPreview.updateSeenStimIds(temp);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so re-running pre-validation here unlocks the
        // answer view once the viewer has marked every stimulus as seen.
        runResponsePreValidation();

        if (questionContent != null) {
            Utilities.accessibilityFocus(questionContent);
        }
    }

    @Override
    public void onDestroyView() {
        // The subscription is cleared before the view is torn down, so the preview's click stream
        // no longer reaches this fragment.
        disposables.clear();
        super.onDestroyView();
    }

    private void processData(QuestionnaireViewState state) {
        // Only the Questions and Saving states are handled; any other state leaves the screen
        // unchanged.
        switch (state.getState()) {
            case Questions:
                handleStateQuestions(state);
                break;
            case Saving:
                handleStateSaving();
                break;
        }
    }

    private void handleStateQuestions(QuestionnaireViewState state) {
        // All question fragments share one view model, so each state is checked against this
        // fragment's own questionId before anything is drawn.
        Question question = state.getCurrentQuestion().first;
        // Ignore questions whose IDs don't match our own
        if (question.getId() != questionId) {
            Timber.d("Got a question not meant for us");
            return;
        }
        Answer answer = state.getCurrentQuestion().second;

        Session session = state.getSession();
        int partNumber = state.getPartNumber();

        // The part number is shown only when the session belongs to a part and a number is known.
        // For example, partId 12 with partNumber 2 shows "2", while partId -1 hides the view.
        if (partNumberView != null) {
            if (session.getPartId() != -1L && partNumber != -1) {
                partNumberView.setVisibility(View.VISIBLE);
                partNumberView.setText(Integer.toString(partNumber));
            } else {
                partNumberView.setVisibility(View.GONE);
            }
        }

        if (questionView != null) {
            Utilities.applyMarkdown(requireActivity(), questionView, question.getLabel());
        }
        displayQuestion(question);

        // The stimuli are set on the preview before the data store is shared and before
        // markStimSeen, which marks them on that preview.
        displayStimuli(state.getStimuli(), question.getShowStimTitles());

        // share the current question and stimuli with the stim viewer
        StimViewerDataStore.INSTANCE.setCurrentQuestion(question);
        StimViewerDataStore.INSTANCE.setCurrentStimuli(state.getStimuli());

        // A stored answer means the question was answered earlier. Every stimulus is therefore
        // marked as seen, so the pre-validation below leaves the answer view unlocked.
        if (answer != null) {
            markStimSeen(state.getStimuli());
            displayAnswer(question, answer);
        }

        runResponsePreValidation();
    }

    private void handleStateSaving() {
        // disable next button while saving an answer
        nextButton.setEnabled(false);
    }

    /**
     * With no question loaded yet, the proceed button stays disabled. Otherwise
     * preValidateResponse decides the button state. While any stimulus is unseen, the answer view
     * and its children are disabled and the preview becomes focusable with an explanatory content
     * description for accessibility.
     */
    protected void runResponsePreValidation() {
        Question currentQuestion = getCurrentQuestion();
        if (currentQuestion == null) {
            // current question not initialized
            Timber.d("Current question not yet initialized, skipping");
            enableNextButton(false);
            return;
        }

        boolean enabled = preValidateResponse(currentQuestion);
        enableNextButton(enabled);

        if (stimPreview != null) {
            if (hasSeenAllStimuli()) {
                ViewUtils.setViewAndChildrenEnabled(answerView, true);
                stimPreview.setFocusable(false);
                stimPreview.setContentDescription(null);
            } else {
                ViewUtils.setViewAndChildrenEnabled(answerView, false);
                stimPreview.setFocusable(true);
                stimPreview.setContentDescription(getString(R.string.cd_must_see_all_stim));
            }
        }
    }

    /**
     * The answer already stored for this question is preferred as buildAnswer's starting point; a
     * base answer built from the session is used only when none exists.
     */
    protected void showNext() {
        Answer answer;

        Answer partialAnswer = getCurrentAnswer();
        if (partialAnswer != null) {
            answer = buildAnswer(partialAnswer);
        } else {
            answer = buildAnswer(createBaseAnswer());
        }

        viewModel.next(answer);
    }

    /**
     * getCurrentQuestion may return null before the first state arrives, and the default
     * validateResponse ignores its argument. The button is disabled before showNext so a second
     * tap cannot submit again while saving.
     */
    protected void performOnNextClicked() {
        Question question = getCurrentQuestion();

        boolean valid = validateResponse(question);

        if (valid) {
            // disable next button while saving an answer
            enableNextButton(false);

            showNext();
        }
    }

    /**
     * Hook for subclasses; the base fragment does nothing here.
     */
    protected void scrollDown() {
        // no op
    }

    /**
     * Builds the answer the same way as showNext but hands it to viewModel.saveAndExit, and only
     * for Task questions; any other kind, or no question, throws.
     */
    protected void saveAndExit() {
        Question question = getCurrentQuestion();
        if (question == null || question.getKind() != QuestionKind.Task) {
            throw new IllegalStateException("saveAndExit() currently only supports Task questions");
        }
        Answer answer;

        Answer partialAnswer = getCurrentAnswer();
        if (partialAnswer != null) {
            answer = buildAnswer(partialAnswer);
        } else {
            answer = buildAnswer(createBaseAnswer());
        }

        viewModel.saveAndExit(answer);
    }

    /**
     * Creates an empty answer for the current question from the session in the view state.
     *
     * @return The created answer
     */
    private Answer createBaseAnswer() {
        // Expects a state with a session and a current question to be present. The session's
        // missionable type is mapped onto the same string for the three known types, for example
        // "mission" to "mission", and any other value throws.
        QuestionnaireViewState state = viewModel.getViewState().getValue();

        Session session = state.getSession();
        Question question = state.getCurrentQuestion().first;

        long questionableId = session.getMissionableId();
        String questionableType;
        switch (session.getMissionableType()) {
            case "scooter":
                questionableType = "scooter";
                break;
            case "mission":
                questionableType = "mission";
                break;
            case "screener":
                questionableType = "screener";
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + session.getMissionableType());
        }
        long sessionId = session.getId();

        // The host must be a QuestionnaireActivity. Without a location fix, the answer records 0.0
        // for both latitude and longitude.
        Location location = ((QuestionnaireActivity) requireActivity()).getLocation();
        double lat = location == null ? 0.0 : location.getLatitude();
        double lng = location == null ? 0.0 : location.getLongitude();

        return new Answer(
                0,
                questionableId,
                questionableType,
                question.getId(),
                sessionId,
                null,
                question.getKind(),
                question.getLabel(),
                0,
                lat,
                lng,
                TimeZone.getDefault().getID(),
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                0L);
    }

    @Deprecated
    protected void showPrevious() {
        // Saves the current response and then steps back, using createAnswer instead of the stored
        // answer as the base.
        Answer answer = buildAnswer(createAnswer());
        viewModel.save(answer);
        viewModel.previous();
    }

    @Override
    public boolean onConfirmExit() {
        return false;
    }

    @Override
    public void onTearDown() {
    }

    /**
     * Both the Saving state and performOnNextClicked route through here to disable the proceed
     * button.
     */
    private void enableNextButton(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    /**
     * Resolves the string resource and delegates to the CharSequence overload.
     */
    protected void setNextButtonText(@StringRes int stringId) {
        setNextButtonText(getString(stringId));
    }

    protected void setNextButtonText(CharSequence text) {
        nextButton.setText(text);
    }

    // abstracted path

    @NonNull
    protected abstract Answer buildAnswer(Answer partialAnswer);

    /**
     * Unlike createBaseAnswer, it takes the questionable id and type from the question and the
     * session id from the host activity rather than from the view state.
     */
    @Deprecated
    @SuppressLint("ResourceType")
    private Answer createAnswer() {
        Question question = getCurrentQuestion();
        long sessionId = ((QuestionnaireActivity) requireActivity()).getSessionId();

        Location location = ((QuestionnaireActivity) requireActivity()).getLocation();
        double lat = location == null ? 0.0 : location.getLatitude();
        double lng = location == null ? 0.0 : location.getLongitude();

        return new Answer(0,
                question.getQuestionableId(),
                question.getQuestionableType(),
                question.getId(),
                sessionId,
                null,
                question.getKind(),
                question.getLabel(),
                0,
                lat,
                lng,
                TimeZone.getDefault().getID(),
                false,
                null,
                null,
                null,
                false,
                null,
                false,
                null,
                null,
                null,
                0L);
    }

    protected abstract void displayQuestion(Question question);

    protected abstract void displayAnswer(Question question, @NonNull Answer answer);

    /**
     * Without a stimulus preview in the layout, the stimuli are not shown.
     */
    protected void displayStimuli(List<Stim> stimuli, boolean showTitle) {
        if (stimPreview != null) {
            stimPreview.setStimuli(stimuli, showTitle);
        }
    }

    /**
     * Returns true when there is no preview, so layouts without stimuli never lock the answer view
     * or the proceed button.
     */
    protected final boolean hasSeenAllStimuli() {
        if (stimPreview != null) {
            return stimPreview.hasSeenAllStimuli();
        }
        return true;
    }

    /**
     * Decides whether the proceed button starts out enabled. By default this only requires
     * that all stimuli have been seen; full validation happens in
     * {@link #validateResponse(Question)}.
     */
    protected boolean preValidateResponse(Question q) {
        return hasSeenAllStimuli();
    }

    /**
     * Accepts every response by default; subclasses override it to stop performOnNextClicked from
     * proceeding.
     */
    protected boolean validateResponse(Question q) {
        return true;
    }

    // stim support stuff

    private InterceptTouchLayout.OnInterceptTouchEventListener checkStimSupportListener = new InterceptTouchLayout.OnInterceptTouchEventListener() {

        // Returns true while any stimulus is unseen, whatever the intercepted flag says, so
        // touches stop reaching the answer and call-to-action children.
        @Override
        public boolean onInterceptTouchEvent(InterceptTouchLayout l, MotionEvent event, boolean intercepted) {
            return !hasSeenAllStimuli();
        }

        @Override
        public boolean onTouchEvent(InterceptTouchLayout l, MotionEvent event) {
            // Returning true for ACTION_DOWN claims the gesture, so the later events of a tap
            // still reach the detector under Android's touch dispatch.
            return tapDetector.onTouchEvent(event) || event.getAction() == MotionEvent.ACTION_DOWN;
        }
    };

    /**
     * Only ScrollView and NestedScrollView containers are scrolled; any other FrameLayout is left
     * where it is.
     */
    protected void smoothScrollTo(int x, int y) {
        if (contentScrollView instanceof ScrollView) {
            ((ScrollView) contentScrollView).smoothScrollTo(x, y);
        } else if (contentScrollView instanceof NestedScrollView) {
            ((NestedScrollView) contentScrollView).smoothScrollTo(x, y);
        }
    }

    /**
     * While stimuli are unseen, a confirmed tap scrolls the container to the preview's top, then
     * scrolls inside the preview to the first unseen stimulus and focuses it. Returning true marks
     * the tap as handled.
     */
    private GestureTap.OnTapListener tapListener = () -> {
        if (!hasSeenAllStimuli()) {
            // user has to see all the stimuli before trying to interact with the rest of the
            // controls for this question
            smoothScrollTo(0, stimPreview.getTop());
            scrollToFirstUnseenStim();

            stimPreview.requestFocus();

            return true;
        } else {
            return false;
        }
    };

    /**
     * If the preview is already fully visible in its container, it scrolls at once. Otherwise,
     * including for container types other than the two checked, it waits 250 ms so the outer
     * smooth scroll can bring it into view first.
     */
    private void scrollToFirstUnseenStim() {
        if (contentScrollView instanceof ScrollView
                && ScrollViewUtils.isViewFullyVisible((ScrollView) contentScrollView, stimPreview)) {
            stimPreview.scrollToFirstUnseenStim();
        } else if (contentScrollView instanceof NestedScrollView
                && ScrollViewUtils.isViewFullyVisible((NestedScrollView) contentScrollView, stimPreview)) {
            stimPreview.scrollToFirstUnseenStim();
        } else {
            // view not ready for scroll yet
            contentScrollView.postDelayed(() -> stimPreview.scrollToFirstUnseenStim(), 250L);
        }
    }

    /**
     * Adapts GestureDetector callbacks to OnTapListener. onSingleTapConfirmed fires only once a
     * double tap has been ruled out, so a double tap does not trigger it.
     */
    private static class GestureTap extends GestureDetector.SimpleOnGestureListener {

        interface OnTapListener {
            boolean onTap();
        }

        private final OnTapListener mListener;

        public GestureTap(OnTapListener listener) {
            mListener = listener;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return mListener.onTap();
        }
    }

    /**
     * Collects the id of every stimulus and marks them all as seen on the preview; nothing happens
     * without a preview.
     */
    private void markStimSeen(List<Stim> stimuli) {
        if (stimPreview == null) {
            return;
        }

        List<Long> ids = new ArrayList<>(stimuli.size());
        for (Stim stim : stimuli) {
            ids.add(stim.getId());
        }

        stimPreview.updateSeenStimIds(ids);
    }

    // helpers for accessing viewstate data

    protected QuestionnaireViewState getCurrentViewState() {
        return viewModel.getViewState().getValue();
    }

    /**
     * Returns null until the first state arrives or while the state has no current question.
     */
    protected Question getCurrentQuestion() {
        QuestionnaireViewState state = viewModel.getViewState().getValue();
        if (state == null || state.getCurrentQuestion() == null) {
            return null;
        }
        return state.getCurrentQuestion().first;
    }

    protected Session getSession() {
        QuestionnaireViewState state = viewModel.getViewState().getValue();
        if (state == null) {
            return null;
        }
        return state.getSession();
    }

    /**
     * Assumes both the state and its current question exist; showNext and saveAndExit call it only
     * after a question has been handled.
     */
    private Answer getCurrentAnswer() {
        QuestionnaireViewState state = viewModel.getViewState().getValue();
        return state.getCurrentQuestion().second;
    }

    /**
     * Returns false before any state has been published.
     */
    protected boolean isFirstEntryOfPart() {
        QuestionnaireViewState state = viewModel.getViewState().getValue();
        return state != null && state.isFirstEntryOfPart();
    }

    protected boolean isRecordingScreen() {
        return DeviceScreenRecordState.recording();
    }

    protected String getUsabilityPreviousUrl() {
        QuestionnaireViewState state = viewModel.getViewState().getValue();
        if (state == null) {
            return null;
        }
        return state.getUsabilityPreviousUrl();
    }
}
