/*
 * Dagger factory for UserHasFinishedFastingGoalFlowInteractor, which needs two collaborators,
 * FastingPlanEndEatingTimeIsForTomorrowInteractor and UserStartFastingTodayInteractor. It keeps
 * one provider for each and, on every get(), resolves both and hands them to newInstance.
 */
package com.zenlevan.fasting.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor;

public final class UserHasFinishedFastingGoalFlowInteractor_Factory implements Factory<UserHasFinishedFastingGoalFlowInteractor> {
  private final Provider<FastingPlanEndEatingTimeIsForTomorrowInteractor> fastingPlanEndEatingTimeIsForTomorrowProvider;

  private final Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider;

  public UserHasFinishedFastingGoalFlowInteractor_Factory(
      Provider<FastingPlanEndEatingTimeIsForTomorrowInteractor> fastingPlanEndEatingTimeIsForTomorrowProvider,
      Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider) {
    this.fastingPlanEndEatingTimeIsForTomorrowProvider = fastingPlanEndEatingTimeIsForTomorrowProvider;
    this.userStartFastingTodayInteractorProvider = userStartFastingTodayInteractorProvider;
  }

  @Override
  public UserHasFinishedFastingGoalFlowInteractor get() {
    // Java evaluates arguments left to right, so the fasting-plan provider is resolved before the
    // start-fasting one; a new interactor is built on every call.
    return newInstance(fastingPlanEndEatingTimeIsForTomorrowProvider.get(), userStartFastingTodayInteractorProvider.get());
  }

  public static UserHasFinishedFastingGoalFlowInteractor_Factory create(
      Provider<FastingPlanEndEatingTimeIsForTomorrowInteractor> fastingPlanEndEatingTimeIsForTomorrowProvider,
      Provider<UserStartFastingTodayInteractor> userStartFastingTodayInteractorProvider) {
    return new UserHasFinishedFastingGoalFlowInteractor_Factory(fastingPlanEndEatingTimeIsForTomorrowProvider, userStartFastingTodayInteractorProvider);
  }

  /**
   * Parameter order must match the interactor's constructor; the two types differ, so a swap fails
   * to compile instead of silently mixing them up.
   */
  public static UserHasFinishedFastingGoalFlowInteractor newInstance(
      FastingPlanEndEatingTimeIsForTomorrowInteractor fastingPlanEndEatingTimeIsForTomorrowInteractor,
      UserStartFastingTodayInteractor userStartFastingTodayInteractor) {
    return new UserHasFinishedFastingGoalFlowInteractor(fastingPlanEndEatingTimeIsForTomorrowInteractor, userStartFastingTodayInteractor);
  }
}
