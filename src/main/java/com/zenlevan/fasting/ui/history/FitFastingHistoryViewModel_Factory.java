/*
 * Supplies FitFastingHistoryViewModel objects from providers of the history list interactor, the
 * analytics tracker and the history delete interactor. create stores the providers, get resolves
 * them, and newInstance passes them to the constructor. It needs no runtime argument, so it
 * implements Dagger's Factory directly.
 */
package com.zenlevan.fasting.ui.history;

import com.zenlevan.analytics.tracker.FCAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.DeleteFastingHistoryInteractor;
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingHistoryInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FitFastingHistoryViewModel_Factory implements Factory<FitFastingHistoryViewModel> {
  private final Provider<GetAllFastingHistoryInteractor> getAllFastingHistoryInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<DeleteFastingHistoryInteractor> deleteFastingHistoryInteractorProvider;

  // Private, so create is the only way to build the factory; the providers are kept uncalled until
  // get.
  private FitFastingHistoryViewModel_Factory(
      Provider<GetAllFastingHistoryInteractor> getAllFastingHistoryInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<DeleteFastingHistoryInteractor> deleteFastingHistoryInteractorProvider) {
    this.getAllFastingHistoryInteractorProvider = getAllFastingHistoryInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.deleteFastingHistoryInteractorProvider = deleteFastingHistoryInteractorProvider;
  }

  // Every call builds a new view model from freshly resolved values, taken in the order history,
  // analytics, delete.
  @Override
  public FitFastingHistoryViewModel get() {
    return newInstance(getAllFastingHistoryInteractorProvider.get(), analyticsTrackerProvider.get(), deleteFastingHistoryInteractorProvider.get());
  }

  public static FitFastingHistoryViewModel_Factory create(
      Provider<GetAllFastingHistoryInteractor> getAllFastingHistoryInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<DeleteFastingHistoryInteractor> deleteFastingHistoryInteractorProvider) {
    return new FitFastingHistoryViewModel_Factory(getAllFastingHistoryInteractorProvider, analyticsTrackerProvider, deleteFastingHistoryInteractorProvider);
  }

  // Order must stay history interactor, analytics tracker, delete interactor to match the
  // FitFastingHistoryViewModel constructor; usable without providers when the dependencies are
  // already at hand.
  public static FitFastingHistoryViewModel newInstance(
      GetAllFastingHistoryInteractor getAllFastingHistoryInteractor, FCAnalytics analyticsTracker,
      DeleteFastingHistoryInteractor deleteFastingHistoryInteractor) {
    return new FitFastingHistoryViewModel(getAllFastingHistoryInteractor, analyticsTracker, deleteFastingHistoryInteractor);
  }
}
