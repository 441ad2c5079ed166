/*
 * Fills the service's logger field from a provider, through the Logger binding chosen by the name
 * qualifier.
 */
package com.prirelor.camerakit.screenrecorder;

import com.datadog.android.log.Logger;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TracksRecorderService_MembersInjector implements MembersInjector<TracksRecorderService> {
  private final Provider<Logger> loggerProvider;

  private TracksRecorderService_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public void injectMembers(TracksRecorderService instance) {
    // Asks the provider on every call, so whether the same Logger comes back depends on how it is
    // bound.
    injectLogger(instance, loggerProvider.get());
  }

  public static MembersInjector<TracksRecorderService> create(Provider<Logger> loggerProvider) {
    return new TracksRecorderService_MembersInjector(loggerProvider);
  }

  @InjectedFieldSignature("com.prirelor.camerakit.screenrecorder.TracksRecorderService.logger")
  @Named("logger-usability")
  public static void injectLogger(TracksRecorderService instance, Logger logger) {
    // A plain field write, so the field must be visible from this package and is set after
    // construction.
    instance.logger = logger;
  }
}
