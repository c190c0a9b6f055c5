/*
 * Builds SetEmailViewModel from three injected dependencies. The providers are stored once at
 * creation, and each get() call asks every provider for its current value and passes the three
 * values to newInstance, which makes a new view model.
 */
package com.zenlevan.ui.settings.set_email;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.intercom.IntercomManager;
import com.zenlevan.user.interactors.UpdateUserAndTrackInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetEmailViewModel_Factory implements Factory<SetEmailViewModel> {
  private final Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider;

  private final Provider<IntercomManager> intercomProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private SetEmailViewModel_Factory(
      Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider,
      Provider<IntercomManager> intercomProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    // The constructor is private, so create() is the only way to obtain a factory from outside
    // this class.
    this.updateUserInteractorProvider = updateUserInteractorProvider;
    this.intercomProvider = intercomProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public SetEmailViewModel get() {
    // Providers are queried left to right: the interactor, then Intercom, then analytics. If any
    // get() throws, no view model is built.
    return newInstance(updateUserInteractorProvider.get(), intercomProvider.get(), analyticsTrackerProvider.get());
  }

  public static SetEmailViewModel_Factory create(
      Provider<UpdateUserAndTrackInteractor> updateUserInteractorProvider,
      Provider<IntercomManager> intercomProvider, Provider<FCAnalytics> analyticsTrackerProvider) {
    // Returns a new factory on every call, holding only the given providers.
    return new SetEmailViewModel_Factory(updateUserInteractorProvider, intercomProvider, analyticsTrackerProvider);
  }

  public static SetEmailViewModel newInstance(UpdateUserAndTrackInteractor updateUserInteractor,
      IntercomManager intercom, FCAnalytics analyticsTracker) {
    // Lets callers pass ready instances directly, bypassing the providers.
    return new SetEmailViewModel(updateUserInteractor, intercom, analyticsTracker);
  }
}
