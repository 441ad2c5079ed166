/*
 * Supplies the Actions.Action from SettingsModule.provideAction on every get; nothing is cached
 * here.
 */
package com.prirelor.features.settings;

import com.prirelor.core.actions.Actions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideActionFactory implements Factory<Actions.Action> {
  private final SettingsModule module;

  private SettingsModule_ProvideActionFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public Actions.Action get() {
    return provideAction(module);
  }

  public static SettingsModule_ProvideActionFactory create(SettingsModule module) {
    return new SettingsModule_ProvideActionFactory(module);
  }

  public static Actions.Action provideAction(SettingsModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideAction returns null, since
    // this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAction());
  }
}
