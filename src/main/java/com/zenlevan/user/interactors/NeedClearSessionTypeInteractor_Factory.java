package com.zenlevan.user.interactors;

import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.environment.UserModuleEnvironment;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a NeedClearSessionTypeInteractor from a UserPrefsManager and a UserModuleEnvironment.
 * create stores both providers. Each get call resolves both, prefs manager first, and passes them
 * to newInstance. Unlike HandleNewUserInteractor_Factory, the environment here is resolved inside
 * get. An environment must therefore be available whenever this interactor is built.
 */
public final class NeedClearSessionTypeInteractor_Factory implements Factory<NeedClearSessionTypeInteractor> {
  private final Provider<UserPrefsManager> userPrefsManagerProvider;

  private final Provider<UserModuleEnvironment> userModuleEnvironmentProvider;

  private NeedClearSessionTypeInteractor_Factory(Provider<UserPrefsManager> userPrefsManagerProvider,
      Provider<UserModuleEnvironment> userModuleEnvironmentProvider) {
    this.userPrefsManagerProvider = userPrefsManagerProvider;
    this.userModuleEnvironmentProvider = userModuleEnvironmentProvider;
  }

  @Override
  public NeedClearSessionTypeInteractor get() {
    // Both providers are resolved right away, so the interactor receives a concrete environment
    // rather than a provider.
    return newInstance(userPrefsManagerProvider.get(), userModuleEnvironmentProvider.get());
  }

  public static NeedClearSessionTypeInteractor_Factory create(
      Provider<UserPrefsManager> userPrefsManagerProvider,
      Provider<UserModuleEnvironment> userModuleEnvironmentProvider) {
    return new NeedClearSessionTypeInteractor_Factory(userPrefsManagerProvider, userModuleEnvironmentProvider);
  }

  public static NeedClearSessionTypeInteractor newInstance(UserPrefsManager userPrefsManager,
      UserModuleEnvironment userModuleEnvironment) {
    return new NeedClearSessionTypeInteractor(userPrefsManager, userModuleEnvironment);
  }
}
