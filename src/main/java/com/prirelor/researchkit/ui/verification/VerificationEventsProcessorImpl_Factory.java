/*
 * Creates VerificationEventsProcessorImpl objects, which take no dependencies. The factory itself
 * is one stateless instance held in InstanceHolder. Each get or newInstance call constructs a new
 * processor.
 */
package com.prirelor.researchkit.ui.verification;

import dagger.internal.Factory;

public final class VerificationEventsProcessorImpl_Factory implements Factory<VerificationEventsProcessorImpl> {
  @Override
  public VerificationEventsProcessorImpl get() {
    return newInstance();
  }

  public static VerificationEventsProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationEventsProcessorImpl newInstance() {
    return new VerificationEventsProcessorImpl();
  }

  private static final class InstanceHolder {
    static final VerificationEventsProcessorImpl_Factory INSTANCE = new VerificationEventsProcessorImpl_Factory();
  }
}
