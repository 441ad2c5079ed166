/*
 * Holds the state of the live feedback screen and runs three remote operations through
 * LiveFeedbackInteractor: rating audio and video, fetching the flag mission, and reporting a
 * safety issue. Each operation builds a fresh LiveFeedbackViewState, subscribes to the
 * interactor's Rx stream with results observed on the main thread, and posts that state to
 * liveData as it changes. The screen observes these states through getData(). All subscriptions go
 * into one CompositeDisposable that is cleared in onCleared, so pending callbacks stop once the
 * ViewModel is discarded.
 */
package com.qualafen.prirelor.activities.live;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.api.calls.GetLiveFlagMission;
import com.qualafen.prirelor.viewmodel.LiveFeedbackInteractor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LiveFeedbackViewModel extends ViewModel {

    /**
     * Mutable snapshot delivered through LiveData. Each operation mutates its own instance and
     * posts that same object again, so an observer holding an earlier reference sees the change
     * too.
     */
    static class LiveFeedbackViewState {

        /**
         * The activity shows the loading screen on Saving, hides it on Saved or Error, and ignores
         * Idle.
         */
        public enum State {
            Idle, Saving, Saved, Error
        }

        State state = State.Idle;
        /**
         * Defaults are non-null, so a state posted before any data arrives still carries empty
         * strings and an empty list.
         */
        String name = "";
        String billboardUrl = "";
        String comment = "";
        List reasons = Collections.emptyList();
    }

    private final LiveFeedbackInteractor interactor;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final MutableLiveData<LiveFeedbackViewState> liveData = new MutableLiveData<>();

    @Inject
    public LiveFeedbackViewModel(LiveFeedbackInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every pending subscription so its callbacks no longer post to liveData;
        // the container itself stays usable.
        compositeDisposable.clear();
    }

    public LiveData<LiveFeedbackViewState> getData() {
        return liveData;
    }

    /**
     * Requires a state to have been delivered already. LiveData.getValue() stays null until the
     * first posted value reaches the main thread, and postValue delivers asynchronously.
     */
    public LiveFeedbackViewState.State getState() {
        return liveData.getValue().state;
    }

    /**
     * Posts Saving at once, runs the rating call on the io scheduler, then posts Saved or Error
     * from the main thread.
     */
    public void addRating(long interviewId, boolean audioGood, boolean videoGood) {
        LiveFeedbackViewState viewState = new LiveFeedbackViewState();
        viewState.state = LiveFeedbackViewState.State.Saving;
        // postValue works from any thread; if several posts land before the main thread runs, only
        // the last one is delivered.
        liveData.postValue(viewState);

        compositeDisposable.add(interactor.addRating(interviewId, audioGood, videoGood)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableCompletableObserver() {
                @Override
                public void onComplete() {
                    viewState.state = LiveFeedbackViewState.State.Saved;
                    liveData.postValue(viewState);
                }

                @Override
                public void onError(Throwable e) {
                    viewState.state = LiveFeedbackViewState.State.Error;
                    liveData.postValue(viewState);
                }
            }));
    }

    /**
     * Fetches the interview's flag mission. Nothing is posted while the request is pending. On
     * success it posts the mission's name and billboard URL with state Saving; on failure it posts
     * Error.
     */
    public void getLiveFlagMission(long interviewId) {
        LiveFeedbackViewState myViewState = new LiveFeedbackViewState();
        myViewState.state = LiveFeedbackViewState.State.Idle;
        compositeDisposable.add(interactor.getLiveFlagMission(interviewId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<GetLiveFlagMission.Result>() {
                    @Override
                    public void onSuccess(GetLiveFlagMission.Result result) {
                        myViewState.name = result.getName();
                        myViewState.billboardUrl = result.getBillboardUrl();
                        myViewState.state = LiveFeedbackViewState.State.Saving;
                        Timber.tag("Did we get the name?").d("onSuccess: %s",myViewState.name);
                        liveData.postValue(myViewState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        myViewState.state = LiveFeedbackViewState.State.Error;
                        liveData.postValue(myViewState);
                    }
                }));
    }

    /**
     * Sends a safety report built from the comment, interview and reasons. There is no
     * subscribeOn, so the subscription starts on the calling thread unless the interactor's
     * Completable switches schedulers itself. It posts Saved on completion or Error on failure,
     * with no Saving state beforehand.
     */
    public void createReportScoutSafetyIssue(String comment, Long interviewId, List<String> reasons) {
        LiveFeedbackViewState myViewState = new LiveFeedbackViewState();
        myViewState.state = LiveFeedbackViewState.State.Idle;
        compositeDisposable.add(interactor.createReportScoutSafetyIssue(comment, interviewId, reasons)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        Timber.d("Successful!");
                        myViewState.state = LiveFeedbackViewState.State.Saved;
                        liveData.postValue(myViewState);
                    }

                    @Override
                    public void onError(Throwable e) {
                        myViewState.state = LiveFeedbackViewState.State.Error;
                        liveData.postValue(myViewState);
                    }
                }));
    }
}
