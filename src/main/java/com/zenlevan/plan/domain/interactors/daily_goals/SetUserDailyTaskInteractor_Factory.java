/*
 * Provides SetUserDailyTaskInteractor backed by a PlanRepository. create() keeps the repository
 * provider, get() resolves it, and newInstance constructs the interactor.
 */
package com.zenlevan.plan.domain.interactors.daily_goals;

import com.zenlevan.plan.repository.PlanRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetUserDailyTaskInteractor_Factory implements Factory<SetUserDailyTaskInteractor> {
  private final Provider<PlanRepository> repositoryProvider;

  private SetUserDailyTaskInteractor_Factory(Provider<PlanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetUserDailyTaskInteractor get() {
    // Each call returns a new interactor. This type is also one of CompleteTodayTaskInteractor's
    // constructor dependencies.
    return newInstance(repositoryProvider.get());
  }

  public static SetUserDailyTaskInteractor_Factory create(
      Provider<PlanRepository> repositoryProvider) {
    return new SetUserDailyTaskInteractor_Factory(repositoryProvider);
  }

  /**
   * A direct construction path for a caller that already has a repository in hand.
   */
  public static SetUserDailyTaskInteractor newInstance(PlanRepository repository) {
    return new SetUserDailyTaskInteractor(repository);
  }
}
