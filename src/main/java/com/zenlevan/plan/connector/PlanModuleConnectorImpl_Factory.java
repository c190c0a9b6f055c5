/*
 * Builds PlanModuleConnectorImpl for Dagger from twenty-one providers: a prefs manager, a
 * repository and nineteen interactors. create() stores the providers, get() turns them into
 * arguments, and newInstance passes them in the same order to the connector's constructor.
 * Nineteen providers are resolved on each get() call. The set- and get-plan-progress providers are
 * handed over unresolved, so the connector receives those two as javax.inject.Provider objects and
 * decides itself when to obtain them.
 */
package com.zenlevan.plan.connector;

import com.zenlevan.plan.data.prefs.PlanPrefsManager;
import com.zenlevan.plan.domain.interactors.CanSendSwipeAnalyticInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.CompleteTodayTaskInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.GetUserDailyTasksStatusFlowInteractor;
import com.zenlevan.plan.domain.interactors.daily_goals.SetupDailyTasksInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.GetUserPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.ResetPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_progress.SetPlanProgressInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingAnalyticDataInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.GetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.SetUserPlanSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateFastingDataInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateNotificationSettingsInteractor;
import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateUserTargetWeightStepGoalInteractor;
import com.zenlevan.plan.domain.interactors.plan_setup.NeedToSetupPlanInteractor;
import com.zenlevan.plan.domain.interactors.plan_setup.SetupPersonalPlanInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetTrainingGoalsInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetUserRequiredTasksKeysInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.GetUserTrainingGoalInteractor;
import com.zenlevan.plan.domain.interactors.training_goal.IsRequiredForUserGoalInteractor;
import com.zenlevan.plan.repository.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no connector itself: every get() call builds a new PlanModuleConnectorImpl, so sharing one
 * instance has to come from whatever caches this factory's results.
 */
public final class PlanModuleConnectorImpl_Factory implements Factory<PlanModuleConnectorImpl> {
  /**
   * Each of the 21 provider fields is set once in the constructor and never reassigned. Each maps
   * to the newInstance parameter at the same position.
   */
  private final Provider<GetUserDailyTasksStatusFlowInteractor> getUserDailyTasksStatusFlowInteractorProvider;

  private final Provider<ResetPlanProgressInteractor> resetPlanProgressInteractorProvider;

  /**
   * Not resolved in get(). This provider object itself is forwarded to newInstance, so building a
   * connector creates no SetPlanProgressInteractor.
   */
  private final Provider<SetPlanProgressInteractor> setPlanProgressInteractorProvider;

  /**
   * Forwarded unresolved, like setPlanProgressInteractorProvider, so building the connector does
   * not create a GetUserPlanProgressInteractor either.
   */
  private final Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractorProvider;

  /**
   * Resolved in get() like most providers, so a CanSendSwipeAnalyticInteractor is obtained each
   * time a connector is built.
   */
  private final Provider<CanSendSwipeAnalyticInteractor> canSendSwipeAnalyticInteractorProvider;

  /**
   * Resolved on every get() along with the repository provider, so each new connector gets
   * whatever prefs manager instance this provider returns at that moment.
   */
  private final Provider<PlanPrefsManager> prefsManagerProvider;

  private final Provider<PlanRepository> repositoryProvider;

  private final Provider<CompleteTodayTaskInteractor> completeTodayTaskInteractorProvider;

  private final Provider<SetupDailyTasksInteractor> setupDailyTasksInteractorProvider;

  private final Provider<GetUserPlanSettingsInteractor> getUserPlanSettingsInteractorProvider;

  private final Provider<SetUserPlanSettingsInteractor> setUserPlanSettingsInteractorProvider;

  private final Provider<GetUserPlanSettingAnalyticDataInteractor> getUserPlanSettingAnalyticDataInteractorProvider;

  private final Provider<NeedToSetupPlanInteractor> needToSetupPlanInteractorProvider;

  private final Provider<GetUserTrainingGoalInteractor> getUserTrainingGoalInteractorProvider;

  /**
   * Holds GetUserRequiredTasksKeysInteractor providers. It is the fifteenth provider in every
   * list, and the newInstance parameter at that position uses the matching name
   * getRequiredTasksKeysInteractor.
   */
  private final Provider<GetUserRequiredTasksKeysInteractor> getRequiredTasksKeysInteractorProvider;

