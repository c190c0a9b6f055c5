/*
 * Creates GetUserDailyTasksStatusFlowInteractor around a PlanRepository. create() holds the
 * repository provider, and each get() fetches a repository and builds a new interactor with it.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.repository.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserDailyTasksStatusFlowInteractor_Factory implements Factory<GetUserDailyTasksStatusFlowInteractor> {
  private final Provider<PlanRepository> repositoryProvider;

  /**
   * This constructor is private, so instances come only from create(). The provider stays
   * unresolved until get() is called.
   */
  private GetUserDailyTasksStatusFlowInteractor_Factory(
      Provider<PlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserDailyTasksStatusFlowInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserDailyTasksStatusFlowInteractor_Factory create(
      Provider<PlanRepository> repositoryProvider) {
    return new GetUserDailyTasksStatusFlowInteractor_Factory(repositoryProvider);
  }

  /**
   * Builds the interactor from an existing repository without going through a provider.
   */
  public static GetUserDailyTasksStatusFlowInteractor newInstance(PlanRepository repository) {
    return new GetUserDailyTasksStatusFlowInteractor(repository);
  }
}
