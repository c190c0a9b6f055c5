/*
 * Builds a GetIsPlanSetupInteractor from a UserPrefsManager and a GetUserFlowInteractor. create
 * stores both providers. Each get call resolves the prefs manager first and then the user-flow
 * interactor, and passes both to newInstance. Resolving the second provider may itself build a
 * GetUserFlowInteractor, and with it a repository, depending on the binding. Each get call
 * therefore returns a new interactor.
 */
package com.zenlevan.user.interactors;

import com.zenlevan.user.data.UserPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetIsPlanSetupInteractor_Factory implements Factory<GetIsPlanSetupInteractor> {
  private final Provider<UserPrefsManager> userPrefsManagerProvider;

  private final Provider<GetUserFlowInteractor> getUserFlowInteractorProvider;

  private GetIsPlanSetupInteractor_Factory(Provider<UserPrefsManager> userPrefsManagerProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider) {
    this.userPrefsManagerProvider = userPrefsManagerProvider;
    this.getUserFlowInteractorProvider = getUserFlowInteractorProvider;
  }

  @Override
  public GetIsPlanSetupInteractor get() {
    return newInstance(userPrefsManagerProvider.get(), getUserFlowInteractorProvider.get());
  }

  public static GetIsPlanSetupInteractor_Factory create(
      Provider<UserPrefsManager> userPrefsManagerProvider,
      Provider<GetUserFlowInteractor> getUserFlowInteractorProvider) {
    return new GetIsPlanSetupInteractor_Factory(userPrefsManagerProvider,
        getUserFlowInteractorProvider);
  }

  /**
   * Argument order follows the constructor: prefs manager, then user-flow interactor.
   */
  public static GetIsPlanSetupInteractor newInstance(UserPrefsManager userPrefsManager,
      GetUserFlowInteractor getUserFlowInteractor) {
    return new GetIsPlanSetupInteractor(userPrefsManager, getUserFlowInteractor);
  }
}
