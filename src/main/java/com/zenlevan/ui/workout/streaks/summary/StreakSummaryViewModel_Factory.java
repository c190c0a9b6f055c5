/*
 * Builds StreakSummaryViewModel objects for Dagger from five providers: an analytics tracker and
 * four interactors for the streak, its completed days, the user's workout schedules and the goal
 * change date. The static create method wraps the providers into a factory. get resolves each
 * provider and hands the five values to newInstance, which calls the view model constructor
 * directly. No state is kept beyond the provider references, which are set once in the
 * constructor.
 */
package com.zenlevan.ui.workout.streaks.summary;

import com.zenlevan.workout.domain.interactors.plan.GetUserWorkoutSchedulesInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetGoalChangedDateInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetStreakCompletedDaysInteractor;
import com.zenlevan.workout.domain.interactors.streaks.GetStreakInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

public final class StreakSummaryViewModel_Factory implements Factory<StreakSummaryViewModel> {
  /**
   * Providers are held instead of resolved values, so nothing is looked up until get runs, and
   * every call to get asks each provider again.
   */
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<GetStreakInteractor> getStreakInteractorProvider;

  private final Provider<GetStreakCompletedDaysInteractor> getStreakCompletedDaysInteractorProvider;

  private final Provider<GetUserWorkoutSchedulesInteractor> getUserWorkoutSchedulesInteractorProvider;

  private final Provider<GetGoalChangedDateInteractor> getGoalChangedDateInteractorProvider;

  public StreakSummaryViewModel_Factory(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetStreakInteractor> getStreakInteractorProvider,
      Provider<GetStreakCompletedDaysInteractor> getStreakCompletedDaysInteractorProvider,
      Provider<GetUserWorkoutSchedulesInteractor> getUserWorkoutSchedulesInteractorProvider,
      Provider<GetGoalChangedDateInteractor> getGoalChangedDateInteractorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getStreakInteractorProvider = getStreakInteractorProvider;
    this.getStreakCompletedDaysInteractorProvider = getStreakCompletedDaysInteractorProvider;
    this.getUserWorkoutSchedulesInteractorProvider = getUserWorkoutSchedulesInteractorProvider;
    this.getGoalChangedDateInteractorProvider = getGoalChangedDateInteractorProvider;
  }

  @Override
  public StreakSummaryViewModel get() {
    // Arguments are resolved left to right in the constructor's own order, with analytics first
    // and the goal change date last.
    return newInstance(analyticsTrackerProvider.get(), getStreakInteractorProvider.get(), getStreakCompletedDaysInteractorProvider.get(), getUserWorkoutSchedulesInteractorProvider.get(), getGoalChangedDateInteractorProvider.get());
  }

  /**
   * Does the same as the constructor, so callers can build the factory without using new.
   */
  public static StreakSummaryViewModel_Factory create(
      Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<GetStreakInteractor> getStreakInteractorProvider,
      Provider<GetStreakCompletedDaysInteractor> getStreakCompletedDaysInteractorProvider,
      Provider<GetUserWorkoutSchedulesInteractor> getUserWorkoutSchedulesInteractorProvider,
      Provider<GetGoalChangedDateInteractor> getGoalChangedDateInteractorProvider) {
    return new StreakSummaryViewModel_Factory(analyticsTrackerProvider, getStreakInteractorProvider, getStreakCompletedDaysInteractorProvider, getUserWorkoutSchedulesInteractorProvider, getGoalChangedDateInteractorProvider);
  }

  /**
   * Lets code that already holds the five values build a view model without going through
   * providers; it adds no checks of its own.
   */
  public static StreakSummaryViewModel newInstance(FCAnalytics analyticsTracker,
      GetStreakInteractor getStreakInteractor,
      GetStreakCompletedDaysInteractor getStreakCompletedDaysInteractor,
      GetUserWorkoutSchedulesInteractor getUserWorkoutSchedulesInteractor,
      GetGoalChangedDateInteractor getGoalChangedDateInteractor) {
    return new StreakSummaryViewModel(analyticsTracker, getStreakInteractor, getStreakCompletedDaysInteractor, getUserWorkoutSchedulesInteractor, getGoalChangedDateInteractor);
  }
}
