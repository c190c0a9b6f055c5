/*
 * Builds FeedbackPrefsManager objects through Dagger's Factory interface. It stores an Android
 * Context provider and an OldPreferencesMigrationHelper provider. Each get() pulls one of each and
 * passes them to newInstance, which runs the prefs manager's constructor. create wraps the
 * constructor.
 */
package com.zenlevan.domain.feedback.prefs;

import android.content.Context;

import com.zenlevan.core.prefs.OldPreferencesMigrationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPrefsManager_Factory implements Factory<FeedbackPrefsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OldPreferencesMigrationHelper> oldPreferencesMigrationHelperProvider;

  public FeedbackPrefsManager_Factory(Provider<Context> contextProvider,
      Provider<OldPreferencesMigrationHelper> oldPreferencesMigrationHelperProvider) {
    this.contextProvider = contextProvider;
    this.oldPreferencesMigrationHelperProvider = oldPreferencesMigrationHelperProvider;
  }

  @Override
  public FeedbackPrefsManager get() {
    // A new FeedbackPrefsManager is built on every call, and the context provider is asked before
    // the migration helper provider.
    return newInstance(contextProvider.get(), oldPreferencesMigrationHelperProvider.get());
  }

  public static FeedbackPrefsManager_Factory create(Provider<Context> contextProvider,
      Provider<OldPreferencesMigrationHelper> oldPreferencesMigrationHelperProvider) {
    return new FeedbackPrefsManager_Factory(contextProvider, oldPreferencesMigrationHelperProvider);
  }

  public static FeedbackPrefsManager newInstance(Context context,
      OldPreferencesMigrationHelper oldPreferencesMigrationHelper) {
    return new FeedbackPrefsManager(context, oldPreferencesMigrationHelper);
  }
}
