/*
 * Assembles InitNotificationsWhenAuthorizedInteractor for Dagger from four providers: the
 * notification scheduler, a SupportedNotificationStrategy, the remote config and the user-flow
 * interactor. The constructor only records the providers; nothing is resolved until get, which
 * asks each provider in turn and forwards the four results to newInstance. Because newInstance
 * calls the interactor constructor directly, each get returns a new interactor, while its
 * dependencies are new or shared according to how their own providers are bound.
 */
package com.zenlevan.domain.interactors;

import com.zenlevan.domain.reminder.base.strategy.SupportedNotificationStrategy;
import com.zenlevan.remote_config.RemoteConfig;
import com.zenlevan.user.interactors.GetUserFlowInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_notification.NotificationScheduler;

public final class InitNotificationsWhenAuthorizedInteractor_Factory implements Factory<InitNotificationsWhenAuthorizedInteractor> {
  private final Provider<NotificationScheduler> schedulerProvider;

  private final Provider<SupportedNotificationStrategy> strategiesProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  public InitNotificationsWhenAuthorizedInteractor_Factory(
      Provider<NotificationScheduler> schedulerProvider,
      Provider<SupportedNotificationStrategy> strategiesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider) {
    this.schedulerProvider = schedulerProvider;
    this.strategiesProvider = strategiesProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
  }

  @Override
  public InitNotificationsWhenAuthorizedInteractor get() {
    // Arguments are evaluated left to right, so the scheduler provider is queried first and the
    // user-flow provider last; an exception from any provider aborts the call before the
    // interactor is constructed.
    return newInstance(schedulerProvider.get(), strategiesProvider.get(), remoteConfigProvider.get(), getUserFlowInteractorProvider.get());
  }

  public static InitNotificationsWhenAuthorizedInteractor_Factory create(
      Provider<NotificationScheduler> schedulerProvider,
      Provider<SupportedNotificationStrategy> strategiesProvider,
      Provider<RemoteConfig> remoteConfigProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider) {
    return new InitNotificationsWhenAuthorizedInteractor_Factory(schedulerProvider, strategiesProvider, remoteConfigProvider, getUserFlowInteractorProvider);
  }

  public static InitNotificationsWhenAuthorizedInteractor newInstance(NotificationScheduler scheduler,
      SupportedNotificationStrategy strategies, RemoteConfig remoteConfig,
      GetUserFlowInteractor getUserFlowInteractor) {
    return new InitNotificationsWhenAuthorizedInteractor(scheduler, strategies, remoteConfig, getUserFlowInteractor);
  }
}
