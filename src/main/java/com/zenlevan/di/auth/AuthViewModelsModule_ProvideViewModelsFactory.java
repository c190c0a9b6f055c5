/*
 * Provides the ViewModelMap. The module is a Kotlin object, so the factory keeps no module field
 * and calls through AuthViewModelsModule.INSTANCE. Its three interactor providers are passed on
 * unresolved, so building the map creates no interactor.
 */
package com.zenlevan.di.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_loginflow.domain.interactors.ChangePasswordInteractor;
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor;
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor;

public final class AuthViewModelsModule_ProvideViewModelsFactory implements Factory<AuthViewModelsModule.ViewModelMap> {
  /**
   * Stored and handed over as is; only the view model creators call get on it.
   */
  private final Provider<ResetPasswordInteractor> resetPasswordInteractorProvider;

  private final Provider<SignInInteractor> signInInteractorProvider;

  private final Provider<ChangePasswordInteractor> changePasswordInteractorProvider;

  private AuthViewModelsModule_ProvideViewModelsFactory(Provider<ResetPasswordInteractor> resetPasswordInteractorProvider, Provider<SignInInteractor> signInInteractorProvider, Provider<ChangePasswordInteractor> changePasswordInteractorProvider) {
    this.resetPasswordInteractorProvider = resetPasswordInteractorProvider;
    this.signInInteractorProvider = signInInteractorProvider;
    this.changePasswordInteractorProvider = changePasswordInteractorProvider;
  }

  @Override
  public AuthViewModelsModule.ViewModelMap get() {
    // The providers go in as objects rather than as results of get, which is how the map's lambdas
    // can delay interactor creation until a view model is made.
    return provideViewModels(resetPasswordInteractorProvider, signInInteractorProvider, changePasswordInteractorProvider);
  }

  public static AuthViewModelsModule_ProvideViewModelsFactory create(Provider<ResetPasswordInteractor> resetPasswordInteractorProvider, Provider<SignInInteractor> signInInteractorProvider, Provider<ChangePasswordInteractor> changePasswordInteractorProvider) {
    return new AuthViewModelsModule_ProvideViewModelsFactory(resetPasswordInteractorProvider, signInInteractorProvider, changePasswordInteractorProvider);
  }

  /**
   * Declares javax.inject.Provider parameters; the dagger.internal.Provider fields fit them
   * because that type extends javax.inject.Provider.
   */
  public static AuthViewModelsModule.ViewModelMap provideViewModels(javax.inject.Provider<ResetPasswordInteractor> resetPasswordInteractor, javax.inject.Provider<SignInInteractor> signInInteractor, javax.inject.Provider<ChangePasswordInteractor> changePasswordInteractor) {
    // A null map from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthViewModelsModule.INSTANCE.provideViewModels(resetPasswordInteractor, signInInteractor, changePasswordInteractor));
  }
}
