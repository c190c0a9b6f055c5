/*
 * Single-method interface through which a component injects dependencies into a
 * GuidesPaymentFragment.
 */
package com.zenlevan.ui.payment.guides;

public interface GuidesPaymentFragment_GeneratedInjector {
  void injectGuidesPaymentFragment(GuidesPaymentFragment guidesPaymentFragment);
}
