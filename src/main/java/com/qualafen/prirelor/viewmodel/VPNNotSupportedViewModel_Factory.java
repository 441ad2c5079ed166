/*
 * Creates VPNNotSupportedViewModel for Dagger by resolving a use case provider and an RxSchedulers
 * provider on each get call and passing both to the view model's constructor. create only captures
 * the providers. newInstance is the single place the constructor is called, so a change to the
 * view model's constructor parameters must be mirrored there and in get.
 */
package com.qualafen.prirelor.viewmodel;

import com.prirelor.core.use.UpdateSupportedAppVersionUseCase;
import com.prirelor.core.utils.RxSchedulers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VPNNotSupportedViewModel_Factory implements Factory<VPNNotSupportedViewModel> {
    private final Provider<UpdateSupportedAppVersionUseCase> updateSupportedAppVersionUseCaseProvider;

    private final Provider<RxSchedulers> schedulersProvider;

    private VPNNotSupportedViewModel_Factory(
            Provider<UpdateSupportedAppVersionUseCase> updateSupportedAppVersionUseCaseProvider,
            Provider<RxSchedulers> schedulersProvider) {
        this.updateSupportedAppVersionUseCaseProvider = updateSupportedAppVersionUseCaseProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public VPNNotSupportedViewModel get() {
        // No instance is cached: each call makes a new view model and asks both providers again.
        return newInstance(updateSupportedAppVersionUseCaseProvider.get(), schedulersProvider.get());
    }

    public static VPNNotSupportedViewModel_Factory create(
            Provider<UpdateSupportedAppVersionUseCase> updateSupportedAppVersionUseCaseProvider,
            Provider<RxSchedulers> schedulersProvider) {
        return new VPNNotSupportedViewModel_Factory(updateSupportedAppVersionUseCaseProvider, schedulersProvider);
    }

    public static VPNNotSupportedViewModel newInstance(
            UpdateSupportedAppVersionUseCase updateSupportedAppVersionUseCase, RxSchedulers schedulers) {
        return new VPNNotSupportedViewModel(updateSupportedAppVersionUseCase, schedulers);
    }
}