  private final Provider<GetTrainingGoalsInteractor> trainingGoalsInteractorProvider;

  private final Provider<IsRequiredForUserGoalInteractor> isRequiredForUserGoalInteractorProvider;

  private final Provider<SetupPersonalPlanInteractor> setupPersonalPlanInteractorProvider;

  private final Provider<UpdateUserTargetWeightStepGoalInteractor> updateUserTargetWeightStepGoalInteractorProvider;

  private final Provider<UpdateNotificationSettingsInteractor> updateNotificationSettingsInteractorProvider;

  /**
   * Last of the 21 providers. It must stay last in the constructor, get(), create() and
   * newInstance alike, because all four pass arguments by position.
   */
  private final Provider<UpdateFastingDataInteractor> updateFastingDataInteractorProvider;

  /**
   * Private, so instances come only from create(). The constructor only stores references and
   * calls no provider, so creating the factory constructs no dependency.
   */
  private PlanModuleConnectorImpl_Factory(
      Provider<GetUserDailyTasksStatusFlowInteractor> getUserDailyTasksStatusFlowInteractorProvider,
      Provider<ResetPlanProgressInteractor> resetPlanProgressInteractorProvider,
      Provider<SetPlanProgressInteractor> setPlanProgressInteractorProvider,
      Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractorProvider,
      Provider<CanSendSwipeAnalyticInteractor> canSendSwipeAnalyticInteractorProvider,
      Provider<PlanPrefsManager> prefsManagerProvider,
      Provider<PlanRepository> repositoryProvider,
      Provider<CompleteTodayTaskInteractor> completeTodayTaskInteractorProvider,
      Provider<SetupDailyTasksInteractor> setupDailyTasksInteractorProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingsInteractorProvider,
      Provider<SetUserPlanSettingsInteractor> setUserPlanSettingsInteractorProvider,
      Provider<GetUserPlanSettingAnalyticDataInteractor> getUserPlanSettingAnalyticDataInteractorProvider,
      Provider<NeedToSetupPlanInteractor> needToSetupPlanInteractorProvider,
      Provider<GetUserTrainingGoalInteractor> getUserTrainingGoalInteractorProvider,
      Provider<GetUserRequiredTasksKeysInteractor> getRequiredTasksKeysInteractorProvider,
      Provider<GetTrainingGoalsInteractor> trainingGoalsInteractorProvider,
      Provider<IsRequiredForUserGoalInteractor> isRequiredForUserGoalInteractorProvider,
      Provider<SetupPersonalPlanInteractor> setupPersonalPlanInteractorProvider,
      Provider<UpdateUserTargetWeightStepGoalInteractor> updateUserTargetWeightStepGoalInteractorProvider,
      Provider<UpdateNotificationSettingsInteractor> updateNotificationSettingsInteractorProvider,
      Provider<UpdateFastingDataInteractor> updateFastingDataInteractorProvider) {
    // Assignments follow the parameter order, which is also the order in which get() reads the
    // fields.
    this.getUserDailyTasksStatusFlowInteractorProvider = getUserDailyTasksStatusFlowInteractorProvider;
    this.resetPlanProgressInteractorProvider = resetPlanProgressInteractorProvider;
    this.setPlanProgressInteractorProvider = setPlanProgressInteractorProvider;
    this.getUserPlanProgressInteractorProvider = getUserPlanProgressInteractorProvider;
    this.canSendSwipeAnalyticInteractorProvider = canSendSwipeAnalyticInteractorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.completeTodayTaskInteractorProvider = completeTodayTaskInteractorProvider;
    this.setupDailyTasksInteractorProvider = setupDailyTasksInteractorProvider;
    this.getUserPlanSettingsInteractorProvider = getUserPlanSettingsInteractorProvider;
    this.setUserPlanSettingsInteractorProvider = setUserPlanSettingsInteractorProvider;
    this.getUserPlanSettingAnalyticDataInteractorProvider = getUserPlanSettingAnalyticDataInteractorProvider;
    this.needToSetupPlanInteractorProvider = needToSetupPlanInteractorProvider;
    this.getUserTrainingGoalInteractorProvider = getUserTrainingGoalInteractorProvider;
    this.getRequiredTasksKeysInteractorProvider = getRequiredTasksKeysInteractorProvider;
    this.trainingGoalsInteractorProvider = trainingGoalsInteractorProvider;
    this.isRequiredForUserGoalInteractorProvider = isRequiredForUserGoalInteractorProvider;
    this.setupPersonalPlanInteractorProvider = setupPersonalPlanInteractorProvider;
    this.updateUserTargetWeightStepGoalInteractorProvider = updateUserTargetWeightStepGoalInteractorProvider;
    this.updateNotificationSettingsInteractorProvider = updateNotificationSettingsInteractorProvider;
    this.updateFastingDataInteractorProvider = updateFastingDataInteractorProvider;
  }

