/*
 * Declares the one call Hilt's component implements to fill a NotificationsActivity's fields.
 */
package com.qualafen.prirelor.activities;

/**
 * Injection entry point for NotificationsActivity.
 */
public interface NotificationsActivity_GeneratedInjector {
  void injectNotificationsActivity(NotificationsActivity notificationsActivity);
}
