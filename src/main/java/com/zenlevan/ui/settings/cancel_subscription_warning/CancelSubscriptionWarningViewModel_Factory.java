/*
 * Builds CancelSubscriptionWarningViewModel instances for Dagger from three providers:
 * personal-data deletion, analytics tracking and an Android Context. create stores the providers.
 * Each get call resolves all three and passes them through newInstance to the constructor, so a
 * new view model comes back every time and this class holds no state beyond the providers.
 */
package com.zenlevan.ui.settings.cancel_subscription_warning;

import android.content.Context;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.domain.interactors.clear_data.DeletePersonalDataInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CancelSubscriptionWarningViewModel_Factory implements Factory<CancelSubscriptionWarningViewModel> {
  private final Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<Context> contextProvider;

  /**
   * Private so that create is the sole entry; the providers stay unresolved until get runs.
   */
  private CancelSubscriptionWarningViewModel_Factory(
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<Context> contextProvider) {
    this.deletePersonalDataInteractorProvider = deletePersonalDataInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CancelSubscriptionWarningViewModel get() {
    // Providers are resolved on every call in constructor order: deletion interactor, analytics,
    // then Context. Which Context arrives depends entirely on how that provider is bound.
    return newInstance(deletePersonalDataInteractorProvider.get(), analyticsTrackerProvider.get(), contextProvider.get());
  }

  public static CancelSubscriptionWarningViewModel_Factory create(
      Provider<DeletePersonalDataInteractor> deletePersonalDataInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider, Provider<Context> contextProvider) {
    return new CancelSubscriptionWarningViewModel_Factory(deletePersonalDataInteractorProvider, analyticsTrackerProvider, contextProvider);
  }

  /**
   * Accepts ready dependencies directly; get routes through here, so both paths share one
   * constructor call.
   */
  public static CancelSubscriptionWarningViewModel newInstance(
      DeletePersonalDataInteractor deletePersonalDataInteractor, FCAnalytics analyticsTracker,
      Context context) {
    return new CancelSubscriptionWarningViewModel(deletePersonalDataInteractor, analyticsTracker, context);
  }
}
