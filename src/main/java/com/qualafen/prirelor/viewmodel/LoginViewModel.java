/*
 * Drives the login screen through a single LiveData holding a State and, for a locked account, its
 * reason. login posts LoggingIn and calls the interactor. It then stores the returned user and
 * token, queues background work, and posts LoggedIn or an error state. sendMagicLinkForLogin maps
 * the magic-link result to a passwordless-verify or SSO state. Data values are built only through
 * its static factories, and onCleared clears all pending subscriptions.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.ContextProvider;
import com.prirelor.core.api.calls.GetMagicLinkForLogin;
import com.prirelor.core.api.model.Me;
import com.prirelor.core.exception.AccountLockedException;
import com.prirelor.core.prefs.Prefs;
import com.prirelor.core.track.Event;
import com.prirelor.core.track.Track;
import com.prirelor.core.user.UserManager;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.workers.RootWorker;
import com.qualafen.prirelor.workers.SendTimezoneWorker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import javax.inject.Inject;

import kotlin.Pair;

import timber.log.Timber;

public class LoginViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final UserManager userManager;
    private final LoginInteractor interactor;
    /**
     * Starts Idle, so observers get a state before any request is made.
     */
    private final MutableLiveData<Data> liveData = new MutableLiveData<>(Data.createIdle());
    private final RxSchedulers rxSchedulers;

    @Inject
    public LoginViewModel(LoginInteractor interactor, UserManager userManager, RxSchedulers rxSchedulers) {
        this.interactor = interactor;
        this.userManager = userManager;
        this.rxSchedulers = rxSchedulers;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing here stops results of a login or magic-link request still in flight from
        // reaching this view model; side effects that already ran are not undone.
        disposable.clear();
    }

    public LiveData<Data> getData() {
        return liveData;
    }

    public void login(String username, String password, String fromScreen) {
        // Posted before the request is made, so the screen shows progress at once.
        liveData.postValue(Data.createLoggingIn());
        disposable.add(interactor.login(username, password)
                .doOnSuccess(item -> {
                    Me me = item.getFirst();
                    userManager.saveMe(me);
                    userManager.saveToken(item.getSecond());
                    Prefs.setScoutID(me.getId());
                    SendTimezoneWorker.queueRequest(ContextProvider.get());
                    RootWorker.queueRequest(ContextProvider.get());
                })
                .observeOn(rxSchedulers.getMain())
                .subscribeWith(new DisposableSingleObserver<Pair<Me, String>>() {
                    @Override
                    public void onSuccess(Pair<Me, String> item) {
                        // The event is logged only after the user has been stored, tagged with the
                        // screen that login started from.
                        Track.log(new Event.Builder("LogIn")
                                .set("from", fromScreen)
                                .build());
                        liveData.postValue(Data.createLoggedIn());
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to login");
                        // A locked account carries its reason into the state; every other failure
                        // becomes a plain Error with no reason.
                        if (e instanceof AccountLockedException) {
                            AccountLockedException error = (AccountLockedException) e;
                            liveData.postValue(Data.createErrorAccountLocked(error.getReason()));
                        } else {
                            liveData.postValue(Data.createError());
                        }
                    }
                }));
    }

    public void sendMagicLinkForLogin(String email) {
        disposable.add(interactor.sendMagicLinkForLogin(email)
                .observeOn(rxSchedulers.getMain())
                .subscribeWith(new DisposableSingleObserver<GetMagicLinkForLogin.MagicLinkResult>() {
                    @Override
                    public void onSuccess(GetMagicLinkForLogin.MagicLinkResult result) {
                        // Only these two results change the state; any other result posts nothing,
                        // leaving the previous state in place.
                        if (result == GetMagicLinkForLogin.MagicLinkResult.MagicLinkSent) {
                            liveData.postValue(Data.createPasswordlessVerify());
                        } else if (result == GetMagicLinkForLogin.MagicLinkResult.AccountRequiresSSO) {
                            liveData.postValue(Data.createSSO());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e(e, "Failed to send magic link");
                        // Magic-link failures share the login Error state.
                        liveData.postValue(Data.createError());
                    }
                }));
    }

    /**
     * Screen states posted by this view model; ErrorAccountLocked is the only one built with a
     * reason.
     */
    public enum State {
        Idle,
        LoggingIn,
        LoggedIn,
        Error,
        ErrorAccountLocked,
        PasswordlessVerify,
        SSO
    }

    /**
     * Immutable state snapshot; accountLockedReason is null except in ErrorAccountLocked.
     */
    public static class Data {
        private final AccountLockedException.Reason accountLockedReason;
        private final State state;

        private Data(State state) {
            this(state, null);
        }

        private Data(State state, AccountLockedException.Reason accountLockedReason) {
            this.state = state;
            this.accountLockedReason = accountLockedReason;
        }

        public static Data createIdle() {
            return new Data(State.Idle);
        }

        public static Data createLoggingIn() {
            return new Data(State.LoggingIn);
        }

        public static Data createLoggedIn() {
            return new Data(State.LoggedIn);
        }

        public static Data createError() {
            return new Data(State.Error);
        }

        public static Data createErrorAccountLocked(AccountLockedException.Reason accountLockedReason) {
            return new Data(State.ErrorAccountLocked, accountLockedReason);
        }

        public static Data createPasswordlessVerify() {
            return new Data(State.PasswordlessVerify);
        }

        public static Data createSSO() {
            return new Data(State.SSO);
        }

        public State getState() {
            return state;
        }

        public AccountLockedException.Reason getAccountLockedReason() {
            return accountLockedReason;
        }
    }

}
