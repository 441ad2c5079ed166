/*
 * Keeps the home screen's state (notification count, invite count, login flag, screener flag and
 * current user) in one LiveData and updates it from two sources. The constructor starts with zero
 * counts and registers a user-change observer that keeps the counts but refreshes the user fields.
 * It also subscribes to update status and calls loadData, which merges three count streams into
 * the same LiveData. App update results and status go out through separate event holders.
 * onCleared unregisters the observer and clears every subscription in the shared
 * CompositeDisposable.
 */
package com.qualafen.prirelor.viewmodel;

import android.database.DataSetObserver;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.api.model.Me;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.qualafen.prirelor.livedata.SingleLiveEvent;
import com.qualafen.prirelor.update.UpdateManager;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import kotlin.Pair;

import javax.inject.Inject;

import timber.log.Timber;

public class HomeViewModel extends ViewModel {

    /**
     * Collects each subscription made by this class so onCleared can drop them together.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final DataSetObserver userObserver;
    private final HomeInteractor interactor;
    private final UserManager userManager;
    private final MutableLiveData<HomeViewState> liveData;
    private final SingleLiveEvent<AppUpdateInfo> updateLiveEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<UpdateManager.Status> updateStatusEvent = new SingleLiveEvent<>();
    private final UpdateManager updateManager;
    private final RxSchedulers schedulers;

    @Inject
    public HomeViewModel(HomeInteractor interactor, UserManager userManager, UpdateManager updateManager, RxSchedulers schedulers) {
        // On any user change, keeps the current counts and rereads login state, screener flag and
        // user; screenersEnabled is false whenever the user is logged out or missing.
        userObserver = new DataSetObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                boolean loggedIn = userManager.isUserLoggedIn();
                Me me = userManager.getMe();
                boolean screenersEnabled = loggedIn && me != null && me.isScreenersEnabled();

                HomeViewState viewState = liveData.getValue();
                // Falls back to a default state if none is held; the constructor sets one, so this
                // covers only the null case.
                if (viewState == null) {
                    viewState = new HomeViewState();
                }

                HomeViewState updatedState = new HomeViewState(viewState.getNotificationCount(),
                        viewState.getInviteCount(),
                        loggedIn,
                        screenersEnabled,
                        me);

                // postValue hands the state to the main thread, so this callback may run on any
                // thread.
                liveData.postValue(updatedState);
            }
        };

        this.interactor = interactor;
        this.userManager = userManager;
        this.updateManager = updateManager;
        this.schedulers = schedulers;
        // Counts start at 0 and stay there until loadData's first combined emission.
        this.liveData = new MutableLiveData<>(new HomeViewState(0,
                0,
                isLoggedIn(),
                areScreenersEnabled(),
                userManager.getMe()));

        // Registered only after liveData is assigned, because onChanged reads and writes it.
        userManager.registerObserver(userObserver);
        // Status changes are forwarded for the view model's whole life; the subscription is
        // dropped in onCleared.
        disposable.add(updateManager.getStatus().subscribe(updateStatusEvent::postValue));
        loadData();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        userManager.unregisterObserver(userObserver);
        disposable.clear();
    }

    public LiveData<HomeViewState> getData() {
        return liveData;
    }

    public LiveData<AppUpdateInfo> getUpdateEvent() {
        return updateLiveEvent;
    }

    public LiveData<UpdateManager.Status> getUpdateStatus() {
        return updateStatusEvent;
    }

    public UpdateManager getUpdateManager() {
        return updateManager;
    }

    public void logout() {
        disposable.add(interactor.logout()
                .observeOn(schedulers.getMain())
                .subscribe(() -> {
                }, e -> {
                }));
    }

    void loadData() {
        // combineLatest emits once all three sources have emitted, then again on each later
        // emission, pairing the notification count with invites plus express counts; e.g. 4
        // notifications, 2 invites and 3 express gives (4, 5).
        Observable<Long> notificationCountObservable = interactor.getNotificationsCount();
        Observable<Long> inviteCountObservable = interactor.getInviteCount();
        Observable<Integer> expressMRCountObservable = interactor.getExpressMRCount();
        disposable.add(Observable.combineLatest(notificationCountObservable,
                inviteCountObservable,
                expressMRCountObservable,
                (notificationCount, inviteCount, expressMRCount) -> {
                    long notificationCount1 = notificationCount;
                    long inviteCount1 = inviteCount + expressMRCount;
                    return new Pair<>(notificationCount1, inviteCount1);
                })
                .subscribeOn(schedulers.getIo())
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableObserver<Pair<Long, Long>>() {
                    @Override
                    public void onNext(Pair<Long, Long> counts) {
                        // The user is read here, on the main thread, as the counts are delivered: a log-out or
                        // log-in since they were combined must not be undone by this later state.
                        liveData.setValue(new HomeViewState(counts.getFirst(), counts.getSecond(), isLoggedIn(),
                                areScreenersEnabled(), userManager.getMe()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from any source ends the combined stream, so the counts stay at
                        // their last values until loadData runs again.
                        Timber.e(e, "Something when wrong trying to load search data!");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void checkForFlexibleAppUpdates() {
        // Each call adds a new subscription; a found update is posted as an event, and a failure
        // is only logged.
        disposable.add(updateManager.checkForUpdates()
                .subscribe(
                        updateInfo -> updateLiveEvent.postValue(updateInfo),
                        e -> {
                            Timber.e(e);
                        }
                ));
    }

    private boolean isLoggedIn() {
        return userManager.isUserLoggedIn();
    }

    private boolean areScreenersEnabled() {
        Me me = userManager.getMe();
        return me != null && me.isScreenersEnabled();
    }
}
