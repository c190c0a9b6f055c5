/*
 * Supplies ShowSignUpEmailInteractor to Dagger from two providers, one for feature flags and one
 * for the debug preferences manager; both are stored at construction and resolved only when get is
 * called, after which newInstance builds a new interactor from them.
 */
package com.zenlevan.domain.interactors;

import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager;
import com.zenlevan.remote_config.domain.GetFeatureFlagsInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSignUpEmailInteractor_Factory implements Factory<ShowSignUpEmailInteractor> {
  private final Provider<GetFeatureFlagsInteractor> getFeatureFlagsInteractorProvider;

  private final Provider<ZenleVanDebugPrefsManager> debugPrefManagerProvider;

  public ShowSignUpEmailInteractor_Factory(
      Provider<GetFeatureFlagsInteractor> getFeatureFlagsInteractorProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefManagerProvider) {
    this.getFeatureFlagsInteractorProvider = getFeatureFlagsInteractorProvider;
    this.debugPrefManagerProvider = debugPrefManagerProvider;
  }

  @Override
  public ShowSignUpEmailInteractor get() {
    // The feature-flag provider is queried before the debug preferences provider, matching the
    // parameter order of newInstance and of the interactor constructor.
    return newInstance(getFeatureFlagsInteractorProvider.get(), debugPrefManagerProvider.get());
  }

  public static ShowSignUpEmailInteractor_Factory create(
      Provider<GetFeatureFlagsInteractor> getFeatureFlagsInteractorProvider,
      Provider<ZenleVanDebugPrefsManager> debugPrefManagerProvider) {
    return new ShowSignUpEmailInteractor_Factory(getFeatureFlagsInteractorProvider, debugPrefManagerProvider);
  }

  /**
   * Lets callers pass ready objects instead of providers, skipping provider resolution entirely.
   */
  public static ShowSignUpEmailInteractor newInstance(
      GetFeatureFlagsInteractor getFeatureFlagsInteractor,
      ZenleVanDebugPrefsManager debugPrefManager) {
    return new ShowSignUpEmailInteractor(getFeatureFlagsInteractor, debugPrefManager);
  }
}
