/*
 * Gives Dagger one shared factory for MaleFeedbackProvider through create. Every get call
 * constructs a new MaleFeedbackProvider with its no-argument constructor.
 */
package com.zenlevan.ui.onboarding.feedback.provider;

import dagger.internal.Factory;

public final class MaleFeedbackProvider_Factory implements Factory<MaleFeedbackProvider> {
  @Override
  public MaleFeedbackProvider get() {
    return newInstance();
  }

  public static MaleFeedbackProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MaleFeedbackProvider newInstance() {
    return new MaleFeedbackProvider();
  }

  private static final class InstanceHolder {
    static final MaleFeedbackProvider_Factory INSTANCE = new MaleFeedbackProvider_Factory();
  }
}
