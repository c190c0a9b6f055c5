package com.zenlevan.user.interactors;

import com.zenlevan.user.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GetUserWebBranchName instance from a UserDataRepository. create stores the repository
 * provider. Each get call resolves that provider and passes the repository to newInstance, so
 * every get yields a new object.
 */
public final class GetUserWebBranchName_Factory implements Factory<GetUserWebBranchName> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private GetUserWebBranchName_Factory(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public GetUserWebBranchName get() {
    return newInstance(userDataRepositoryProvider.get());
  }

  public static GetUserWebBranchName_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new GetUserWebBranchName_Factory(userDataRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the repository.
   */
  public static GetUserWebBranchName newInstance(UserDataRepository userDataRepository) {
    return new GetUserWebBranchName(userDataRepository);
  }
}
