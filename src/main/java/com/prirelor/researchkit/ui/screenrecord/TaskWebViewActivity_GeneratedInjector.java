/*
 * The cast target for the component when TaskWebViewActivity's fields are injected.
 */
package com.prirelor.researchkit.ui.screenrecord;

/**
 * Hilt entry point that performs member injection into TaskWebViewActivity.
 */
public interface TaskWebViewActivity_GeneratedInjector {
  void injectTaskWebViewActivity(TaskWebViewActivity taskWebViewActivity);
}
