package com.zenlevan;

import androidx.hilt.work.HiltWorkerFactory;

import com.zenlevan.domain.analytics.PendingEventsFlushScheduler;
import com.zenlevan.domain.analytics.SessionTypeAnalyticsController;
import com.zenlevan.fasting.connector.FastingModuleConnector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ZenleVanApp_MembersInjector implements MembersInjector<ZenleVanApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<FastingModuleConnector> fastingModuleConnectorProvider;

  private final Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider;

  private final Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider;

  private ZenleVanApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FastingModuleConnector> fastingModuleConnectorProvider,
      Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider,
      Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.fastingModuleConnectorProvider = fastingModuleConnectorProvider;
    this.pendingEventsFlushSchedulerProvider = pendingEventsFlushSchedulerProvider;
    this.sessionTypeAnalyticsControllerProvider = sessionTypeAnalyticsControllerProvider;
  }

  public static MembersInjector<ZenleVanApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<FastingModuleConnector> fastingModuleConnectorProvider,
      Provider<PendingEventsFlushScheduler> pendingEventsFlushSchedulerProvider,
      Provider<SessionTypeAnalyticsController> sessionTypeAnalyticsControllerProvider) {
    return new ZenleVanApp_MembersInjector(workerFactoryProvider, fastingModuleConnectorProvider, pendingEventsFlushSchedulerProvider, sessionTypeAnalyticsControllerProvider);
  }

  @Override
  public void injectMembers(ZenleVanApp instance) {
    // The worker factory is injected as its Provider, so it is built only when WorkManager asks
    // for its configuration.
    injectWorkerFactory(instance, workerFactoryProvider);
    injectFastingModuleConnector(instance, fastingModuleConnectorProvider.get());
    injectPendingEventsFlushScheduler(instance, pendingEventsFlushSchedulerProvider.get());
    injectSessionTypeAnalyticsController(instance, sessionTypeAnalyticsControllerProvider.get());
  }

  public static void injectWorkerFactory(ZenleVanApp instance,
      javax.inject.Provider<HiltWorkerFactory> workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectFastingModuleConnector(ZenleVanApp instance,
      FastingModuleConnector fastingModuleConnector) {
    instance.fastingModuleConnector = fastingModuleConnector;
  }

  public static void injectPendingEventsFlushScheduler(ZenleVanApp instance,
      PendingEventsFlushScheduler pendingEventsFlushScheduler) {
    instance.pendingEventsFlushScheduler = pendingEventsFlushScheduler;
  }

  public static void injectSessionTypeAnalyticsController(ZenleVanApp instance,
      SessionTypeAnalyticsController sessionTypeAnalyticsController) {
    instance.sessionTypeAnalyticsController = sessionTypeAnalyticsController;
  }
}
