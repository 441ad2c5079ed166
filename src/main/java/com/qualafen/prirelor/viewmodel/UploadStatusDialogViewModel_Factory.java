/*
 * Builds UploadStatusDialogViewModel for Dagger from an interactor provider and an RxSchedulers
 * provider, both stored by create. Unlike the interactor's factory, get resolves each provider
 * before constructing, so every view model built here costs one get on each provider.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UploadStatusDialogViewModel_Factory implements Factory<UploadStatusDialogViewModel> {
    private final Provider<UploadStatusDialogInteractor> interactorProvider;

    private final Provider<RxSchedulers> rxSchedulersProvider;

    private UploadStatusDialogViewModel_Factory(Provider<UploadStatusDialogInteractor> interactorProvider,
                                               Provider<RxSchedulers> rxSchedulersProvider) {
        this.interactorProvider = interactorProvider;
        this.rxSchedulersProvider = rxSchedulersProvider;
    }

    @Override
    public UploadStatusDialogViewModel get() {
        // Java evaluates arguments left to right, so interactorProvider.get() runs before
        // rxSchedulersProvider.get(); both run on every call, with no caching.
        return newInstance(interactorProvider.get(), rxSchedulersProvider.get());
    }

    public static UploadStatusDialogViewModel_Factory create(
            Provider<UploadStatusDialogInteractor> interactorProvider,
            Provider<RxSchedulers> rxSchedulersProvider) {
        return new UploadStatusDialogViewModel_Factory(interactorProvider, rxSchedulersProvider);
    }

    public static UploadStatusDialogViewModel newInstance(UploadStatusDialogInteractor interactor,
                                                          RxSchedulers rxSchedulers) {
        return new UploadStatusDialogViewModel(interactor, rxSchedulers);
    }
}
