/*
 * Drives a screener detail screen by publishing immutable Data snapshots, each holding a State, a
 * ScreenerDescriptor and a session id, through one LiveData. init stores the screener id and
 * starts two independent loads: a session lookup and a screener refresh, which takes the logged-in
 * or the public path depending on UserManager. Every update starts from the current snapshot
 * through newData, so each callback changes only the fields it sets and the other load's results
 * survive. All subscriptions share one CompositeDisposable cleared in onCleared, and every result
 * is observed on schedulers.getMain() because the callbacks use setValue, which LiveData accepts
 * only on the main thread.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.api.model.Question;
import com.prirelor.core.api.model.QuestionKind;
import com.prirelor.core.api.model.Screener;
import com.prirelor.core.api.transforms.ScreenerTransform;
import com.prirelor.core.db.model.Session;
import com.prirelor.core.exception.NotAvailableException;
import com.prirelor.core.exception.NotQualifiedException;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.prirelor.core.use.ScreenerDetailInteractor;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.models.descriptor.ScreenerDescriptor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import timber.log.Timber;

public class ScreenerDetailViewModel extends ViewModel {

    /**
     * Session id published when the lookup finds no sessions; it equals the 0 that a fresh
     * DataBuilder holds before any id is set, so "no session" and "not yet known" look the same to
     * observers.
     */
    public static final long NO_SESSION = 0;

    /**
     * Holds every subscription started here; clear() in onCleared disposes them all but leaves the
     * container usable, unlike dispose().
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Starts at Loading with no descriptor and session id 0, so observers get a value at once and
     * newData always has a snapshot to copy.
     */
    private final MutableLiveData<Data> liveData = new MutableLiveData<>(new DataBuilder().setState(State.Loading).build());

    private final ScreenerDetailInteractor interactor;
    private final UserManager userManager;
    private final RxSchedulers schedulers;

    @Inject
    public ScreenerDetailViewModel(ScreenerDetailInteractor interactor, UserManager userManager, RxSchedulers schedulers) {
        this.interactor = interactor;
        this.userManager = userManager;
        this.schedulers = schedulers;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops pending interactor results from reaching this ViewModel after its
        // owner is gone.
        disposable.clear();
    }

    /**
     * Set by init and read by refreshData, notInterested, createNewSession and trackEvent; until
     * init runs it is 0.
     */
    private long screenerId;
    /**
     * Last session id taken from the lookup or from a newly saved session; it is copied into each
     * snapshot that sets a session id.
     */
    private long sessionId;

    /**
     * The id is stored first because refreshData reads the field, while findSession gets it as an
     * argument. The two loads can finish in either order, and each writes only the fields it sets,
     * so whichever State is written last is the one observers keep.
     */
    public void init(long screenerId) {
        this.screenerId = screenerId;
        findSession(screenerId);
        refreshData();
    }

    public LiveData<Data> getData() {
        return liveData;
    }

    /**
     * On success the state becomes MarkedNotInterested with the descriptor and session id kept,
     * and the RejectScreener event is logged after publishing; on failure the state becomes Error.
     */
    public void notInterested() {
        disposable.add(interactor.markNotInterested(screenerId)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        liveData.setValue(newData().setState(State.MarkedNotInterested).build());
                        trackEvent("RejectScreener");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to mark screener not interested");
                        liveData.setValue(newData().setState(State.Error).build());
                    }
                }));
    }

    /**
     * Loading is published first with the old descriptor and session id kept, so the screen can
     * show progress over content it already has; only the login check decides which load follows.
     */
    public void refreshData() {
        liveData.setValue(newData().setState(State.Loading).build());
        if (userManager.isUserLoggedIn()) {
            refreshScreener();
        } else {
            refreshScreenerPublic();
        }
    }

    /**
     * Logged-in load: the interactor returns the screener paired with the user's session for it,
     * and that session may be null.
     */
    private void refreshScreener() {
        disposable.add(interactor.refreshScreener(screenerId)
                .subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableSingleObserver<Pair<Screener, Session>>() {

                    @Override
                    public void onSuccess(Pair<Screener, Session> pair) {
                        // Converts the API screener into the db model type that
                        // ScreenerDescriptor.create takes; the question kinds below are still read
                        // from the API object.
                        com.prirelor.core.db.model.Screener screener = ScreenerTransform.INSTANCE.transform(pair.getFirst());

                        // As on the public path, a null question list becomes an empty list, so
                        // the descriptor still builds.
                        final List<QuestionKind> questionTypes;
                        if (pair.getFirst().getQuestions() != null) {
                            questionTypes = new ArrayList<>(pair.getFirst().getQuestions().size());
                            for (Question question : pair.getFirst().getQuestions()) {
                                questionTypes.add(question.getKind());
                            }
                        } else {
                            questionTypes = Collections.emptyList();
                        }

                        // Browser data consent is false when there is no current user, since the
                        // null check short-circuits before isBrowserDataConsent is called.
                        ScreenerDescriptor descriptor = ScreenerDescriptor.create(screener, questionTypes,
                                userManager.getMe() != null && userManager.getMe().isBrowserDataConsent());
                        // A null session counts as not finished, so a screener with no session yet
                        // shows as Loaded; neither branch changes the session id in the snapshot.
                        if (pair.getSecond() != null && pair.getSecond().getFinished()) {
                            liveData.setValue(newData()
                                    .setState(State.SessionFinished)
                                    .setDescriptor(descriptor)
                                    .build());
                        } else {
                            liveData.setValue(newData()
                                    .setState(State.Loaded)
                                    .setDescriptor(descriptor)
                                    .build());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to listen for screener updates");
                        // Not qualified and not available both map to NotAvailable, and every
                        // other error becomes Error; the previous descriptor and session id stay
                        // in the snapshot.
                        if (e instanceof NotQualifiedException || e instanceof NotAvailableException) {
                            liveData.setValue(newData().setState(State.NotAvailable).build());
                        } else {
                            liveData.setValue(newData().setState(State.Error).build());
                        }
                    }
                }));
    }

    /**
     * Logged-out load: only the screener comes back, so success always publishes Loaded, and every
     * error, whatever its type, becomes Error.
     */
    private void refreshScreenerPublic() {
        disposable.add(interactor.refreshScreenerPublic(screenerId)
                .subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableSingleObserver<Screener>() {

                    @Override
                    public void onSuccess(Screener screener) {
                        com.prirelor.core.db.model.Screener result = ScreenerTransform.INSTANCE.transform(screener);
                        // One kind per question, in question order: three questions give a list of
                        // three kinds, and a null list gives an empty immutable list.
                        final List<QuestionKind> questionTypes;
                        if (screener.getQuestions() != null) {
                            questionTypes = new ArrayList<>(screener.getQuestions().size());
                            for (Question question : screener.getQuestions()) {
                                questionTypes.add(question.getKind());
                            }
                        } else {
                            questionTypes = Collections.emptyList();
                        }
                        ScreenerDescriptor descriptor = ScreenerDescriptor.create(result, questionTypes,
                                userManager.getMe() != null && userManager.getMe().isBrowserDataConsent());
                        liveData.setValue(newData().setState(State.Loaded).setDescriptor(descriptor).build());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to listen for screener updates");
                        liveData.setValue(newData().setState(State.Error).build());
                    }
                }));
    }

    /**
     * As an Observable this can emit several lists; each one is handled the same way and
     * republishes the session id.
     */
    private void findSession(long screenerId) {
        disposable.add(interactor.getSessions(screenerId)
                .subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableObserver<List<Session>>() {

                    @Override
                    public void onNext(List<Session> sessions) {
                        // An empty list publishes NO_SESSION and leaves the state as it was.
                        if (sessions.isEmpty()) {
                            liveData.setValue(newData().setSessionId(NO_SESSION).build());
                            return;
                        }

                        // Only the first session in the list is used; any others are ignored.
                        Session session = sessions.get(0);
                        sessionId = session.getId();

                        // A finished session sets SessionFinished here, independently of the
                        // screener refresh.
                        if (session.getFinished()) {
                            liveData.setValue(newData()
                                    .setSessionId(sessionId)
                                    .setState(State.SessionFinished)
                                    .build());
                            return;
                        }

                        // An open session updates only the id and leaves the current state
                        // unchanged.
                        liveData.setValue(newData().setSessionId(sessionId).build());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to find screener session");
                        liveData.setValue(newData().setState(State.Error).build());
                    }

                    // Completion publishes nothing; the last snapshot stays.
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Builds a session linked to this screener with missionable type "screener" and saves it; the
     * id used afterwards comes from the saved session the interactor returns, since no id is set
     * on the local object. StartScreener is logged after publishing, and a failure gives Error.
     */
    public void createNewSession() {
        Session session = new Session();
        session.setMissionableId(screenerId);
        session.setMissionableType("screener");
        disposable.add(interactor.saveSession(session)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableSingleObserver<Session>() {
                    @Override
                    public void onSuccess(Session session) {
                        // Here session is the saved object passed to onSuccess, which shadows the
                        // unsaved local of the same name; the next statement reads the same outer
                        // field back.
                        ScreenerDetailViewModel.this.sessionId = session.getId();
                        liveData.setValue(newData().setSessionId(sessionId).build());
                        trackEvent("StartScreener");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to create new screener session");
                        liveData.setValue(newData().setState(State.Error).build());
                    }
                }));
    }

    private Data getPreviousData() {
        return liveData.getValue();
    }

    /**
     * Copies the current snapshot into a builder so callers set only the fields they change; with
     * a null snapshot every field starts at its default.
     */
    private DataBuilder newData() {
        return new DataBuilder(getPreviousData());
    }

    /**
     * Every tracked event carries the current screenerId under the key "screenerId".
     */
    private void trackEvent(String eventName) {
        Track.log(new Event.Builder(eventName)
                .set("screenerId", screenerId)
                .build());
    }

    /**
     * States a snapshot can carry; Loading is both the initial state and the one refreshData
     * publishes before each load.
     */
    public enum State {

        Loading,
        Loaded,
        MarkedNotInterested,
        NotQualified,
        NotAvailable,
        Error,
        SessionFinished
    }

    /**
     * Immutable snapshot: the descriptor is null until a refresh succeeds, and a session id of 0
     * matches NO_SESSION.
     */
    public static class Data {

        private final State state;
        private final ScreenerDescriptor screenerDescriptor;
        private final long sessionId;

        public Data(State state, ScreenerDescriptor descriptor, long sessionId) {
            this.state = state;
            this.screenerDescriptor = descriptor;
            this.sessionId = sessionId;
        }

        public State getState() {
            return state;
        }

        public ScreenerDescriptor getScreenerDescriptor() {
            return screenerDescriptor;
        }

        public long getSessionId() {
            return sessionId;
        }
    }

    /**
     * Mutable builder used only inside this ViewModel to copy a snapshot and change some of its
     * fields.
     */
    private static class DataBuilder {

        private State state;
        private ScreenerDescriptor screenerDescriptor;
        private long sessionId;

        DataBuilder() {
        }

        /**
         * Copies all three fields from previous; a null previous leaves state and descriptor null
         * and the session id at 0.
         */
        DataBuilder(Data previous) {
            this();

            if (previous == null) {
                return;
            }

            state = previous.state;
            screenerDescriptor = previous.screenerDescriptor;
            sessionId = previous.sessionId;
        }

        DataBuilder setState(State state) {
            this.state = state;
            return this;
        }

        DataBuilder setDescriptor(ScreenerDescriptor descriptor) {
            this.screenerDescriptor = descriptor;
            return this;
        }

        DataBuilder setSessionId(long sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        Data build() {
            return new Data(state, screenerDescriptor, sessionId);
        }
    }
}
