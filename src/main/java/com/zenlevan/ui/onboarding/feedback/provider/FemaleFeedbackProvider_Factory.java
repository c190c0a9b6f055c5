/*
 * Gives Dagger one shared factory for FemaleFeedbackProvider through create. Every get call
 * constructs a new FemaleFeedbackProvider with its no-argument constructor.
 */
package com.zenlevan.ui.onboarding.feedback.provider;

import dagger.internal.Factory;

public final class FemaleFeedbackProvider_Factory implements Factory<FemaleFeedbackProvider> {
  @Override
  public FemaleFeedbackProvider get() {
    return newInstance();
  }

  public static FemaleFeedbackProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FemaleFeedbackProvider newInstance() {
    return new FemaleFeedbackProvider();
  }

  private static final class InstanceHolder {
    static final FemaleFeedbackProvider_Factory INSTANCE = new FemaleFeedbackProvider_Factory();
  }
}
