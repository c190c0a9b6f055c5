/*
 * Builds InternalFlowConditionResolver instances from five injected dependencies: a debug toast
 * helper and four user interactors, covering the user, the user's features, paid status and the
 * auth token. create captures one provider per dependency, and each get call resolves all five and
 * passes them to newInstance, which calls the resolver constructor. Both
 * ComposeInternalFlowManager_Factory and InternalFlowManager_Factory take a Provider of this
 * resolver, so the resolvers those managers receive come from here. The static newInstance lets a
 * caller build a resolver from values it already holds.
 */
package com.zenlevan.ui.internal_flow;

import com.zenlevan.user.interactors.GetIsUserPaidInteractor;
import com.zenlevan.user.interactors.GetUserInteractor;
import com.zenlevan.user.interactors.token.GetAuthTokenInteractor;
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import tech.torravel.fitapps_debugmenu.utils.DebugToastHelper;

public final class InternalFlowConditionResolver_Factory implements Factory<InternalFlowConditionResolver> {
  private final Provider<DebugToastHelper> debugToastHelperProvider;

  private final Provider<GetUserInteractor> getUserInteractorProvider;

  private final Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider;

  private final Provider<GetIsUserPaidInteractor> getIsUserPaidInteractorProvider;

  private final Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider;

  /**
   * The constructor is private; instances come only from create, which makes no check on the
   * providers it receives.
   */
  private InternalFlowConditionResolver_Factory(
      Provider<DebugToastHelper> debugToastHelperProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<GetIsUserPaidInteractor> getIsUserPaidInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    this.debugToastHelperProvider = debugToastHelperProvider;
    this.getUserInteractorProvider = getUserInteractorProvider;
    this.getUserFeaturesInteractorProvider = getUserFeaturesInteractorProvider;
    this.getIsUserPaidInteractorProvider = getIsUserPaidInteractorProvider;
    this.getAuthTokenInteractorProvider = getAuthTokenInteractorProvider;
  }

  @Override
  public InternalFlowConditionResolver get() {
    // Providers are called left to right in constructor order: toast helper, user, user features,
    // paid status, auth token. A new resolver is built on every get; reuse depends only on how the
    // caller's Provider wraps this factory.
    return newInstance(debugToastHelperProvider.get(), getUserInteractorProvider.get(), getUserFeaturesInteractorProvider.get(), getIsUserPaidInteractorProvider.get(), getAuthTokenInteractorProvider.get());
  }

  public static InternalFlowConditionResolver_Factory create(
      Provider<DebugToastHelper> debugToastHelperProvider,
      Provider<GetUserInteractor> getUserInteractorProvider,
      Provider<GetUserFeaturesInteractor> getUserFeaturesInteractorProvider,
      Provider<GetIsUserPaidInteractor> getIsUserPaidInteractorProvider,
      Provider<GetAuthTokenInteractor> getAuthTokenInteractorProvider) {
    return new InternalFlowConditionResolver_Factory(debugToastHelperProvider, getUserInteractorProvider, getUserFeaturesInteractorProvider, getIsUserPaidInteractorProvider, getAuthTokenInteractorProvider);
  }

  /**
   * The parameter order must match the InternalFlowConditionResolver constructor exactly, because
   * two interactor arguments of different types swapped here would fail to compile, but a changed
   * constructor must be mirrored in both this method and get.
   */
  public static InternalFlowConditionResolver newInstance(DebugToastHelper debugToastHelper,
      GetUserInteractor getUserInteractor, GetUserFeaturesInteractor getUserFeaturesInteractor,
      GetIsUserPaidInteractor getIsUserPaidInteractor,
      GetAuthTokenInteractor getAuthTokenInteractor) {
    return new InternalFlowConditionResolver(debugToastHelper, getUserInteractor, getUserFeaturesInteractor, getIsUserPaidInteractor, getAuthTokenInteractor);
  }
}
