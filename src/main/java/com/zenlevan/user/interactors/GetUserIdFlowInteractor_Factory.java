package com.zenlevan.user.interactors;

import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GetUserIdFlowInteractor from a UserDataRepository and a UserPrefsManager. create stores
 * both providers. Each get call resolves them in that order, repository first, and passes them to
 * newInstance. Any failure thrown by a provider's get propagates out of get, and no interactor is
 * created.
 */
public final class GetUserIdFlowInteractor_Factory implements Factory<GetUserIdFlowInteractor> {
  private final Provider<UserDataRepository> repositoryProvider;

  private final Provider<UserPrefsManager> userPrefsManagerProvider;

  private GetUserIdFlowInteractor_Factory(Provider<UserDataRepository> repositoryProvider,
      Provider<UserPrefsManager> userPrefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPrefsManagerProvider = userPrefsManagerProvider;
  }

  @Override
  public GetUserIdFlowInteractor get() {
    return newInstance(repositoryProvider.get(), userPrefsManagerProvider.get());
  }

  public static GetUserIdFlowInteractor_Factory create(
      Provider<UserDataRepository> repositoryProvider,
      Provider<UserPrefsManager> userPrefsManagerProvider) {
    return new GetUserIdFlowInteractor_Factory(repositoryProvider, userPrefsManagerProvider);
  }

  /**
   * Parameter order must match the constructor: repository, then prefs manager.
   */
  public static GetUserIdFlowInteractor newInstance(UserDataRepository repository,
      UserPrefsManager userPrefsManager) {
    return new GetUserIdFlowInteractor(repository, userPrefsManager);
  }
}
