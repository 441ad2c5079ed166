/*
 * Holds the live-feedback screen's state and runs three actions: rating a mission, loading a
 * mission's details and reporting a safety issue. Each action builds a new LiveFeedbackViewState
 * and subscribes to the interactor's Rx stream. When the result arrives, it changes that state and
 * posts it to liveData, which observers read through getData. Each subscription is added to one
 * CompositeDisposable, and that container is cleared when the ViewModel is cleared, so callbacks
 * stop after the screen is gone.
 */
package com.qualafen.prirelor.features.live.feedback;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.prirelor.core.api.calls.GetLiveFlagMission;
import com.prirelor.graphql.core.api.type.IssueReason;
import com.prirelor.graphql.core.api.type.RewardType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class LiveFeedbackViewModel
        extends ViewModel
{
    private final LiveFeedbackInteractor interactor;

    /**
     * Holds every subscription started by the three actions, so onCleared can dispose of them
     * together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Starts with no value; it holds one only after an action posts a state.
     */
    private final MutableLiveData<LiveFeedbackViewState> liveData =
            new MutableLiveData<>();

    /**
     * A mutable snapshot handed to observers. Its fields start as empty strings, an empty list and
     * RewardType.UNKNOWN__, so a state posted before any load has non-null placeholders.
     */
    static class LiveFeedbackViewState
    {
        State state = State.Idle;

        String name = "";
        String billboardUrl = "";
        String reward = "";
        String comment = "";
        List reasons = Collections.emptyList();
        RewardType rewardType = RewardType.UNKNOWN__;

        /**
         * Idle covers no pending save and loaded details, Saving a rating request in flight, Saved
         * a finished rating or report, and Error any failed request.
         */
        public enum State
        {
            Idle,Saving,Saved,Error;
        }
    }

    @Inject
    public LiveFeedbackViewModel(final LiveFeedbackInteractor interactor)
    {
        this.interactor = interactor;
    }

    @Override
    protected void onCleared()
    {
        super.onCleared();

        // clear disposes of the collected subscriptions but leaves the container usable.
        compositeDisposable.clear();
    }

    public LiveData<LiveFeedbackViewState> getData()
    {
        return liveData;
    }

    public LiveFeedbackViewState.State getState(){
        LiveFeedbackViewState state = liveData.getValue();
        return state.state;
    }

    public void addRating(final long missionId, final boolean flag, final boolean isFavorite)
    {
        // A new state object on each call means a rating starts from default fields and carries no
        // mission details loaded earlier.
        final LiveFeedbackViewState state = new LiveFeedbackViewState();
        state.state = LiveFeedbackViewState.State.Saving;
        // Unlike setValue, postValue may be called off the main thread, and observers receive the
        // value on the main thread.
        liveData.postValue(state);

        // The request runs on the io scheduler and its outcome is delivered on the main thread,
        // and the returned observer is kept so onCleared can dispose of it.
        compositeDisposable.add(
                interactor
                        .addRating(missionId, flag, isFavorite)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableCompletableObserver()
                                {
                                    @Override
                                    public void onComplete()
                                    {
                                        // The same state object is changed and posted again, so
                                        // Saved or Error replaces the Saving value for observers.
                                        state.state = LiveFeedbackViewState.State.Saved;
                                        liveData.postValue(state);
                                    }

                                    @Override
                                    public void onError(final Throwable throwable)
                                    {
                                        state.state = LiveFeedbackViewState.State.Error;
                                        liveData.postValue(state);
                                    }
                                }
                        )
        );
    }

    public void getLiveFlagMission(final long missionId)
    {
        // The state starts as Idle, and unlike addRating nothing is posted until the request
        // finishes.
        final LiveFeedbackViewState state = new LiveFeedbackViewState();
        state.state = LiveFeedbackViewState.State.Idle;

        compositeDisposable.add(
                interactor
                        .getLiveFlagMission(missionId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableSingleObserver<GetLiveFlagMission.Result>()
                                {
                                    @Override
                                    public void onSuccess(final GetLiveFlagMission.Result result)
                                    {
                                        // Copies the name, billboard URL, reward and reward type
                                        // from the result; comment and reasons keep their
                                        // defaults.
                                        state.name = result.getName();
                                        state.billboardUrl = result.getBillboardUrl();
                                        state.reward = result.getReward();
                                        state.state = LiveFeedbackViewState.State.Idle;
                                        state.rewardType = result.getRewardType();

                                        Timber.tag("Did we get the name?").d("onSuccess: %s", state.name);
                                        liveData.postValue(state);
                                    }

                                    @Override
                                    public void onError(final Throwable throwable)
                                    {
                                        // On failure, the posted state still carries the default
                                        // empty fields.
                                        state.state = LiveFeedbackViewState.State.Error;
                                        liveData.postValue(state);
                                    }
                                }
                        )
        );
    }

    public void reportScoutSafetyIssue(String comment,
                                                               Long missionId,
                                                               List<IssueReason> issueReasons){
        // The state is posted only once the report finishes: Saved on completion, Error on
        // failure.
        final LiveFeedbackViewState state = new LiveFeedbackViewState();
        state.state = LiveFeedbackViewState.State.Idle;
        compositeDisposable.add(
                interactor
                        .reportScoutSafetyIssue(
                                comment
                                , missionId
                                , issueReasons
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                new DisposableCompletableObserver() {
                                    @Override
                                    public void onComplete() {
                                        Timber.d("Successful!");
                                        state.state = LiveFeedbackViewState.State.Saved;
                                        liveData.postValue(state);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        state.state = LiveFeedbackViewState.State.Error;
                                        liveData.postValue(state);
                                    }
                                }
                        )
        );
    }
}
