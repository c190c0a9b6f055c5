/*
 * Builds GetFastingDailyTaskFlowInteractor from three inputs: the plan module environment, the
 * interactor that reads the user's plan settings, and the one that checks whether something is
 * required for the user's goal. create() keeps a provider for each input, get() resolves them in
 * that order, and newInstance calls the constructor.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor;
import com.zenlevan.plan.environment.PlanModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFastingDailyTaskFlowInteractor_Factory implements Factory<GetFastingDailyTaskFlowInteractor> {
  private final Provider<PlanModuleEnvironment> environmentProvider;

  private final Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider;

  private final Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider;

  /**
   * This constructor is private, so instances come from create(). The providers are held
   * unresolved until get().
   */
  private GetFastingDailyTaskFlowInteractor_Factory(
      Provider<PlanModuleEnvironment> environmentProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider,
      Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider) {
    this.environmentProvider = environmentProvider;
    this.getUserPlanSettingProvider = getUserPlanSettingProvider;
    this.requiredForUserGoalInteractorProvider = requiredForUserGoalInteractorProvider;
  }

  @Override
  public GetFastingDailyTaskFlowInteractor get() {
    // The providers are read on each get(), so every call yields a new interactor object. Whether
    // the three collaborators are shared depends on their own bindings.
    return newInstance(environmentProvider.get(), getUserPlanSettingProvider.get(), requiredForUserGoalInteractorProvider.get());
  }

  public static GetFastingDailyTaskFlowInteractor_Factory create(
      Provider<PlanModuleEnvironment> environmentProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingProvider,
      Provider<IsRequiredForUserGoalInteractor> requiredForUserGoalInteractorProvider) {
    return new GetFastingDailyTaskFlowInteractor_Factory(environmentProvider, getUserPlanSettingProvider, requiredForUserGoalInteractorProvider);
  }

  /**
   * A direct construction path for code that already has the three collaborators. The argument
   * order matches the constructor.
   */
  public static GetFastingDailyTaskFlowInteractor newInstance(PlanModuleEnvironment environment,
      GetUserPlanSettingsInteractor getUserPlanSetting,
      IsRequiredForUserGoalInteractor requiredForUserGoalInteractor) {
    return new GetFastingDailyTaskFlowInteractor(environment, getUserPlanSetting, requiredForUserGoalInteractor);
  }
}
