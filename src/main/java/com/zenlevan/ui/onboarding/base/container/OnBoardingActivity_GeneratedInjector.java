package com.zenlevan.ui.onboarding.base.container;

/**
 * The injection component fills this activity's fields through this method.
 */
public interface OnBoardingActivity_GeneratedInjector {
  void injectOnBoardingActivity(OnBoardingActivity onBoardingActivity);
}
