package com.zenlevan.user.interactors;

import android.content.Context;

import com.zenlevan.user.data.UserPrefsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds an IsExistingUserInteractor from a Context and a UserPrefsManager. create stores both
 * providers. Each get call resolves the context first, then the prefs manager, and passes them to
 * newInstance, which constructs a new interactor. No instance is kept between calls.
 */
public final class IsExistingUserInteractor_Factory implements Factory<IsExistingUserInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPrefsManager> prefManagerProvider;

  private IsExistingUserInteractor_Factory(Provider<Context> contextProvider,
      Provider<UserPrefsManager> prefManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public IsExistingUserInteractor get() {
    return newInstance(contextProvider.get(), prefManagerProvider.get());
  }

  public static IsExistingUserInteractor_Factory create(Provider<Context> contextProvider,
      Provider<UserPrefsManager> prefManagerProvider) {
    return new IsExistingUserInteractor_Factory(contextProvider, prefManagerProvider);
  }

  /**
   * Arguments follow the constructor order: context, then prefs manager.
   */
  public static IsExistingUserInteractor newInstance(Context context,
      UserPrefsManager prefManager) {
    return new IsExistingUserInteractor(context, prefManager);
  }
}
