/*
 * Supplies ChangePasswordInteractor: each get fetches the AuthRepository from its provider and
 * lets AuthInteractorModule wrap it in a new interactor.
 */
package com.zenlevan.di.auth;

import com.zenlevan.user.repository.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_loginflow.domain.interactors.ChangePasswordInteractor;

public final class AuthInteractorModule_ProvideChangePasswordInteractorFactory implements Factory<ChangePasswordInteractor> {
  private final AuthInteractorModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private AuthInteractorModule_ProvideChangePasswordInteractorFactory(AuthInteractorModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ChangePasswordInteractor get() {
    // No instance is kept here, so every request yields a new interactor around whatever
    // repository the provider returns.
    return provideChangePasswordInteractor(module, authRepositoryProvider.get());
  }

  public static AuthInteractorModule_ProvideChangePasswordInteractorFactory create(AuthInteractorModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthInteractorModule_ProvideChangePasswordInteractorFactory(module, authRepositoryProvider);
  }

  public static ChangePasswordInteractor provideChangePasswordInteractor(AuthInteractorModule instance, AuthRepository authRepository) {
    // The static form lets code that already has a repository build the interactor through the
    // module; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePasswordInteractor(authRepository));
  }
}
