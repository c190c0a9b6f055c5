/*
 * Declares the Dagger hook that injects dependencies into a DiscountFragment.
 */
package com.zenlevan.ui.onboarding.discount;

public interface DiscountFragment_GeneratedInjector {
  void injectDiscountFragment(DiscountFragment discountFragment);
}
