/*
 * Supplies the Actions.Action from TestFlagsModule.provideAction on every get; nothing is cached
 * here.
 */
package com.prirelor.features.testflags;

import com.prirelor.core.actions.Actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestFlagsModule_ProvideActionFactory implements Factory<Actions.Action> {
  private final TestFlagsModule module;

  private TestFlagsModule_ProvideActionFactory(TestFlagsModule module) {
    this.module = module;
  }

  @Override
  public Actions.Action get() {
    return provideAction(module);
  }

  public static TestFlagsModule_ProvideActionFactory create(TestFlagsModule module) {
    return new TestFlagsModule_ProvideActionFactory(module);
  }

  public static Actions.Action provideAction(TestFlagsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideAction returns null, since
    // this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAction());
  }
}
