/*
 * Supplies the Actions.Action from HelpModule.provideAction on every get; nothing is cached here.
 */
package com.prirelor.features.help;

import com.prirelor.core.actions.Actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpModule_ProvideActionFactory implements Factory<Actions.Action> {
  private final HelpModule module;

  private HelpModule_ProvideActionFactory(HelpModule module) {
    this.module = module;
  }

  @Override
  public Actions.Action get() {
    return provideAction(module);
  }

  public static HelpModule_ProvideActionFactory create(HelpModule module) {
    return new HelpModule_ProvideActionFactory(module);
  }

  public static Actions.Action provideAction(HelpModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideAction returns null, since
    // this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAction());
  }
}
