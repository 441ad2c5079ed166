/*
 * Drives a mission detail screen. After init stores a mission id and an API flag, loadMission
 * merges six interactor streams for that mission into one immutable Data snapshot published
 * through LiveData. Accept, reject, session-creation, draft-deletion and refresh calls each run
 * once and move the snapshot's State. Each new snapshot copies the current LiveData value and
 * overrides some fields, so state, sessions, descriptor and part items carry over unless replaced.
 * A saved session travels separately on a SingleLiveEvent, and every subscription sits in one
 * CompositeDisposable that onCleared clears.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.db.model.Mission;
import com.prirelor.core.db.model.MissionPart;
import com.prirelor.core.db.model.Session;
import com.prirelor.core.db.model.Snippet;
import com.prirelor.core.db.model.Upload;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.livedata.SingleLiveEvent;
import com.qualafen.prirelor.models.descriptor.MissionDescriptor;
import com.qualafen.prirelor.models.listitems.PartListItem;
import com.qualafen.prirelor.models.transform.MissionDetailTransform;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MissionDetailViewModel extends ViewModel {

    private final MissionDetailInteractor interactor;
    private final RxSchedulers schedulers;
    /**
     * Holds every subscription started here, including repeated loadMission and refreshMission
     * calls. Clearing it in onCleared disposes them all, so no callback touches LiveData
     * afterwards.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Starts as a Loading snapshot with every other field null. Observers therefore see Loading
     * before any data arrives, and newData() always finds a non-null value to copy.
     */
    private final MutableLiveData<Data> liveData = new MutableLiveData<>(new DataBuilder().setState(State.Loading).build());
    /**
     * Carries the saved session from createNewSession outside Data, so it is never part of the
     * screen snapshot.
     */
    private final SingleLiveEvent<Session> sessionLiveEvent = new SingleLiveEvent<>();
    /**
     * -1 means init has not run yet; checkInitialized throws while it holds.
     */
    private long missionId = -1;
    /**
     * Read each time the session filter runs rather than captured when loadMission builds the
     * stream. It is also sent with every refresh.
     */
    private boolean enableNextAPI = false;

    @Inject
    public MissionDetailViewModel(
            MissionDetailInteractor interactor,
            RxSchedulers schedulers
    ) {
        this.interactor = interactor;
        this.schedulers = schedulers;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the combined mission stream and any pending interactor call.
        disposable.clear();
    }

    /**
     * Sets both fields before starting the combined stream and the remote refresh, because both
     * read them. Public actions that call checkInitialized fail until this has run.
     */
    public void init(long missionId, boolean enableNextAPI) {
        this.missionId = missionId;
        this.enableNextAPI = enableNextAPI;
        loadMission();
        refreshMission();
    }

    public LiveData<Data> getLiveData() {
        return liveData;
    }

    public LiveData<Session> getSessionLiveData() {
        return sessionLiveEvent;
    }

    /**
     * Saves a new session of missionable type "mission" for this mission and the given part, then
     * emits the session returned by the save on sessionLiveEvent. On failure it logs and sets
     * Error, keeping the snapshot's other fields.
     */
    public void createNewSession(long partId) {
        checkInitialized();
        Session session = new Session();
        session.setMissionableId(missionId);
        session.setMissionableType("mission");
        session.setPartId(partId);
        disposable.add(interactor.saveSession(session)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableSingleObserver<Session>() {
                    @Override
                    public void onSuccess(Session session) {
                        sessionLiveEvent.postValue(session);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to create a new session for mission: %s, part: %s", missionId, partId);
                        liveData.setValue(newData().setState(State.Error).build());
                    }
                }));
    }

    /**
     * Shows Accepting at once. On success it logs the accept event and calls loadMission and
     * refreshMission again, so the state is derived anew from the descriptor's accepted flag. On
     * failure the state becomes Error.
     */
    public void acceptMission() {
        checkInitialized();
        liveData.postValue(newData().setState(State.Accepting).build());
        disposable.add(interactor.acceptMission(missionId)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        trackEventAccept(missionId, true);
                        loadMission();
                        refreshMission();
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(newData().setState(State.Error).build());
                    }
                }));
    }

    /**
     * Shows Rejecting at once. On success it logs the reject event and sets Close without
     * reloading anything; on failure the state becomes Error.
     */
    public void rejectMission() {
        checkInitialized();
        liveData.postValue(newData().setState(State.Rejecting).build());
        disposable.add(interactor.declineMission(missionId)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        trackEventAccept(missionId, false);
                        liveData.setValue(newData().setState(State.Close).build());
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(newData().setState(State.Error).build());
                    }
                }));
    }


    public void loadMission() {
        checkInitialized();

        // Debounced by 500 ms so a burst of mission updates yields only the last one. For example,
        // three emissions 100 ms apart give one value, 500 ms after the third.
        Observable<Mission> missionObservable = interactor.getMission(missionId)
                .debounce(500L, TimeUnit.MILLISECONDS);

        Observable<List<MissionPart>> partsObservable = interactor.getMissionParts(missionId);
        // The map edits each emitted list in place and passes on the same list. It walks from the
        // end so a removal at index i never shifts an entry not yet visited.
        Observable<List<Session>> sessionObservable = interactor.getSessions(missionId)
                .map(list -> {
                    // drop mission sessions that don't belong to the selected API
                    for (int i = list.size() - 1; i >= 0; i--) {
                        Session session = list.get(i);
                        // Sessions of any other missionable type are always kept.
                        if (!session.getMissionableType().equals("mission")) continue;

                        // With the flag on, mission sessions without a respondable id are dropped;
                        // with it off, those that have one are dropped. Example: flag on with
                        // respondable ids [null, 7] keeps only the session with 7.
                        if (enableNextAPI && session.getRespondableId() == null ||
                                !enableNextAPI && session.getRespondableId() != null) {
                            list.remove(i);
                        }
                    }
                    return list;
                });
        Observable<List<Snippet>> snippetsObservable = interactor.getSnippets(missionId);
        Observable<List<Upload>> failedUploadsObservable = interactor.getFailedUploads(missionId);
        Observable<Long> startedUploadsCountObservable = interactor.getStartedUploadsCount(missionId);

        // combineLatest waits until all six sources have emitted, then emits again whenever any
        // one does, pairing it with the latest values of the others. The combining runs on the IO
        // scheduler and results are delivered on main.
        disposable.add(Observable.combineLatest(missionObservable, partsObservable, sessionObservable,
                        snippetsObservable, failedUploadsObservable, startedUploadsCountObservable,
                        (mission, parts, sessions, snippets, failedUploads, startedUploadsCount) -> {

                            // A null mission passes the current snapshot on unchanged.
                            if (mission == null) {
                                return newData().build();
                            }

                            MissionDescriptor missionDescriptor = MissionDetailTransform.transform(mission);
                            // Part items are built from the mission, its parts, the filtered
                            // sessions, the snippets and the started-upload count.
                            List<PartListItem> partListItems = MissionDetailTransform.transformPart(mission, parts, sessions, snippets, startedUploadsCount);
                            // State is left as copied from the current snapshot; onNext replaces
                            // it.
                            return newData().setSessions(sessions)
                                    .setMissionDescriptor(missionDescriptor)
                                    .setPartListItems(partListItems)
                                    .build();
                        })
                .subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableObserver<Data>() {
                    @Override
                    public void onNext(Data data) {
                        // Only a snapshot whose descriptor, part items and sessions are all
                        // non-null gets Accept or Accepted, chosen by isAcceptedMission; otherwise
                        // it shows Loading. Every emission sets one of these three states, so it
                        // also replaces an Accepting, Rejecting or Error state.
                        if (data.getMissionDescriptor() != null && data.getPartListItems() != null && data.getSessions() != null) {
                            if (data.getMissionDescriptor().isAcceptedMission()) {
                                liveData.postValue(newData(data).setState(State.Accepted).build());
                            } else {
                                liveData.postValue(newData(data).setState(State.Accept).build());
                            }
                        } else {
                            liveData.postValue(newData(data).setState(State.Loading).build());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the combined stream, and no more snapshots arrive until
                        // loadMission subscribes again.
                        Timber.e(e, "Failed to listen for mission changes");
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Deletes the draft with this session id and only logs the outcome; the snapshot is not
     * changed here.
     */
    public void deleteDraft(long draftSessionId) {
        disposable.add(interactor.deleteDraftSession(draftSessionId)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Timber.d("Deleted draft %s", draftSessionId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to delete draft %s", draftSessionId);
                    }
                }));
    }

    /**
     * Refreshes this mission for the selected API and only logs the outcome; the call itself never
     * changes the snapshot.
     */
    public void refreshMission() {
        disposable.add(interactor.refreshMission(missionId, enableNextAPI)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Timber.d("Snippets for mission: %s, refreshed", missionId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to refresh snippets for mission: %s", missionId);
                    }
                }));
    }

    /**
     * Rejects the -1 sentinel with IllegalArgumentException.
     */
    private void checkInitialized() {
        if (missionId == -1) {
            throw new IllegalArgumentException("mission id cannot be -1");
        }
    }

    /**
     * Logs a tracking event whose name records the decision, with the mission id as its one
     * property.
     */
    private static void trackEventAccept(long missionId, boolean acceptState) {
        String eventName = acceptState ? "AcceptDiaryMission" : "RejectDiaryMission";
        Track.log(new Event.Builder(eventName)
                .set("missionId", missionId)
                .build());
    }

    /**
     * Pre-fills the builder from the current LiveData value, so callers change only the fields
     * they set and the rest carry over.
     */
    private DataBuilder newData() {
        Data value = liveData.getValue();
        return new DataBuilder(value);
    }

    /**
     * Pre-fills from the given snapshot instead, so onNext can apply a state to freshly combined
     * data.
     */
    private DataBuilder newData(Data data) {
        return new DataBuilder(data);
    }

    /**
     * Loading until a full snapshot exists; Accept or Accepted from the mission's accepted flag;
     * Accepting or Rejecting while a decision call runs; Close after a successful reject; Error
     * after a failed accept, reject or session save.
     */
    public enum State {
        Loading,
        Accept,
        Accepted,
        Accepting,
        Rejecting,
        Close,
        Error
    }

    /**
     * Mutable helper for Data; every field stays null until set or copied.
     */
    static class DataBuilder {
        private State state;
        private List<Session> sessions;
        private MissionDescriptor missionDescriptor;
        private List<PartListItem> partListItems;

        DataBuilder() {
        }

        /**
         * A null snapshot leaves the builder empty. Otherwise each field is copied by reference,
         * so lists are shared with the source.
         */
        DataBuilder(Data data) {
            this();
            if (data == null) return;
            state = data.state;
            sessions = data.sessions;
            missionDescriptor = data.missionDescriptor;
            partListItems = data.partListItems;
        }

        DataBuilder setState(State state) {
            this.state = state;
            return this;
        }

        DataBuilder setSessions(List<Session> sessions) {
            this.sessions = sessions;
            return this;
        }

        DataBuilder setMissionDescriptor(MissionDescriptor missionDescriptor) {
            this.missionDescriptor = missionDescriptor;
            return this;
        }

        DataBuilder setPartListItems(List<PartListItem> partListItems) {
            this.partListItems = partListItems;
            return this;
        }

        Data build() {
            return new Data(state, sessions, missionDescriptor, partListItems);
        }
    }

    /**
     * The snapshot the screen observes. Its fields are final, but the lists it holds are shared,
     * not copied.
     */
    public static class Data {
        private final State state;
        private final List<Session> sessions;
        private final MissionDescriptor missionDescriptor;
        private final List<PartListItem> partListItems;

        Data(State state, List<Session> sessions, MissionDescriptor missionDescriptor, List<PartListItem> partListItems) {
            this.state = state;
            this.sessions = sessions;
            this.missionDescriptor = missionDescriptor;
            this.partListItems = partListItems;
        }

        public State getState() {
            return state;
        }

        public List<Session> getSessions() {
            return sessions;
        }

        public MissionDescriptor getMissionDescriptor() {
            return missionDescriptor;
        }

        public List<PartListItem> getPartListItems() {
            return partListItems;
        }
    }
}
