/*
 * Supplies MessageSerializer instances by passing each get() call to
 * LiveModule.provideMessageSerializer, which needs no other dependency. Nothing is cached here,
 * and Preconditions.checkNotNullFromProvides turns a null return from the module into an
 * exception.
 */
package com.qualafen.prirelor.activities.live.dagger;

import com.qualafen.prirelor.activities.live.websocket.json.MessageSerializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveModule_ProvideMessageSerializerFactory implements Factory<MessageSerializer> {
  private final LiveModule module;

  public LiveModule_ProvideMessageSerializerFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public MessageSerializer get() {
    return provideMessageSerializer(module);
  }

  public static LiveModule_ProvideMessageSerializerFactory create(LiveModule module) {
    return new LiveModule_ProvideMessageSerializerFactory(module);
  }

  public static MessageSerializer provideMessageSerializer(LiveModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessageSerializer());
  }
}
