package com.zenlevan.user.interactors;

import com.zenlevan.analytics.tracker.FCAnalytics;
import com.zenlevan.user.data.DataSaverPrefsManager;
import com.zenlevan.user.data.UserPrefsManager;
import com.zenlevan.user.environment.UserModuleEnvironment;
import com.zenlevan.user.repository.UserDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a HandleNewUserInteractor from six dependencies: analytics, user prefs, the
 * sign-up-version interactor, the user data repository, data-saver prefs, and the module
 * environment. create stores all six providers. get resolves the first five in declaration order
 * and passes them to newInstance. The environment provider is passed to newInstance without being
 * resolved, so the interactor decides when, and how often, to fetch the environment. No instance
 * is cached, so each get builds a new interactor and resolves five fresh dependencies.
 */
public final class HandleNewUserInteractor_Factory implements Factory<HandleNewUserInteractor> {
  private final Provider<FCAnalytics> analyticsTrackerProvider;

  private final Provider<UserPrefsManager> userPrefsManagerProvider;

  private final Provider<UpdateUserSignUpVersionInteractor>
      updateUserSignUpVersionInteractorProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<DataSaverPrefsManager> dataSaverPrefsManagerProvider;

  /**
   * This provider is passed to the interactor as is. Unlike the other five, it is never resolved
   * inside get.
   */
  private final Provider<UserModuleEnvironment> userModuleEnvironmentProvider;

  private HandleNewUserInteractor_Factory(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<UserPrefsManager> userPrefsManagerProvider,
      Provider<UpdateUserSignUpVersionInteractor> updateUserSignUpVersionInteractorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DataSaverPrefsManager> dataSaverPrefsManagerProvider,
      Provider<UserModuleEnvironment> userModuleEnvironmentProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.userPrefsManagerProvider = userPrefsManagerProvider;
    this.updateUserSignUpVersionInteractorProvider = updateUserSignUpVersionInteractorProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.dataSaverPrefsManagerProvider = dataSaverPrefsManagerProvider;
    this.userModuleEnvironmentProvider = userModuleEnvironmentProvider;
  }

  @Override
  public HandleNewUserInteractor get() {
    // No get() is called on the last argument. The Provider object itself goes through, so
    // building the interactor does not require an environment to exist yet. Calling get() here
    // instead would not compile, because newInstance expects a provider.
    return newInstance(analyticsTrackerProvider.get(), userPrefsManagerProvider.get(), updateUserSignUpVersionInteractorProvider.get(), userDataRepositoryProvider.get(), dataSaverPrefsManagerProvider.get(), userModuleEnvironmentProvider);
  }

  public static HandleNewUserInteractor_Factory create(Provider<FCAnalytics> analyticsTrackerProvider,
      Provider<UserPrefsManager> userPrefsManagerProvider,
      Provider<UpdateUserSignUpVersionInteractor> updateUserSignUpVersionInteractorProvider,
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<DataSaverPrefsManager> dataSaverPrefsManagerProvider,
      Provider<UserModuleEnvironment> userModuleEnvironmentProvider) {
    return new HandleNewUserInteractor_Factory(analyticsTrackerProvider, userPrefsManagerProvider, updateUserSignUpVersionInteractorProvider, userDataRepositoryProvider, dataSaverPrefsManagerProvider, userModuleEnvironmentProvider);
  }

  /**
   * The final parameter is a javax.inject.Provider, not a resolved environment. The
   * dagger.internal.Provider stored by this factory is passed straight into it.
   */
  public static HandleNewUserInteractor newInstance(FCAnalytics analyticsTracker,
      UserPrefsManager userPrefsManager,
      UpdateUserSignUpVersionInteractor updateUserSignUpVersionInteractor,
      UserDataRepository userDataRepository, DataSaverPrefsManager dataSaverPrefsManager,
      javax.inject.Provider<UserModuleEnvironment> userModuleEnvironment) {
    return new HandleNewUserInteractor(analyticsTracker, userPrefsManager, updateUserSignUpVersionInteractor, userDataRepository, dataSaverPrefsManager, userModuleEnvironment);
  }
}
