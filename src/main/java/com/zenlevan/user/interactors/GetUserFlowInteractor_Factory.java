/*
 * Builds a GetUserFlowInteractor around a UserDataRepository. get resolves the repository provider
 * and calls newInstance, so each get returns a new interactor. GetIsPlanSetupInteractor_Factory
 * and GetUserInteractor_Factory both take this interactor as a dependency.
 */
package com.zenlevan.user.interactors;

import com.zenlevan.user.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetUserFlowInteractor_Factory implements Factory<GetUserFlowInteractor> {
  private final Provider<UserDataRepository> repositoryProvider;

  private GetUserFlowInteractor_Factory(Provider<UserDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserFlowInteractor get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserFlowInteractor_Factory create(
      Provider<UserDataRepository> repositoryProvider) {
    return new GetUserFlowInteractor_Factory(repositoryProvider);
  }

  public static GetUserFlowInteractor newInstance(UserDataRepository repository) {
    return new GetUserFlowInteractor(repository);
  }
}
