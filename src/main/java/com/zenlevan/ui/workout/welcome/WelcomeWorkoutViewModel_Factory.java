/*
 * Builds WelcomeWorkoutViewModel objects for Dagger from providers of a user flow interactor, a
 * welcome workout interactor and an analytics tracker. create wraps the providers, and get
 * resolves them and passes the results to newInstance, which calls the view model constructor.
 */
package com.zenlevan.ui.workout.welcome;

import com.zenlevan.user.interactors.GetUserFlowInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWelcomeUserWorkoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.torravel.fitapps_analytics.AnalyticsTracker;

public final class WelcomeWorkoutViewModel_Factory implements Factory<WelcomeWorkoutViewModel> {
  private final Provider<GetUserFlowInteractor> getUserInteractorProvider;

  private final Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Only stores the providers; none of them is touched until get runs.
   */
  public WelcomeWorkoutViewModel_Factory(Provider<GetUserFlowInteractor> getUserInteractorProvider,
      Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getWelcomeUserWorkoutInteractorProvider = getWelcomeUserWorkoutInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public WelcomeWorkoutViewModel get() {
    // Every call resolves all three providers again, in the constructor's order: user flow
    // interactor, welcome workout interactor, then analytics tracker.
    return newInstance(getUserInteractorProvider.get(), getWelcomeUserWorkoutInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  public static WelcomeWorkoutViewModel_Factory create(
      Provider<GetUserFlowInteractor> getUserInteractorProvider,
      Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new WelcomeWorkoutViewModel_Factory(getUserInteractorProvider, getWelcomeUserWorkoutInteractorProvider, analyticsTrackerProvider);
  }

  /**
   * Builds the view model directly from values already in hand and skips the providers.
   */
  public static WelcomeWorkoutViewModel newInstance(GetUserFlowInteractor getUserInteractor,
      GetWelcomeUserWorkoutInteractor getWelcomeUserWorkoutInteractor,
      AnalyticsTracker analyticsTracker) {
    return new WelcomeWorkoutViewModel(getUserInteractor, getWelcomeUserWorkoutInteractor, analyticsTracker);
  }
}
