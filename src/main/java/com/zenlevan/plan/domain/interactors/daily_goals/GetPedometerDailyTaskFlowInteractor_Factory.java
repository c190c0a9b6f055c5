/*
 * Builds GetPedometerDailyTaskFlowInteractor from the same three inputs that the fasting, workout
 * and weight-tracker flow factories in this package take: the plan module environment, the user
 * plan settings interactor and the goal requirement check. create() captures their providers,
 * get() resolves them, and newInstance passes them by position to the constructor.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor;
import com.zenlevan.plan.environment.PlanModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPedometerDailyTaskFlowInteractor_Factory implements Factory<GetPedometerDailyTaskFlowInteractor> {
  private final Provider<PlanModuleEnvironment> environmentProvider;

  private final Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider;

  private final Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider;

  /**
   * This constructor is private, so the only way to obtain this factory is create(). Nothing is
   * resolved at construction time.
   */
  private GetPedometerDailyTaskFlowInteractor_Factory(
      Provider<PlanModuleEnvironment> environmentProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider,
      Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider) {
    this.environmentProvider = environmentProvider;
    this.getUserPlanSettingProvider = getUserPlanSettingProvider;
    this.requiredForUserGoalInteractorProvider = requiredForUserGoalInteractorProvider;
  }

  @Override
  public GetPedometerDailyTaskFlowInteractor get() {
    // Every call fetches the three dependencies in declaration order and constructs a new
    // interactor.
    return newInstance(environmentProvider.get(), getUserPlanSettingProvider.get(), requiredForUserGoalInteractorProvider.get());
  }

  public static GetPedometerDailyTaskFlowInteractor_Factory create(
      Provider<PlanModuleEnvironment> environmentProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider,
      Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider) {
    return new GetPedometerDailyTaskFlowInteractor_Factory(environmentProvider, getUserPlanSettingProvider, requiredForUserGoalInteractorProvider);
  }

  /**
   * Usable without Dagger when the environment and both interactors are already at hand. The
   * argument order must match the constructor's.
   */
  public static GetPedometerDailyTaskFlowInteractor newInstance(PlanModuleEnvironment environment,
      GetUserPlanSettingsInteractor getUserPlanSetting,
      IsRequiredForUserGoalInteractor requiredForUserGoalInteractor) {
    return new GetPedometerDailyTaskFlowInteractor(environment, getUserPlanSetting, requiredForUserGoalInteractor);
  }
}
