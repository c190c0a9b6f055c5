/*
 * Fills two fields of AddWaterToTrackerActivity after the activity already exists, using Dagger's
 * members-injection contract. create wraps two providers, and injectMembers pulls one value from
 * each and hands it to the matching static setter, which writes the activity field directly.
 */
package com.zenlevan.ui.debug_mode;

import com.zenlevan.water_tracker.connector.WaterTrackerModuleConnector;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;

public final class AddWaterToTrackerActivity_MembersInjector implements MembersInjector<AddWaterToTrackerActivity> {
  private final Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider;

  private final Provider<DebugToastHelper> debugToastHelperProvider;

  /**
   * Private, so instances come only from create.
   */
  private AddWaterToTrackerActivity_MembersInjector(
      Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider,
      Provider<DebugToastHelper> debugToastHelperProvider) {
    this.waterTrackerModuleConnectorProvider = waterTrackerModuleConnectorProvider;
    this.debugToastHelperProvider = debugToastHelperProvider;
  }

  /**
   * Each call asks both providers again, connector first, then toast helper; whether the same
   * objects come back depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(AddWaterToTrackerActivity instance) {
    injectWaterTrackerModuleConnector(instance, waterTrackerModuleConnectorProvider.get());
    injectDebugToastHelper(instance, debugToastHelperProvider.get());
  }

  public static MembersInjector<AddWaterToTrackerActivity> create(
      Provider<WaterTrackerModuleConnector> waterTrackerModuleConnectorProvider,
      Provider<DebugToastHelper> debugToastHelperProvider) {
    return new AddWaterToTrackerActivity_MembersInjector(waterTrackerModuleConnectorProvider, debugToastHelperProvider);
  }

  /**
   * Plain field assignment, so the activity field must be visible from this package, and it is
   * overwritten on every call.
   */
  public static void injectWaterTrackerModuleConnector(AddWaterToTrackerActivity instance,
      WaterTrackerModuleConnector waterTrackerModuleConnector) {
    instance.waterTrackerModuleConnector = waterTrackerModuleConnector;
  }

  public static void injectDebugToastHelper(AddWaterToTrackerActivity instance,
      DebugToastHelper debugToastHelper) {
    instance.debugToastHelper = debugToastHelper;
  }
}
