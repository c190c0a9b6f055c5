/*
 * Fills an existing AuthActivity's view-model factory and analytics tracker fields from two
 * providers captured by create(). injectMembers() fetches from each provider and delegates to the
 * static setters, which assign the fields directly and so need them non-private within this
 * package.
 */
package com.zenlevan.ui.auth;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.di.auth.AuthViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<AuthViewModelFactory> viewModelFactoryProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private AuthActivity_MembersInjector(Provider<AuthViewModelFactory> viewModelFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Sets the view-model factory before the tracker; each call fetches both values again and
   * overwrites the fields.
   */
  @Override
  public void injectMembers(AuthActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * Providers are only stored here; none is queried until injection.
   */
  public static MembersInjector<AuthActivity> create(
      Provider<AuthViewModelFactory> viewModelFactoryProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new AuthActivity_MembersInjector(viewModelFactoryProvider, analyticsTrackerProvider);
  }

  public static void injectViewModelFactory(AuthActivity instance,
      AuthViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalyticsTracker(AuthActivity instance, FCAnalytics analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
