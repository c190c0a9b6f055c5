/*
 * Builds GoalReminderViewModel objects for Dagger from six dependencies: user lookup, training
 * goals, a plan module connector, body parts, a welcome workout and analytics. The constructor and
 * create() only store the six providers, and nothing is resolved until get() runs. Each get() call
 * asks every provider for a value in declaration order. It then hands those values to the static
 * newInstance(), which calls the view model constructor, so each call returns a separate view
 * model. newInstance() can also be called directly with ready-made dependencies.
 */
package com.zenlevan.ui.onboarding.goal_reminder;

import com.zenlevan.plan.connector.PlanModuleConnector;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetTrainingGoalsInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetAllBodyPartsInteractor;
import com.zenlevan.workout.domain.interactors.workout.GetWelcomeUserWorkoutInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenlevan.analytics.tracker.FCAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoalReminderViewModel_Factory implements Factory<GoalReminderViewModel> {
  // Providers are held instead of values so each dependency is fetched only when get() runs;
  // whether a call yields a new or shared object depends on that dependency's binding.
  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<GetTrainingGoalsInteractor> getTrainingGoalsInteractorProvider;

  private final Provider<PlanModuleConnector> planModuleConnectorProvider;

  private final Provider<GetAllBodyPartsInteractor> getAllBodyPartsInteractorProvider;

  private final Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider;

  private final Provider<FCAnalytics> analyticsTrackerProvider;

  // Only stores the providers, so building the factory does not construct any dependency.
  public GoalReminderViewModel_Factory(Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetTrainingGoalsInteractor> getTrainingGoalsInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<GetAllBodyPartsInteractor> getAllBodyPartsInteractorProvider,
      Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getTrainingGoalsInteractorProvider = getTrainingGoalsInteractorProvider;
    this.planModuleConnectorProvider = planModuleConnectorProvider;
    this.getAllBodyPartsInteractorProvider = getAllBodyPartsInteractorProvider;
    this.getWelcomeUserWorkoutInteractorProvider = getWelcomeUserWorkoutInteractorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  // The argument order must match newInstance()'s parameters; because all six parameter types
  // differ, a mismatch fails to compile instead of silently swapping values.
  @Override
  public GoalReminderViewModel get() {
    return newInstance(getUserInteractorProvider.get(), getTrainingGoalsInteractorProvider.get(), planModuleConnectorProvider.get(), getAllBodyPartsInteractorProvider.get(), getWelcomeUserWorkoutInteractorProvider.get(), analyticsTrackerProvider.get());
  }

  // Equivalent to the constructor; the providers pass through in the same order and are not
  // checked for null.
  public static GoalReminderViewModel_Factory create(
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetTrainingGoalsInteractor> getTrainingGoalsInteractorProvider,
      Provider<PlanModuleConnector> planModuleConnectorProvider,
      Provider<GetAllBodyPartsInteractor> getAllBodyPartsInteractorProvider,
      Provider<GetWelcomeUserWorkoutInteractor> getWelcomeUserWorkoutInteractorProvider,
      Provider<FCAnalytics> analyticsTrackerProvider) {
    return new GoalReminderViewModel_Factory(getUserInteractorProvider, getTrainingGoalsInteractorProvider, planModuleConnectorProvider, getAllBodyPartsInteractorProvider, getWelcomeUserWorkoutInteractorProvider, analyticsTrackerProvider);
  }

  // Takes already resolved dependencies, so any failure inside a provider surfaces in get() before
  // this constructor call is reached.
  public static GoalReminderViewModel newInstance(GetUserInteractor getUserInteractor,
      GetTrainingGoalsInteractor getTrainingGoalsInteractor,
      PlanModuleConnector planModuleConnector, GetAllBodyPartsInteractor getAllBodyPartsInteractor,
      GetWelcomeUserWorkoutInteractor getWelcomeUserWorkoutInteractor,
      FCAnalytics analyticsTracker) {
    return new GoalReminderViewModel(getUserInteractor, getTrainingGoalsInteractor, planModuleConnector, getAllBodyPartsInteractor, getWelcomeUserWorkoutInteractor, analyticsTracker);
  }
}
