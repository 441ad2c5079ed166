/*
 * Hilt's component implements this call to inject MaintenanceActivity's fields.
 */
package com.qualafen.prirelor.activities;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
