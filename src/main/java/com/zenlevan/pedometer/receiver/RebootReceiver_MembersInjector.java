/*
 * Fills the pedometerModuleConnector field of an existing RebootReceiver. injectMembers asks the
 * stored provider for a connector and hands it to the static injectPedometerModuleConnector, which
 * assigns the field directly.
 */
package com.zenlevan.pedometer.receiver;

import com.zenlevan.pedometer.connector.PedometerModuleConnector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RebootReceiver_MembersInjector implements MembersInjector<RebootReceiver> {
  private final Provider<PedometerModuleConnector> pedometerModuleConnectorProvider;

  private RebootReceiver_MembersInjector(
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider) {
    this.pedometerModuleConnectorProvider = pedometerModuleConnectorProvider;
  }

  public static MembersInjector<RebootReceiver> create(
      Provider<PedometerModuleConnector> pedometerModuleConnectorProvider) {
    return new RebootReceiver_MembersInjector(pedometerModuleConnectorProvider);
  }

  @Override
  public void injectMembers(RebootReceiver instance) {
    injectPedometerModuleConnector(instance, pedometerModuleConnectorProvider.get());
  }

  public static void injectPedometerModuleConnector(RebootReceiver instance,
      PedometerModuleConnector pedometerModuleConnector) {
    // Direct assignment needs the field to be visible from this package, so it cannot be private.
    // Each call overwrites any earlier value.
    instance.pedometerModuleConnector = pedometerModuleConnector;
  }
}
