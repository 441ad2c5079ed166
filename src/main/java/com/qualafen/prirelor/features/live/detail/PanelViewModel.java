/*
 * Holds the state of a panel screen: it loads a panel assignment with its interviews, then accepts
 * or declines it, publishing each outcome as an immutable Data snapshot through liveData and
 * messages through toastMessage. Callers set the panel id, then call refreshData; a successful
 * load records the assignment id, which acceptInterview and declineInterview need or they throw.
 * Each request runs on the io scheduler, reports on the main scheduler and joins one
 * CompositeDisposable that onCleared clears. State changes copy the current snapshot and do
 * nothing until a snapshot has been set.
 */
package com.qualafen.prirelor.features.live.detail;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.api.model.InterviewStatus;
import com.prirelor.core.api.transforms.PanelTransform;
import com.prirelor.core.db.model.Interview;
import com.prirelor.core.db.model.Panel;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.R;
import com.qualafen.prirelor.livedata.ToastMessage;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeUtils;

import timber.log.Timber;

/**
 * View Model for the panel overview screen
 */
public class PanelViewModel extends ViewModel {

    /**
     * Marks panelId and panelAssignmentId as not yet known, so an id of -1 always counts as unset.
     */
    private static final int UNSET_ID = -1;

    /**
     * Holds every running request, so clearing it in onCleared disposes them and no callback
     * touches the live data afterwards.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final PanelInteractor interactor;
    private final RxSchedulers rxSchedulers;
    private final MutableLiveData<Data> liveData = new MutableLiveData<>();
    private final ToastMessage toastMessage = new ToastMessage();

    private long panelId = UNSET_ID;
    /**
     * Set only by a successful load whose panel is not null, and read by accept, decline and the
     * tracking events.
     */
    private long panelAssignmentId = UNSET_ID;

    /**
     * Accepting and Declining are set while a request runs; a failed accept or decline goes back
     * to Loaded, and only a successful decline sets Declined.
     */
    public enum State {
        Loading,
        Accepting,
        Declining,
        Loaded,
        Declined,
    }

    @Inject
    public PanelViewModel(PanelInteractor interactor, RxSchedulers rxSchedulers) {
        super();

        this.interactor = interactor;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        disposable.clear();
    }

    /**
     * Setting the same id again is allowed, but a different id once one is set throws:
     * setPanelId(7) twice returns liveData both times, and a following setPanelId(8) throws. A
     * first call with -1 leaves the id unset.
     */
    public LiveData<Data> setPanelId(final long panelId) {
        if (this.panelId != UNSET_ID && this.panelId != panelId) {
            throw new IllegalArgumentException("Cannot change the panel id once set!");
        }

        this.panelId = panelId;

        return liveData;
    }

    public long getPanelId() {
        return panelId;
    }


    /**
     * The live data to observe for any changes to the UI.
     *
     * @return live data
     */
    public LiveData<Data> getData() {
        return liveData;
    }

    /**
     * Accessor for the toast messages
     * @return toast message live data
     */
    public ToastMessage getToastMessage() {
        return toastMessage;
    }

    /**
     * Reload the panel assignment and its interviews
     */
    public void refreshData() {
        // The result is turned into a (Panel, interviews) pair off the main thread; no Loading
        // snapshot is posted first, so observers keep the old data until the load finishes.
        disposable.add(interactor.getPanelAssignment(panelId)
                .map(model -> PanelTransform.transform(model))
                .subscribeOn(rxSchedulers.getIo())
                .observeOn(rxSchedulers.getMain())
                .subscribeWith(getLoadingObserver())
        );
    }

    /**
     * Throws unless a load has recorded the assignment id; Accepting is posted before the request,
     * so observers see it while the request runs.
     */
    public void acceptInterview() {
        validatePanelAssignmentId();
        updateState(State.Accepting);

        disposable.add(interactor.acceptPanelAssignment(panelAssignmentId)
                .map(model -> PanelTransform.transform(model))
                .subscribeOn(rxSchedulers.getIo())
                .observeOn(rxSchedulers.getMain())
                .subscribeWith(getAcceptingObserver())
        );
    }

