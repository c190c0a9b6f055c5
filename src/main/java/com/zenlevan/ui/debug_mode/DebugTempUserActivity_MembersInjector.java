/*
 * Fills the onBoardingModuleConnector field of a DebugTempUserActivity. create stores the provider
 * once. Each injectMembers call then asks that provider for a connector and passes it to the
 * static setter, which other code can also call directly with its own instance.
 */
package com.zenlevan.ui.debug_mode;

import com.zenlevan.onboarding.connector.OnBoardingModuleConnector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DebugTempUserActivity_MembersInjector implements MembersInjector<DebugTempUserActivity> {
  private final Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider;

  private DebugTempUserActivity_MembersInjector(
      Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider) {
    this.onBoardingModuleConnectorProvider = onBoardingModuleConnectorProvider;
  }

  @Override
  public void injectMembers(DebugTempUserActivity instance) {
    // The provider is queried on every injection, not once at construction, so the connector is
    // resolved only when an activity is actually injected.
    injectOnBoardingModuleConnector(instance, onBoardingModuleConnectorProvider.get());
  }

  public static MembersInjector<DebugTempUserActivity> create(
      Provider<OnBoardingModuleConnector> onBoardingModuleConnectorProvider) {
    return new DebugTempUserActivity_MembersInjector(onBoardingModuleConnectorProvider);
  }

  public static void injectOnBoardingModuleConnector(DebugTempUserActivity instance,
      OnBoardingModuleConnector onBoardingModuleConnector) {
    // Assigns the field directly from another class in the same package, so
    // onBoardingModuleConnector must not be private in DebugTempUserActivity.
    instance.onBoardingModuleConnector = onBoardingModuleConnector;
  }
}
