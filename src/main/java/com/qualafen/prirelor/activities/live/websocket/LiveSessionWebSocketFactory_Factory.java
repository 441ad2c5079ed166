/*
 * Builds LiveSessionWebSocketFactory objects around a MessageSerializer taken from the stored
 * provider. create() wraps the provider in a new factory, and get() resolves the serializer and
 * passes it to newInstance(), which does the construction.
 */
package com.qualafen.prirelor.activities.live.websocket;

import com.qualafen.prirelor.activities.live.websocket.json.MessageSerializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveSessionWebSocketFactory_Factory implements Factory<LiveSessionWebSocketFactory> {
  private final Provider<MessageSerializer> messageSerializerProvider;

  public LiveSessionWebSocketFactory_Factory(
      Provider<MessageSerializer> messageSerializerProvider) {
    this.messageSerializerProvider = messageSerializerProvider;
  }

  @Override
  public LiveSessionWebSocketFactory get() {
    // The serializer provider is queried on every get(), so each LiveSessionWebSocketFactory gets
    // whatever instance the provider returns at that time.
    return newInstance(messageSerializerProvider.get());
  }

  public static LiveSessionWebSocketFactory_Factory create(
      Provider<MessageSerializer> messageSerializerProvider) {
    return new LiveSessionWebSocketFactory_Factory(messageSerializerProvider);
  }

  public static LiveSessionWebSocketFactory newInstance(MessageSerializer messageSerializer) {
    return new LiveSessionWebSocketFactory(messageSerializer);
  }
}