    public void declineInterview() {
        validatePanelAssignmentId();
        updateState(State.Declining);

        // The reject request is a Completable and carries no data, so its observer only changes
        // the state of the current snapshot.
        DisposableCompletableObserver observable = interactor.rejectPanelAssignment(panelAssignmentId)
                .subscribeOn(rxSchedulers.getIo())
                .observeOn(rxSchedulers.getMain())
                .subscribeWith(getDecliningObserver());

        disposable.add(observable);
    }

    private DisposableSingleObserver<Pair<Panel, List<Interview>>> getLoadingObserver() {
        return new DisposableSingleObserver<Pair<Panel, List<Interview>>>() {
            @Override
            public void onSuccess(Pair<Panel, List<Interview>> pair) {
                Timber.d("Panel details loaded");

                final Panel panel = pair.first;
                final List<Interview> interviews = pair.second;

                // The assignment id is stored before the snapshot is posted, so an accept or
                // decline started when observers react to it already has the id.
                extractPanelAssignemntId(panel);

                // A successful load always publishes Loaded, even after an earlier Declined.
                liveData.postValue(Data.createLoaded(
                        panel,
                        interviews,
                        findNextInterview(interviews)
                ));
            }

            @Override
            public void onError(Throwable e) {
                // A failed load posts no data, so observers keep whatever value they had before;
                // an error message is shown instead.
                Timber.e(e, "Failed to get panel details");
                toastMessage.postValue(R.string.error_snackbar);
            }
        };
    }

    private DisposableSingleObserver<Pair<Panel, List<Interview>>> getAcceptingObserver() {
        return new DisposableSingleObserver<Pair<Panel, List<Interview>>>() {
            @Override
            public void onSuccess(Pair<Panel, List<Interview>> pair) {
                toastMessage.postValue(R.string.accepted);
                // When the panel requires scheduling, the fresh data is first set with
                // skipToScheduling, so observers see the skip once; the value kept afterwards
                // has it cleared, so a later observer does not open scheduling again.
                final Panel panel = pair.first;
                final Data loaded = Data.createLoaded(
                        panel,
                        pair.second,
                        findNextInterview(pair.second)
                );
                // setValue is used because this callback runs on the main scheduler; it updates at
                // once, while the postValue below is applied later, so the two snapshots arrive in
                // this order.
                if (panel != null && panel.requiresScheduling()) {
                    liveData.setValue(Data.copy(loaded, State.Loaded, true));
                }
                liveData.postValue(loaded);

                // Logged only after the accept succeeds, with both ids.
                Track.log(new Event.Builder("AcceptLiveMission")
                        .set("panelId", panelId)
                        .set("panelAssignmentId", panelAssignmentId)
                        .build());
            }

            @Override
            public void onError(Throwable e) {
                Timber.w(e, "Error while accepting invitation");
                toastMessage.postValue(R.string.error_snackbar);
                // The snapshot from before the request stays, with its state put back to Loaded.
                updateState(State.Loaded);
            }
        };
    }

    private DisposableCompletableObserver getDecliningObserver() {
        return new DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                toastMessage.postValue(R.string.rejected);
                // Keeps the loaded panel and interviews and changes only the state.
                updateState(State.Declined);

                Track.log(new Event.Builder("RejectLiveMission")
                        .set("panelId", panelId)
                        .set("panelAssignmentId", panelAssignmentId)
                        .build());
            }

