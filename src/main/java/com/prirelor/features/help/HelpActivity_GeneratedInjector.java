/*
 * The Hilt component implements this to fill HelpActivity's @Inject fields.
 */
package com.prirelor.features.help;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
