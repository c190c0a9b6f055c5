/*
 * Builds a NotificationHelper by handing an analytics tracker and an auth-token interactor to
 * NotificationModule.provideNotificationHelper. get() resolves both providers on each call and
 * goes through the static provide method, which rejects a null result. create and the static
 * method are two more entry points into the same path.
 */
package com.zenlevan.di.notification;

import com.zenlevan.domain.reminder.NotificationHelper;
import com.zenlevan.user.interactors.token.GetAuthTokenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class NotificationModule_ProvideNotificationHelperFactory implements Factory<NotificationHelper> {
  private final NotificationModule module;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<GetAuthTokenInteractor> authTokenInteractorProvider;

  public NotificationModule_ProvideNotificationHelperFactory(NotificationModule module,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetAuthTokenInteractor> authTokenInteractorProvider) {
    this.module = module;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.authTokenInteractorProvider = authTokenInteractorProvider;
  }

  @Override
  public NotificationHelper get() {
    // Both providers are queried on every call and nothing is cached here, so reuse of the helper
    // or its inputs depends on how those providers are scoped.
    return provideNotificationHelper(module, analyticsTrackerProvider.get(), authTokenInteractorProvider.get());
  }

  public static NotificationModule_ProvideNotificationHelperFactory create(NotificationModule module,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetAuthTokenInteractor> authTokenInteractorProvider) {
    return new NotificationModule_ProvideNotificationHelperFactory(module, analyticsTrackerProvider, authTokenInteractorProvider);
  }

  public static NotificationHelper provideNotificationHelper(NotificationModule instance,
      FCAnalytics analyticsTracker, GetAuthTokenInteractor authTokenInteractor) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationHelper(analyticsTracker, authTokenInteractor));
  }
}
