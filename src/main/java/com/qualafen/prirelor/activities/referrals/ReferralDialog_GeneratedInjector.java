/*
 * Hilt's component implements this to set ReferralDialog's injected members.
 */
package com.qualafen.prirelor.activities.referrals;

/**
 * Injection entry point for ReferralDialog.
 */
public interface ReferralDialog_GeneratedInjector {
  void injectReferralDialog(ReferralDialog testClass);
}
