/*
 * Dagger factory that builds a new OnboardingPrefsManager from an Android Context on each get().
 * The Context is fetched from its provider at call time, not when create() stores the provider.
 */
package com.zenlevan.onboarding.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingPrefsManager_Factory implements Factory<OnboardingPrefsManager> {
  private final Provider<Context> contextProvider;

  private OnboardingPrefsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingPrefsManager get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingPrefsManager_Factory create(Provider<Context> contextProvider) {
    return new OnboardingPrefsManager_Factory(contextProvider);
  }

  public static OnboardingPrefsManager newInstance(Context context) {
    return new OnboardingPrefsManager(context);
  }
}
