/*
 * Builds FeedbackPrefsManager from a Context obtained through the stored provider. get() reads the
 * provider on every call and passes the context to newInstance, which calls the constructor. The
 * constructor is private, so create() is the way to wrap a provider in a factory.
 */
package com.zenlevan.feature.feedback.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackPrefsManager_Factory implements Factory<FeedbackPrefsManager> {
  private final Provider<Context> contextProvider;

  private FeedbackPrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackPrefsManager get() {
    return newInstance(contextProvider.get());
  }

  public static FeedbackPrefsManager_Factory create(Provider<Context> contextProvider) {
    return new FeedbackPrefsManager_Factory(contextProvider);
  }

  public static FeedbackPrefsManager newInstance(Context context) {
    return new FeedbackPrefsManager(context);
  }
}
