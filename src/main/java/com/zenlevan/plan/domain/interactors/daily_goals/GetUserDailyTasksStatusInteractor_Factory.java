/*
 * Follows the same pattern as the flow variant's factory, for GetUserDailyTasksStatusInteractor.
 * create() stores one PlanRepository provider, get() resolves it, and the repository is handed to
 * a new interactor.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.repository.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserDailyTasksStatusInteractor_Factory implements Factory<GetUserDailyTasksStatusInteractor> {
  private final Provider<PlanRepository> repositoryProvider;

  private GetUserDailyTasksStatusInteractor_Factory(Provider<PlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserDailyTasksStatusInteractor get() {
    // The repository is fetched on every call, so each get() returns a distinct interactor object.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserDailyTasksStatusInteractor_Factory create(
      Provider<PlanRepository> repositoryProvider) {
    return new GetUserDailyTasksStatusInteractor_Factory(repositoryProvider);
  }

  public static GetUserDailyTasksStatusInteractor newInstance(PlanRepository repository) {
    return new GetUserDailyTasksStatusInteractor(repository);
  }
}
