/*
 * Runs a sign-up request and reports its progress as Data snapshots through LiveData: Idle at the
 * start, SigningUp when a request begins, then SignedUp or Error. Values are posted with
 * postValue, which may be called from any thread and delivers on the main thread. Each request's
 * subscription goes into a CompositeDisposable that is cleared in onCleared.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.ContextProvider;
import com.prirelor.core.utils.RxSchedulers;
import com.qualafen.prirelor.use.SignUpUseCase;
import com.qualafen.prirelor.workers.RootWorker;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class SignUpViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<Data> liveData = new MutableLiveData<>(Data.createIdle());

    private final SignUpInteractor interactor;
    private final RxSchedulers schedulers;

    @Inject
    public SignUpViewModel(SignUpInteractor interactor, RxSchedulers schedulers) {
        this.interactor = interactor;
        this.schedulers = schedulers;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposable.clear();
    }

    public LiveData<Data> getData() {
        return liveData;
    }

    /**
     * Each call starts its own request; nothing here blocks a second call while one is running,
     * and each result posts its own final state.
     */
    public void signUp(String email, String password, String firstName, String lastName, String birthday,
                       String country, String city, String state, String zip, Long referringScreenerId, String fromScreen) {
        // Posted values reach observers later on the main thread, and if another post arrives
        // before delivery only the newest is seen, so a fast result can hide SigningUp.
        liveData.postValue(Data.createSigningUp());

        disposable.add(interactor.signUp(email, password, firstName, lastName, birthday, country, city, state, zip,
                referringScreenerId, fromScreen)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // The background work request is queued with the app context before
                        // SignedUp is posted.
                        RootWorker.queueRequest(ContextProvider.get());
                        liveData.postValue(Data.createSignedUp());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only AccountExistsException sets the flag; any other failure posts Error
                        // with the flag false.
                        boolean alreadyExists = e instanceof SignUpUseCase.AccountExistsException;
                        liveData.postValue(Data.createError(alreadyExists));
                    }
                }));
    }

    public enum State {
        Idle,
        SigningUp,
        SignedUp,
        Error
    }

    /**
     * Immutable state plus a flag that only createError(true) can make true; the private
     * constructor forces use of the factory methods.
     */
    public static class Data {

        private final State state;
        private final boolean accountAlreadyExists;

        private Data(State state, boolean accountAlreadyExists) {
            this.state = state;
            this.accountAlreadyExists = accountAlreadyExists;
        }

        public static Data createIdle() {
            return new Data(State.Idle, false);
        }

        public static Data createSigningUp() {
            return new Data(State.SigningUp, false);
        }

        public static Data createSignedUp() {
            return new Data(State.SignedUp, false);
        }

        public static Data createError(boolean accountAlreadyExists) {
            return new Data(State.Error, accountAlreadyExists);
        }

        public State getState() {
            return state;
        }

        public boolean isAccountAlreadyExists() {
            return accountAlreadyExists;
        }
    }
}
