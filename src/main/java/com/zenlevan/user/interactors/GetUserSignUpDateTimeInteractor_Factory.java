package com.zenlevan.user.interactors;

import com.zenlevan.user.data.UserPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a GetUserSignUpDateTimeInteractor backed by a UserPrefsManager. create stores the prefs
 * provider. Each get call resolves it and passes the manager to newInstance, which constructs a
 * new interactor.
 */
public final class GetUserSignUpDateTimeInteractor_Factory implements Factory<GetUserSignUpDateTimeInteractor> {
  private final Provider<UserPrefsManager> prefsManagerProvider;

  private GetUserSignUpDateTimeInteractor_Factory(Provider<UserPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public GetUserSignUpDateTimeInteractor get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static GetUserSignUpDateTimeInteractor_Factory create(
      Provider<UserPrefsManager> prefsManagerProvider) {
    return new GetUserSignUpDateTimeInteractor_Factory(prefsManagerProvider);
  }

  /**
   * Skips providers when the caller already has a prefs manager.
   */
  public static GetUserSignUpDateTimeInteractor newInstance(UserPrefsManager prefsManager) {
    return new GetUserSignUpDateTimeInteractor(prefsManager);
  }
}
