package com.zenlevan.user.interactors;

import com.zenlevan.user.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an IsRefundPossibleForUserInteractor around a UserDataRepository. create stores the
 * repository provider. Each get call resolves that provider and passes the repository to
 * newInstance, so every call constructs a new interactor.
 */
public final class IsRefundPossibleForUserInteractor_Factory implements Factory<IsRefundPossibleForUserInteractor> {
  private final Provider<UserDataRepository> dataRepositoryProvider;

  private IsRefundPossibleForUserInteractor_Factory(
      Provider<UserDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public IsRefundPossibleForUserInteractor get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static IsRefundPossibleForUserInteractor_Factory create(
      Provider<UserDataRepository> dataRepositoryProvider) {
    return new IsRefundPossibleForUserInteractor_Factory(dataRepositoryProvider);
  }

  /**
   * Lets callers build the interactor from a repository they already hold.
   */
  public static IsRefundPossibleForUserInteractor newInstance(UserDataRepository dataRepository) {
    return new IsRefundPossibleForUserInteractor(dataRepository);
  }
}
