/*
 * Builds a DownloadPersonalDataInteractor around a UserDataRepository. create stores the
 * repository provider. Each get call resolves that provider and passes the result to newInstance,
 * which constructs a new interactor. Whether interactors share one repository depends on that
 * provider, not on this class.
 */
package com.zenlevan.user.interactors;

import com.zenlevan.user.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DownloadPersonalDataInteractor_Factory implements Factory<DownloadPersonalDataInteractor> {
  private final Provider<UserDataRepository> dataRepositoryProvider;

  private DownloadPersonalDataInteractor_Factory(
      Provider<UserDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public DownloadPersonalDataInteractor get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static DownloadPersonalDataInteractor_Factory create(
      Provider<UserDataRepository> dataRepositoryProvider) {
    return new DownloadPersonalDataInteractor_Factory(dataRepositoryProvider);
  }

  /**
   * Skips the provider, for callers that already hold a repository.
   */
  public static DownloadPersonalDataInteractor newInstance(UserDataRepository dataRepository) {
    return new DownloadPersonalDataInteractor(dataRepository);
  }
}
