/*
 * The Hilt component implements this to inject TestFlagsActivity.
 */
package com.prirelor.features.testflags;

public interface TestFlagsActivity_GeneratedInjector {
  void injectTestFlagsActivity(TestFlagsActivity testFlagsActivity);
}
