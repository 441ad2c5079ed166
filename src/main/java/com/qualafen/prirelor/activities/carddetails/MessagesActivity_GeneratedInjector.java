/*
 * Hilt's component implements this call to fill a MessagesActivity's injected fields.
 */
package com.qualafen.prirelor.activities.carddetails;

/**
 * Injection entry point for MessagesActivity.
 */
public interface MessagesActivity_GeneratedInjector {
  void injectMessagesActivity(MessagesActivity messagesActivity);
}