  /**
   * Each call yields a new connector built from newly requested dependencies. Java evaluates the
   * arguments left to right, so if one provider throws, the providers after it are never called
   * and no connector is made.
   */
  @Override
  public PlanModuleConnectorImpl get() {
    // The third and fourth arguments are the provider fields themselves, not .get() results. They
    // fit the javax.inject.Provider parameters of newInstance because dagger.internal.Provider is
    // a subtype of javax.inject.Provider. Of the 21 arguments, positions 1, 2 and 5 through 21 are
    // resolved instances, 19 in all.
    return newInstance(getUserDailyTasksStatusFlowInteractorProvider.get(), resetPlanProgressInteractorProvider.get(), setPlanProgressInteractorProvider, getUserPlanProgressInteractorProvider, canSendSwipeAnalyticInteractorProvider.get(), prefsManagerProvider.get(), repositoryProvider.get(), completeTodayTaskInteractorProvider.get(), setupDailyTasksInteractorProvider.get(), getUserPlanSettingsInteractorProvider.get(), setUserPlanSettingsInteractorProvider.get(), getUserPlanSettingAnalyticDataInteractorProvider.get(), needToSetupPlanInteractorProvider.get(), getUserTrainingGoalInteractorProvider.get(), getRequiredTasksKeysInteractorProvider.get(), trainingGoalsInteractorProvider.get(), isRequiredForUserGoalInteractorProvider.get(), setupPersonalPlanInteractorProvider.get(), updateUserTargetWeightStepGoalInteractorProvider.get(), updateNotificationSettingsInteractorProvider.get(), updateFastingDataInteractorProvider.get());
  }

  /**
   * Stores the providers without calling any of them. Arguments are matched by position, and every
   * parameter has a distinct type, so a swapped pair does not type-check.
   */
  public static PlanModuleConnectorImpl_Factory create(
      Provider<GetUserDailyTasksStatusFlowInteractor> getUserDailyTasksStatusFlowInteractorProvider,
      Provider<ResetPlanProgressInteractor> resetPlanProgressInteractorProvider,
      Provider<SetPlanProgressInteractor> setPlanProgressInteractorProvider,
      Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractorProvider,
      Provider<CanSendSwipeAnalyticInteractor> canSendSwipeAnalyticInteractorProvider,
      Provider<PlanPrefsManager> prefsManagerProvider,
      Provider<PlanRepository> repositoryProvider,
      Provider<CompleteTodayTaskInteractor> completeTodayTaskInteractorProvider,
      Provider<SetupDailyTasksInteractor> setupDailyTasksInteractorProvider,
      Provider<GetUserPlanSettingsInteractor> getUserPlanSettingsInteractorProvider,
      Provider<SetUserPlanSettingsInteractor> setUserPlanSettingsInteractorProvider,
      Provider<GetUserPlanSettingAnalyticDataInteractor> getUserPlanSettingAnalyticDataInteractorProvider,
      Provider<NeedToSetupPlanInteractor> needToSetupPlanInteractorProvider,
      Provider<GetUserTrainingGoalInteractor> getUserTrainingGoalInteractorProvider,
      Provider<GetUserRequiredTasksKeysInteractor> getRequiredTasksKeysInteractorProvider,
      Provider<GetTrainingGoalsInteractor> trainingGoalsInteractorProvider,
      Provider<IsRequiredForUserGoalInteractor> isRequiredForUserGoalInteractorProvider,
      Provider<SetupPersonalPlanInteractor> setupPersonalPlanInteractorProvider,
      Provider<UpdateUserTargetWeightStepGoalInteractor> updateUserTargetWeightStepGoalInteractorProvider,
      Provider<UpdateNotificationSettingsInteractor> updateNotificationSettingsInteractorProvider,
      Provider<UpdateFastingDataInteractor> updateFastingDataInteractorProvider) {
    // Hands the providers to the private constructor unchanged and in the same order, so the field
    // at each position matches the get() argument at that position.
    return new PlanModuleConnectorImpl_Factory(getUserDailyTasksStatusFlowInteractorProvider, resetPlanProgressInteractorProvider, setPlanProgressInteractorProvider, getUserPlanProgressInteractorProvider, canSendSwipeAnalyticInteractorProvider, prefsManagerProvider, repositoryProvider, completeTodayTaskInteractorProvider, setupDailyTasksInteractorProvider, getUserPlanSettingsInteractorProvider, setUserPlanSettingsInteractorProvider, getUserPlanSettingAnalyticDataInteractorProvider, needToSetupPlanInteractorProvider, getUserTrainingGoalInteractorProvider, getRequiredTasksKeysInteractorProvider, trainingGoalsInteractorProvider, isRequiredForUserGoalInteractorProvider, setupPersonalPlanInteractorProvider, updateUserTargetWeightStepGoalInteractorProvider, updateNotificationSettingsInteractorProvider, updateFastingDataInteractorProvider);
  }

