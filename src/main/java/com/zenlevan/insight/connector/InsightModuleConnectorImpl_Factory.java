/*
 * Builds InsightModuleConnectorImpl objects from six dependency providers. create only stores the
 * providers and does not resolve any of them. Each later get() call pulls one value from every
 * provider, in constructor-argument order, and hands them to newInstance, which calls the
 * connector constructor. newInstance can also be called directly with ready-made dependencies,
 * bypassing the providers. The factory's only state is the six provider references, fixed when it
 * is constructed and never reassigned.
 */
package com.zenlevan.insight.connector;

import com.zenlevan.insight.data.prefs.InsightPrefsManager;
import com.zenlevan.insight.domain.interactor.ClearInsightDataInteractor;
import com.zenlevan.insight.domain.interactor.IsNeedShowProgressTabBadgeInteractor;
import com.zenlevan.insight.domain.interactor.LoadAndTrackWorkoutInsightsInteractor;
import com.zenlevan.insight.domain.interactor.SetUserOpenedProgressTabInteractor;
import com.zenlevan.insight.repository.InsightRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so the injection graph can ask it for a connector on demand.
 */
public final class InsightModuleConnectorImpl_Factory implements Factory<InsightModuleConnectorImpl> {
  /**
   * Supplies the repository that becomes the connector's first constructor argument; the five
   * fields below likewise feed the remaining arguments in declaration order.
   */
  private final Provider<InsightRepository> repositoryProvider;

  private final Provider<ClearInsightDataInteractor> clearInsightDataInteractorProvider;

  private final Provider<LoadAndTrackWorkoutInsightsInteractor> loadAndTrackWorkoutInsightsInteractorProvider;

  private final Provider<IsNeedShowProgressTabBadgeInteractor> isNeedShowProgressTabBadgeInteractorProvider;

  private final Provider<SetUserOpenedProgressTabInteractor> setUserOpenedProgressTabInteractorProvider;

  private final Provider<InsightPrefsManager> prefsManagerProvider;

  /**
   * Private so instances come only through create; it stores the providers without calling get on
   * them, so nothing is resolved at wiring time.
   */
  private InsightModuleConnectorImpl_Factory(Provider<InsightRepository> repositoryProvider,
      Provider<ClearInsightDataInteractor> clearInsightDataInteractorProvider,
      Provider<LoadAndTrackWorkoutInsightsInteractor> loadAndTrackWorkoutInsightsInteractorProvider,
      Provider<IsNeedShowProgressTabBadgeInteractor> isNeedShowProgressTabBadgeInteractorProvider,
      Provider<SetUserOpenedProgressTabInteractor> setUserOpenedProgressTabInteractorProvider,
      Provider<InsightPrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.clearInsightDataInteractorProvider = clearInsightDataInteractorProvider;
    this.loadAndTrackWorkoutInsightsInteractorProvider = loadAndTrackWorkoutInsightsInteractorProvider;
    this.isNeedShowProgressTabBadgeInteractorProvider = isNeedShowProgressTabBadgeInteractorProvider;
    this.setUserOpenedProgressTabInteractorProvider = setUserOpenedProgressTabInteractorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public InsightModuleConnectorImpl get() {
    // Providers are queried left to right in the order newInstance expects; if one throws, the
    // remaining providers are not queried and no connector is created.
    return newInstance(repositoryProvider.get(), clearInsightDataInteractorProvider.get(), loadAndTrackWorkoutInsightsInteractorProvider.get(), isNeedShowProgressTabBadgeInteractorProvider.get(), setUserOpenedProgressTabInteractorProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Static entry point used when wiring the graph; the providers are passed through as given, with
   * no null check here.
   */
  public static InsightModuleConnectorImpl_Factory create(
      Provider<InsightRepository> repositoryProvider,
      Provider<ClearInsightDataInteractor> clearInsightDataInteractorProvider,
      Provider<LoadAndTrackWorkoutInsightsInteractor> loadAndTrackWorkoutInsightsInteractorProvider,
      Provider<IsNeedShowProgressTabBadgeInteractor> isNeedShowProgressTabBadgeInteractorProvider,
      Provider<SetUserOpenedProgressTabInteractor> setUserOpenedProgressTabInteractorProvider,
      Provider<InsightPrefsManager> prefsManagerProvider) {
    return new InsightModuleConnectorImpl_Factory(repositoryProvider, clearInsightDataInteractorProvider, loadAndTrackWorkoutInsightsInteractorProvider, isNeedShowProgressTabBadgeInteractorProvider, setUserOpenedProgressTabInteractorProvider, prefsManagerProvider);
  }

  /**
   * Separate from get() so callers that already hold concrete dependencies can build the connector
   * without providers; the arguments go to the constructor unchanged and in the same order.
   */
  public static InsightModuleConnectorImpl newInstance(InsightRepository repository,
      ClearInsightDataInteractor clearInsightDataInteractor,
      LoadAndTrackWorkoutInsightsInteractor loadAndTrackWorkoutInsightsInteractor,
      IsNeedShowProgressTabBadgeInteractor isNeedShowProgressTabBadgeInteractor,
      SetUserOpenedProgressTabInteractor setUserOpenedProgressTabInteractor,
      InsightPrefsManager prefsManager) {
    return new InsightModuleConnectorImpl(repository, clearInsightDataInteractor, loadAndTrackWorkoutInsightsInteractor, isNeedShowProgressTabBadgeInteractor, setUserOpenedProgressTabInteractor, prefsManager);
  }
}
