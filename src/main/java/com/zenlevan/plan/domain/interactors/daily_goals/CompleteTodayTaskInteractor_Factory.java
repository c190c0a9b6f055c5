/*
 * Assembles a CompleteTodayTaskInteractor from seven collaborators: the fasting, pedometer,
 * workout and weight-tracker daily-task flow interactors, the interactor that sets a user's daily
 * task, the one that tries to increment plan progress, and the plan repository. create() captures
 * one provider per collaborator, get() resolves all seven and passes them to newInstance, and
 * newInstance calls the interactor's constructor directly. Factories for the four flow interactors
 * and for SetUserDailyTaskInteractor appear in this same package.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.domain.interactors.plan_progress.TryIncrementPlanProgressInteractor;
import com.zenlevan.plan.repository.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CompleteTodayTaskInteractor_Factory implements Factory<CompleteTodayTaskInteractor> {
  /**
   * Some field and parameter names differ from their types, for example
   * getPedometerTaskInteractorProvider holds a GetPedometerDailyTaskFlowInteractor provider. The
   * declared type, not the name, decides which binding Dagger supplies.
   */
  private final Provider<GetFastingDailyTaskFlowInteractor> getFastingDailyTaskFlowInteractorProvider;

  private final Provider<GetPedometerDailyTaskFlowInteractor> getPedometerTaskInteractorProvider;

  private final Provider<GetWorkoutDailyTaskFlowInteractor> getWorkoutDailyTaskFlowInteractorProvider;

  private final Provider<GetWeightTrackerDailyTaskFlowInteractor> getWeightTrackerTaskInteractorProvider;

  private final Provider<SetUserDailyTaskInteractor> setUserDailyTaskInteractorProvider;

  private final Provider<TryIncrementPlanProgressInteractor> tryIncrementPlanProgressInteractorProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  /**
   * This constructor is private, so instances come only from create(). The seven providers are
   * stored as they are and are not resolved until get().
   */
  private CompleteTodayTaskInteractor_Factory(
      Provider<GetFastingDailyTaskFlowInteractor> getFastingDailyTaskFlowInteractorProvider,
      Provider<GetPedometerDailyTaskFlowInteractor> getPedometerTaskInteractorProvider,
      Provider<GetWorkoutDailyTaskFlowInteractor> getWorkoutDailyTaskFlowInteractorProvider,
      Provider<GetWeightTrackerDailyTaskFlowInteractor> getWeightTrackerTaskInteractorProvider,
      Provider<SetUserDailyTaskInteractor> setUserDailyTaskInteractorProvider,
      Provider<TryIncrementPlanProgressInteractor> tryIncrementPlanProgressInteractorProvider,
      Provider<PlanRepository> planRepositoryProvider) {
    this.getFastingDailyTaskFlowInteractorProvider = getFastingDailyTaskFlowInteractorProvider;
    this.getPedometerTaskInteractorProvider = getPedometerTaskInteractorProvider;
    this.getWorkoutDailyTaskFlowInteractorProvider = getWorkoutDailyTaskFlowInteractorProvider;
    this.getWeightTrackerTaskInteractorProvider = getWeightTrackerTaskInteractorProvider;
    this.setUserDailyTaskInteractorProvider = setUserDailyTaskInteractorProvider;
    this.tryIncrementPlanProgressInteractorProvider = tryIncrementPlanProgressInteractorProvider;
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public CompleteTodayTaskInteractor get() {
    // Each get() call fetches a value from every provider, from left to right in constructor
    // order, and then builds a fresh interactor. Whether the collaborators are shared across calls
    // depends on how their own bindings are scoped.
    return newInstance(getFastingDailyTaskFlowInteractorProvider.get(), getPedometerTaskInteractorProvider.get(), getWorkoutDailyTaskFlowInteractorProvider.get(), getWeightTrackerTaskInteractorProvider.get(), setUserDailyTaskInteractorProvider.get(), tryIncrementPlanProgressInteractorProvider.get(), planRepositoryProvider.get());
  }

  /**
   * Takes providers rather than instances, so none of the collaborators is built until the
   * interactor is first requested.
   */
  public static CompleteTodayTaskInteractor_Factory create(
      Provider<GetFastingDailyTaskFlowInteractor> getFastingDailyTaskFlowInteractorProvider,
      Provider<GetPedometerDailyTaskFlowInteractor> getPedometerTaskInteractorProvider,
      Provider<GetWorkoutDailyTaskFlowInteractor> getWorkoutDailyTaskFlowInteractorProvider,
      Provider<GetWeightTrackerDailyTaskFlowInteractor> getWeightTrackerTaskInteractorProvider,
      Provider<SetUserDailyTaskInteractor> setUserDailyTaskInteractorProvider,
      Provider<TryIncrementPlanProgressInteractor> tryIncrementPlanProgressInteractorProvider,
      Provider<PlanRepository> planRepositoryProvider) {
    return new CompleteTodayTaskInteractor_Factory(getFastingDailyTaskFlowInteractorProvider, getPedometerTaskInteractorProvider, getWorkoutDailyTaskFlowInteractorProvider, getWeightTrackerTaskInteractorProvider, setUserDailyTaskInteractorProvider, tryIncrementPlanProgressInteractorProvider, planRepositoryProvider);
  }

  /**
   * Arguments are positional and must follow the constructor's order. Each argument has a distinct
   * type, so a wrong order fails to compile instead of silently mixing up collaborators.
   */
  public static CompleteTodayTaskInteractor newInstance(
      GetFastingDailyTaskFlowInteractor getFastingDailyTaskFlowInteractor,
      GetPedometerDailyTaskFlowInteractor getPedometerTaskInteractor,
      GetWorkoutDailyTaskFlowInteractor getWorkoutDailyTaskFlowInteractor,
      GetWeightTrackerDailyTaskFlowInteractor getWeightTrackerTaskInteractor,
      SetUserDailyTaskInteractor setUserDailyTaskInteractor,
      TryIncrementPlanProgressInteractor tryIncrementPlanProgressInteractor,
      PlanRepository planRepository) {
    return new CompleteTodayTaskInteractor(getFastingDailyTaskFlowInteractor, getPedometerTaskInteractor, getWorkoutDailyTaskFlowInteractor, getWeightTrackerTaskInteractor, setUserDailyTaskInteractor, tryIncrementPlanProgressInteractor, planRepository);
  }
}
