/*
 * Supplies UpdateUserPlanProgressInteractor to Dagger by reading a PlanRepository from its
 * provider on each get call and passing it to the constructor. The interactor class is imported
 * from the update subpackage, while this factory sits in plan_setting.
 */
package com.zenlevan.plan.domain.interactors.plan_setting;

import com.zenlevan.plan.domain.interactors.plan_setting.update.UpdateUserPlanProgressInteractor;
import com.zenlevan.plan.repository.PlanRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserPlanProgressInteractor_Factory implements Factory<UpdateUserPlanProgressInteractor> {
  private final Provider<PlanRepository> planRepositoryProvider;

  public UpdateUserPlanProgressInteractor_Factory(Provider<PlanRepository> planRepositoryProvider) {
    this.planRepositoryProvider = planRepositoryProvider;
  }

  @Override
  public UpdateUserPlanProgressInteractor get() {
    return newInstance(planRepositoryProvider.get());
  }

  public static UpdateUserPlanProgressInteractor_Factory create(
      Provider<PlanRepository> planRepositoryProvider) {
    return new UpdateUserPlanProgressInteractor_Factory(planRepositoryProvider);
  }

  /**
   * Builds the interactor from a repository the caller already has; get delegates here.
   */
  public static UpdateUserPlanProgressInteractor newInstance(PlanRepository planRepository) {
    return new UpdateUserPlanProgressInteractor(planRepository);
  }
}
