/*
 * Constructs GetWorkoutDailyTaskFlowInteractor for Dagger from the plan module environment,
 * GetUserPlanSettingsInteractor and IsRequiredForUserGoalInteractor. create() records a provider
 * for each, and get() pulls one value from every provider and passes them through newInstance to
 * the constructor. Its type is one of the seven inputs that CompleteTodayTaskInteractor_Factory
 * asks for.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor;
import com.zenlevan.plan.environment.PlanModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWorkoutDailyTaskFlowInteractor_Factory implements Factory<GetWorkoutDailyTaskFlowInteractor> {
  private final Provider<PlanModuleEnvironment> environmentProvider;

  private final Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider;

  private final Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider;

  /**
   * This constructor is private, so callers go through create(). The providers are held unresolved
   * until get().
   */
  private GetWorkoutDailyTaskFlowInteractor_Factory(
      Provider<PlanModuleEnvironment> environmentProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider,
      Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider) {
    this.environmentProvider = environmentProvider;
    this.getUserPlanSettingProvider = getUserPlanSettingProvider;
    this.requiredForUserGoalInteractorProvider = requiredForUserGoalInteractorProvider;
  }

  @Override
  public GetWorkoutDailyTaskFlowInteractor get() {
    // The dependencies are requested in declaration order on every call, and a fresh interactor is
    // returned each time.
    return newInstance(environmentProvider.get(), getUserPlanSettingProvider.get(), requiredForUserGoalInteractorProvider.get());
  }

  public static GetWorkoutDailyTaskFlowInteractor_Factory create(
      Provider<PlanModuleEnvironment> environmentProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider,
      Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider) {
    return new GetWorkoutDailyTaskFlowInteractor_Factory(environmentProvider, getUserPlanSettingProvider, requiredForUserGoalInteractorProvider);
  }

  /**
   * Lets code that holds the three collaborators build the interactor without providers. The
   * argument order matches the constructor.
   */
  public static GetWorkoutDailyTaskFlowInteractor newInstance(PlanModuleEnvironment environment,
      GetUserPlanSettingsInteractor getUserPlanSetting,
      IsRequiredForUserGoalInteractor requiredForUserGoalInteractor) {
    return new GetWorkoutDailyTaskFlowInteractor(environment, getUserPlanSetting, requiredForUserGoalInteractor);
  }
}
