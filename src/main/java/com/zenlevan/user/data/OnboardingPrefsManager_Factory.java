/*
 * Builds OnboardingPrefsManager objects for Dagger from an Android Context provider and an
 * OldPreferencesMigrationHelper provider. get resolves both and passes them to newInstance, which
 * calls the constructor.
 */
package com.zenlevan.user.data;

import android.content.Context;

import com.zenlevan.core.prefs.OldPreferencesMigrationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingPrefsManager_Factory implements Factory<OnboardingPrefsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OldPreferencesMigrationHelper> oldPreferencesMigrationHelperProvider;

  /**
   * Keeps only the providers, so the context and the migration helper are not looked up until get
   * is called.
   */
  public OnboardingPrefsManager_Factory(Provider<Context> contextProvider,
      Provider<OldPreferencesMigrationHelper> oldPreferencesMigrationHelperProvider) {
    this.contextProvider = contextProvider;
    this.oldPreferencesMigrationHelperProvider = oldPreferencesMigrationHelperProvider;
  }

  @Override
  public OnboardingPrefsManager get() {
    // The context is resolved before the migration helper on every call, matching the
    // constructor's parameter order.
    return newInstance(contextProvider.get(), oldPreferencesMigrationHelperProvider.get());
  }

  public static OnboardingPrefsManager_Factory create(Provider<Context> contextProvider,
      Provider<OldPreferencesMigrationHelper> oldPreferencesMigrationHelperProvider) {
    return new OnboardingPrefsManager_Factory(contextProvider, oldPreferencesMigrationHelperProvider);
  }

  public static OnboardingPrefsManager newInstance(Context context,
      OldPreferencesMigrationHelper oldPreferencesMigrationHelper) {
    return new OnboardingPrefsManager(context, oldPreferencesMigrationHelper);
  }
}
