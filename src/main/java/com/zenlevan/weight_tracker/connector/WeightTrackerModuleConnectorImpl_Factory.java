/*
 * Builds WeightTrackerModuleConnectorImpl objects for the dependency-injection graph from six
 * interactor providers. create stores the providers, get takes one interactor from each provider
 * and passes them to newInstance, and newInstance calls the connector's constructor directly. The
 * providers are the only state and never change after construction, so one factory can serve any
 * number of get calls.
 */
package com.zenlevan.weight_tracker.connector;

import com.zenlevan.weight_tracker.domain.ClearWeightTrackerDataInteractor;
import com.zenlevan.weight_tracker.domain.GetFirstTrackedWeightFlowInteractor;
import com.zenlevan.weight_tracker.domain.GetFirstTrackedWeightInteractor;
import com.zenlevan.weight_tracker.domain.GetLastTrackedWeightTimeInteractor;
import com.zenlevan.weight_tracker.domain.SetFirstTrackedWeightInteractor;
import com.zenlevan.weight_tracker.domain.SetLastTrackedWeightTimeInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeightTrackerModuleConnectorImpl_Factory implements Factory<WeightTrackerModuleConnectorImpl> {
  /**
   * The order of these six provider fields matches the parameter order of create, newInstance and
   * the connector's constructor.
   */
  private final Provider<ClearWeightTrackerDataInteractor> clearWeightTrackerDataInteractorProvider;

  private final Provider<GetLastTrackedWeightTimeInteractor> getLastTrackedWeightTimeInteractorProvider;

  private final Provider<GetFirstTrackedWeightInteractor> getFirstTrackedWeightInteractorProvider;

  private final Provider<SetFirstTrackedWeightInteractor> setFirstTrackedWeightInteractorProvider;

  private final Provider<GetFirstTrackedWeightFlowInteractor> getFirstTrackedWeightFlowInteractorProvider;

  private final Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider;

  /**
   * Private, so callers obtain a factory only through create; it stores the providers without
   * calling them, so no interactor is built until get runs.
   */
  private WeightTrackerModuleConnectorImpl_Factory(
      Provider<ClearWeightTrackerDataInteractor> clearWeightTrackerDataInteractorProvider,
      Provider<GetLastTrackedWeightTimeInteractor> getLastTrackedWeightTimeInteractorProvider,
      Provider<GetFirstTrackedWeightInteractor> getFirstTrackedWeightInteractorProvider,
      Provider<SetFirstTrackedWeightInteractor> setFirstTrackedWeightInteractorProvider,
      Provider<GetFirstTrackedWeightFlowInteractor> getFirstTrackedWeightFlowInteractorProvider,
      Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider) {
    this.clearWeightTrackerDataInteractorProvider = clearWeightTrackerDataInteractorProvider;
    this.getLastTrackedWeightTimeInteractorProvider = getLastTrackedWeightTimeInteractorProvider;
    this.getFirstTrackedWeightInteractorProvider = getFirstTrackedWeightInteractorProvider;
    this.setFirstTrackedWeightInteractorProvider = setFirstTrackedWeightInteractorProvider;
    this.getFirstTrackedWeightFlowInteractorProvider = getFirstTrackedWeightFlowInteractorProvider;
    this.setLastTrackedWeightTimeInteractorProvider = setLastTrackedWeightTimeInteractorProvider;
  }

  /**
   * Each call asks every provider for a value, in argument order from the clear interactor to the
   * set-last-time interactor, and then constructs a new connector. Two calls therefore return two
   * distinct connectors, even when the providers hand back shared interactors.
   */
  @Override
  public WeightTrackerModuleConnectorImpl get() {
    return newInstance(clearWeightTrackerDataInteractorProvider.get(), getLastTrackedWeightTimeInteractorProvider.get(), getFirstTrackedWeightInteractorProvider.get(), setFirstTrackedWeightInteractorProvider.get(), getFirstTrackedWeightFlowInteractorProvider.get(), setLastTrackedWeightTimeInteractorProvider.get());
  }

  /**
   * Entry point the injection graph uses to obtain this factory; it only wraps the six providers.
   * Each provider has its own type, so the compiler rejects swapped arguments.
   */
  public static WeightTrackerModuleConnectorImpl_Factory create(
      Provider<ClearWeightTrackerDataInteractor> clearWeightTrackerDataInteractorProvider,
      Provider<GetLastTrackedWeightTimeInteractor> getLastTrackedWeightTimeInteractorProvider,
      Provider<GetFirstTrackedWeightInteractor> getFirstTrackedWeightInteractorProvider,
      Provider<SetFirstTrackedWeightInteractor> setFirstTrackedWeightInteractorProvider,
      Provider<GetFirstTrackedWeightFlowInteractor> getFirstTrackedWeightFlowInteractorProvider,
      Provider<SetLastTrackedWeightTimeInteractor> setLastTrackedWeightTimeInteractorProvider) {
    return new WeightTrackerModuleConnectorImpl_Factory(clearWeightTrackerDataInteractorProvider, getLastTrackedWeightTimeInteractorProvider, getFirstTrackedWeightInteractorProvider, setFirstTrackedWeightInteractorProvider, getFirstTrackedWeightFlowInteractorProvider, setLastTrackedWeightTimeInteractorProvider);
  }

  /**
   * Builds a connector from interactors that are already resolved, without using any provider.
   * Values go to the constructor exactly as given, with no checks here.
   */
  public static WeightTrackerModuleConnectorImpl newInstance(
      ClearWeightTrackerDataInteractor clearWeightTrackerDataInteractor,
      GetLastTrackedWeightTimeInteractor getLastTrackedWeightTimeInteractor,
      GetFirstTrackedWeightInteractor getFirstTrackedWeightInteractor,
      SetFirstTrackedWeightInteractor setFirstTrackedWeightInteractor,
      GetFirstTrackedWeightFlowInteractor getFirstTrackedWeightFlowInteractor,
      SetLastTrackedWeightTimeInteractor setLastTrackedWeightTimeInteractor) {
    return new WeightTrackerModuleConnectorImpl(clearWeightTrackerDataInteractor, getLastTrackedWeightTimeInteractor, getFirstTrackedWeightInteractor, setFirstTrackedWeightInteractor, getFirstTrackedWeightFlowInteractor, setLastTrackedWeightTimeInteractor);
  }
}
