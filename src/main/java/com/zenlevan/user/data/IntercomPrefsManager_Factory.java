/*
 * Builds an IntercomPrefsManager from a Context and an OldPreferencesMigrationHelper. create only
 * stores the two providers. Each get call resolves both, context first, and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so whether the manager is
 * shared depends on how the component scopes this binding.
 */
package com.zenlevan.user.data;

import android.content.Context;

import com.zenlevan.core.prefs.OldPreferencesMigrationHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IntercomPrefsManager_Factory implements Factory<IntercomPrefsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OldPreferencesMigrationHelper>
      oldPreferencesMigrationHelperProvider;

  private IntercomPrefsManager_Factory(Provider<Context> contextProvider,
      Provider<OldPreferencesMigrationHelper> oldPreferencesMigrationHelperProvider) {
    this.contextProvider = contextProvider;
    this.oldPreferencesMigrationHelperProvider = oldPreferencesMigrationHelperProvider;
  }

  @Override
  public IntercomPrefsManager get() {
    return newInstance(contextProvider.get(), oldPreferencesMigrationHelperProvider.get());
  }

  public static IntercomPrefsManager_Factory create(Provider<Context> contextProvider,
      Provider<OldPreferencesMigrationHelper> oldPreferencesMigrationHelperProvider) {
    return new IntercomPrefsManager_Factory(contextProvider, oldPreferencesMigrationHelperProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller can build the manager without going
   * through providers.
   */
  public static IntercomPrefsManager newInstance(Context context,
      OldPreferencesMigrationHelper oldPreferencesMigrationHelper) {
    return new IntercomPrefsManager(context, oldPreferencesMigrationHelper);
  }
}
