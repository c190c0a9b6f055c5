/*
 * Declares how a RateUsEDialog receives its injected members.
 */
package com.zenlevan.feature.feedback.rate_us;

public interface RateUsEDialog_GeneratedInjector {
  void injectRateUsEDialog(RateUsEDialog rateUsEDialog);
}
