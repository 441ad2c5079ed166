/*
 * Dagger factory for LiveSessionWebSocketFactory, which takes no dependencies. create shares one
 * lazily held factory, while get builds a new LiveSessionWebSocketFactory each time.
 */
package com.qualafen.prirelor.features.live.incall.daily.websocket;

import dagger.internal.Factory;

public final class LiveSessionWebSocketFactory_Factory implements Factory<LiveSessionWebSocketFactory> {
  @Override
  public LiveSessionWebSocketFactory get() {
    return newInstance();
  }

  public static LiveSessionWebSocketFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each instance built here makes its own message serializer.
   */
  public static LiveSessionWebSocketFactory newInstance() {
    return new LiveSessionWebSocketFactory();
  }

  private static final class InstanceHolder {
    private static final LiveSessionWebSocketFactory_Factory INSTANCE = new LiveSessionWebSocketFactory_Factory();
  }
}
