/*
 * Supplies GetWeightTrackerDailyTaskFlowInteractor, which takes the plan module environment, the
 * user plan settings interactor and the goal-requirement interactor. The factory stores one
 * provider per dependency when create() runs. get() resolves all three and delegates to
 * newInstance, which calls the constructor with them in the same order.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor;
import com.zenlevan.plan.environment.PlanModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Depends on the same three types as the fasting, pedometer and workout flow factories.
 */
public final class GetWeightTrackerDailyTaskFlowInteractor_Factory implements Factory<GetWeightTrackerDailyTaskFlowInteractor> {
  private final Provider<PlanModuleEnvironment> environmentProvider;

  private final Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider;

  private final Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider;

  private GetWeightTrackerDailyTaskFlowInteractor_Factory(
      Provider<PlanModuleEnvironment> environmentProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider,
      Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider) {
    this.environmentProvider = environmentProvider;
    this.getUserPlanSettingProvider = getUserPlanSettingProvider;
    this.requiredForUserGoalInteractorProvider = requiredForUserGoalInteractorProvider;
  }

  @Override
  public GetWeightTrackerDailyTaskFlowInteractor get() {
    // Nothing is cached here. Each call fetches the dependencies again and returns a new
    // interactor.
    return newInstance(environmentProvider.get(), getUserPlanSettingProvider.get(), requiredForUserGoalInteractorProvider.get());
  }

  public static GetWeightTrackerDailyTaskFlowInteractor_Factory create(
      Provider<PlanModuleEnvironment> environmentProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider,
      Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider) {
    return new GetWeightTrackerDailyTaskFlowInteractor_Factory(environmentProvider, getUserPlanSettingProvider, requiredForUserGoalInteractorProvider);
  }

  /**
   * A static constructor call that takes the dependencies directly. Each dependency has a distinct
   * type, so an order mistake fails to compile.
   */
  public static GetWeightTrackerDailyTaskFlowInteractor newInstance(
      PlanModuleEnvironment environment, GetUserPlanSettingsInteractor getUserPlanSetting,
      IsRequiredForUserGoalInteractor requiredForUserGoalInteractor) {
    return new GetWeightTrackerDailyTaskFlowInteractor(environment, getUserPlanSetting, requiredForUserGoalInteractor);
  }
}
