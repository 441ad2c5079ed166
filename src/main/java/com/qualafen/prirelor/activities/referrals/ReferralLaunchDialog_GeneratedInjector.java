/*
 * Hilt's component implements this to fill a ReferralLaunchDialog's injected members.
 */
package com.qualafen.prirelor.activities.referrals;

/**
 * Injection entry point for ReferralLaunchDialog.
 */
public interface ReferralLaunchDialog_GeneratedInjector {
  void injectReferralLaunchDialog(ReferralLaunchDialog testClass);
}
