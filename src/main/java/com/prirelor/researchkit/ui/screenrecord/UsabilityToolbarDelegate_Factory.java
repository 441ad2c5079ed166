/*
 * Supplies UsabilityToolbarDelegate objects, which take no constructor arguments.
 */
package com.prirelor.researchkit.ui.screenrecord;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class UsabilityToolbarDelegate_Factory implements Factory<UsabilityToolbarDelegate> {
  @Override
  public UsabilityToolbarDelegate get() {
    // Builds a new delegate on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static UsabilityToolbarDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UsabilityToolbarDelegate newInstance() {
    return new UsabilityToolbarDelegate();
  }

  /**
   * The JVM initializes this holder class only on first access, so create yields one lazily built
   * factory without explicit locking.
   */
  private static final class InstanceHolder {
    static final UsabilityToolbarDelegate_Factory INSTANCE = new UsabilityToolbarDelegate_Factory();
  }
}