  /**
   * Static entry point that takes resolved dependencies plus two javax.inject.Provider values. It
   * can be called without a factory instance, for example to build a connector from hand-made
   * arguments.
   */
  public static PlanModuleConnectorImpl newInstance(
      GetUserDailyTasksStatusFlowInteractor getUserDailyTasksStatusFlowInteractor,
      ResetPlanProgressInteractor resetPlanProgressInteractor,
      javax.inject.Provider<SetPlanProgressInteractor> setPlanProgressInteractor,
      javax.inject.Provider<GetUserPlanProgressInteractor> getUserPlanProgressInteractor,
      CanSendSwipeAnalyticInteractor canSendSwipeAnalyticInteractor, PlanPrefsManager prefsManager,
      PlanRepository repository, CompleteTodayTaskInteractor completeTodayTaskInteractor,
      SetupDailyTasksInteractor setupDailyTasksInteractor,
      GetUserPlanSettingsInteractor getUserPlanSettingsInteractor,
      SetUserPlanSettingsInteractor setUserPlanSettingsInteractor,
      GetUserPlanSettingAnalyticDataInteractor getUserPlanSettingAnalyticDataInteractor,
      NeedToSetupPlanInteractor needToSetupPlanInteractor,
      GetUserTrainingGoalInteractor getUserTrainingGoalInteractor,
      GetUserRequiredTasksKeysInteractor getRequiredTasksKeysInteractor,
      GetTrainingGoalsInteractor trainingGoalsInteractor,
      IsRequiredForUserGoalInteractor isRequiredForUserGoalInteractor,
      SetupPersonalPlanInteractor setupPersonalPlanInteractor,
      UpdateUserTargetWeightStepGoalInteractor updateUserTargetWeightStepGoalInteractor,
      UpdateNotificationSettingsInteractor updateNotificationSettingsInteractor,
      UpdateFastingDataInteractor updateFastingDataInteractor) {
    // Passes all twenty-one arguments straight through without any null check, so a null reaching
    // this point goes into the connector as is.
    return new PlanModuleConnectorImpl(getUserDailyTasksStatusFlowInteractor, resetPlanProgressInteractor, setPlanProgressInteractor, getUserPlanProgressInteractor, canSendSwipeAnalyticInteractor, prefsManager, repository, completeTodayTaskInteractor, setupDailyTasksInteractor, getUserPlanSettingsInteractor, setUserPlanSettingsInteractor, getUserPlanSettingAnalyticDataInteractor, needToSetupPlanInteractor, getUserTrainingGoalInteractor, getRequiredTasksKeysInteractor, trainingGoalsInteractor, isRequiredForUserGoalInteractor, setupPersonalPlanInteractor, updateUserTargetWeightStepGoalInteractor, updateNotificationSettingsInteractor, updateFastingDataInteractor);
  }
}
