/*
 * Hilt's component implements this to fill PrirelorApp's injected members.
 */
package com.qualafen.prirelor.application;

public interface PrirelorApp_GeneratedInjector {
  /**
   * Hilt entry point used to inject the application instance.
   */
  void injectPrirelorApp(PrirelorApp prirelorApp);
}
