/*
 * Runs a password reset request and reports its progress as a LiveData state that starts at Idle.
 * forgotPassword() posts Requesting and subscribes to the interactor's reset call, observing
 * results on the main scheduler. It then posts Success or Error. The subscription goes into a
 * shared disposable that onCleared() clears.
 */
package com.qualafen.prirelor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.utils.RxSchedulers;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;

public class ForgotPasswordViewModel extends ViewModel {

    private final CompositeDisposable disposable = new CompositeDisposable();
    private final MutableLiveData<Data> liveData = new MutableLiveData<>(Data.createIdle());

    private final RxSchedulers schedulers;
    private final ForgotPasswordInteractor interactor;

    @Inject
    public ForgotPasswordViewModel(ForgotPasswordInteractor interactor, RxSchedulers schedulers) {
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
     * A call does not cancel earlier ones: each adds its own observer, and every request posts its
     * own outcome. The email is passed to the interactor as given.
     */
    public void forgotPassword(String email) {
        liveData.postValue(Data.createRequesting());

        DisposableCompletableObserver observer = interactor.resetPassword(email)
                .observeOn(schedulers.getMain())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        liveData.postValue(Data.createSuccess());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is dropped; observers only see the Error state, with no
                        // reason attached.
                        liveData.postValue(Data.createError());
                    }
                });

        disposable.add(observer);
    }

    /**
     * Idle until the first request, Requesting while one runs, then Success or Error.
     */
    public enum State { Idle, Requesting, Success, Error }

    public static class Data {

        private final State state;

        private Data(State state) {
            this.state = state;
        }

        static Data createIdle() {
            return new Data(State.Idle);
        }

        static Data createRequesting() {
            return new Data(State.Requesting);
        }

        static Data createSuccess() {
            return new Data(State.Success);
        }

        static Data createError() {
            return new Data(State.Error);
        }

        public State getState() {
            return state;
        }
    }
}
