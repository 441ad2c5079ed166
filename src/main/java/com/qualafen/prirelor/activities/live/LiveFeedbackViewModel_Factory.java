/*
 * Builds LiveFeedbackViewModel for Dagger. get() pulls a LiveFeedbackInteractor from the provider
 * on every call and passes it to newInstance, so each get() yields a new ViewModel. create() only
 * wraps a provider, and newInstance() builds one from an interactor the caller already holds.
 */
package com.qualafen.prirelor.activities.live;

import com.qualafen.prirelor.viewmodel.LiveFeedbackInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LiveFeedbackViewModel_Factory implements Factory<LiveFeedbackViewModel> {

    private final Provider<LiveFeedbackInteractor> interactorProvider;

    public LiveFeedbackViewModel_Factory(Provider<LiveFeedbackInteractor> interactorProvider) {
        this.interactorProvider = interactorProvider;
    }

    @Override
    public LiveFeedbackViewModel get() {
        return newInstance(interactorProvider.get());
    }

    public static LiveFeedbackViewModel_Factory create(Provider<LiveFeedbackInteractor> interactorProvider) {
        return new LiveFeedbackViewModel_Factory(interactorProvider);
    }

    public static LiveFeedbackViewModel newInstance(LiveFeedbackInteractor interactor) {
        return new LiveFeedbackViewModel(interactor);
    }
}
