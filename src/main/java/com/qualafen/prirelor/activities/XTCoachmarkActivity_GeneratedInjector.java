/*
 * Declares the one method that injects the members of an XTCoachmarkActivity.
 */
package com.qualafen.prirelor.activities;

/**
 * Generated entry point…
 */
public interface XTCoachmarkActivity_GeneratedInjector {
  void injectXTCoachmarkActivity(XTCoachmarkActivity xTCoachmarkActivity);
}