            @Override
            public void onError(Throwable e) {
                toastMessage.postValue(R.string.error_snackbar);
                // Unlike the accept failure, this failure is not logged; the state goes back to
                // Loaded.
                updateState(State.Loaded);
            }
        };
    }

    @VisibleForTesting
    Interview findNextInterview(@Nullable final List<Interview> interviews) {
        Interview next = null;

        if (interviews != null && !interviews.isEmpty()) {
            // Joda's clock is read here, so tests can fix the current time through DateTimeUtils.
            final long now = DateTimeUtils.currentTimeMillis();
            long lastDiff = Long.MAX_VALUE;

            for (final Interview interview : interviews) {
                final InterviewStatus status = interview.getStatus();
                if (status != InterviewStatus.Created
                        && status != InterviewStatus.Accepted
                        && status != InterviewStatus.Scheduled
                        && status != InterviewStatus.Started) {
                    continue;
                }

                // If the interview in the list is already started, go to that one
                if (status == InterviewStatus.Started) {
                    next = interview;
                    break;
                }

                final Date scheduledAt = interview.getScheduledAt();
                // An interview with no scheduled time gets the distance Long.MAX_VALUE minus now,
                // so it is picked only when no interview with an ordinary date is eligible; then
                // the first such interview wins, since an equal distance never replaces the pick.
                final long time = scheduledAt != null ? scheduledAt.getTime() : Long.MAX_VALUE;
                final long diff = Math.abs(time - now);

                // Strict comparison keeps the earlier entry when two distances are equal.
                if (diff < lastDiff) {
                    lastDiff = diff;
                    next = interview;
                }
            }
        }

        return next;
    }

    private void validatePanelAssignmentId() {
        // The id is set only by a load whose panel was not null, so calling accept or decline
        // before such a load fails here.
        if (panelAssignmentId == UNSET_ID) {
            throw new IllegalArgumentException("First interview id is not set");
        }
    }

    private void updateState(final State newState) {
        updateState(newState, false);
    }

    /**
     * Keeps the skip flag only when the panel requires scheduling; the one-argument form passes
     * false, so snapshots made here have the flag cleared.
     */
    private void updateState(final State newState, boolean skipToScheduling) {
        Timber.d("updateState");
        // A value given to postValue is visible here only after the main thread has applied it.
        final Data current = liveData.getValue();
        if (current == null) {
            // Nothing loaded yet, so there is no state to update
            return;
        }

        final Data state = Data.copy(current, newState, skipToScheduling && current.getPanel().requiresScheduling());
        liveData.postValue(state);
    }

    private void extractPanelAssignemntId(@Nullable final Panel panel) {
        // A null panel keeps any assignment id from an earlier load.
        if (panel == null) {
            return;
        }

        panelAssignmentId = panel.getAssignementId();
    }

    /**
     * Immutable snapshot of the screen; every change builds a new instance through the factory
     * methods below instead of changing fields.
     */
    public static class Data {
        private final State state;

        private final Panel panel;
        private final List<Interview> interviews;
        // The recommended interview to go to next
        private final Interview nextInterview;
        /**
         * When true, observers should go straight to scheduling; only the accept flow sets it.
         */
        private final boolean skipToScheduling;

        private Data(final State state,
                     final Panel panel,
                     final List<Interview> interviews,
                     final Interview nextInterview, boolean skipToScheduling) {
            this.state = state;
            this.panel = panel;
            this.interviews = interviews;
            this.nextInterview = nextInterview;
            this.skipToScheduling = skipToScheduling;
        }

        static Data createLoading() {
            // Snapshot with no panel, interviews or next interview.
            return new Data(State.Loading, null, null, null, false);
        }

        static Data createLoaded(
                final Panel panel,
                final List<Interview> interviews,
                final Interview nextInterview) {
            return new Data(State.Loaded, panel, interviews, nextInterview, false);
        }

        /**
         * Copies panel, interviews and next interview with a new state and always clears the skip
         * flag.
         */
        static Data copy(final Data copy, final State state) {
            return new Data(state,
                    copy.getPanel(),
                    copy.getInterviews(),
                    copy.getNextInterview(), false);
        }

        /**
         * Same as the two-argument copy, but the caller chooses the skip flag.
         */
        static Data copy(final Data copy, final State state, boolean skipToScheduling) {
            return new Data(state,
                    copy.getPanel(),
                    copy.getInterviews(),
                    copy.getNextInterview(),
                    skipToScheduling);
        }

        public State getState() {
            return state;
        }

        public Panel getPanel() {
            return panel;
        }

        public List<Interview> getInterviews() {
            return interviews;
        }

        public Interview getNextInterview() {
            return nextInterview;
        }

        public boolean getSkipToScheduling() {
            return skipToScheduling;
        }
    }

}
