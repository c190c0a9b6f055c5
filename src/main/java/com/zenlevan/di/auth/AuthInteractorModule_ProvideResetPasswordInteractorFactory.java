/*
 * Supplies ResetPasswordInteractor by resolving the AuthRepository provider on each get and
 * letting AuthInteractorModule build the interactor from it.
 */
package com.zenlevan.di.auth;

import com.zenlevan.user.repository.AuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor;

public final class AuthInteractorModule_ProvideResetPasswordInteractorFactory implements Factory<ResetPasswordInteractor> {
  private final AuthInteractorModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private AuthInteractorModule_ProvideResetPasswordInteractorFactory(AuthInteractorModule module, Provider<AuthRepository> authRepositoryProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ResetPasswordInteractor get() {
    // Both AuthViewModel and PasswordViewModel pull this binding, and because nothing is cached,
    // each of them gets its own interactor.
    return provideResetPasswordInteractor(module, authRepositoryProvider.get());
  }

  public static AuthInteractorModule_ProvideResetPasswordInteractorFactory create(AuthInteractorModule module, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthInteractorModule_ProvideResetPasswordInteractorFactory(module, authRepositoryProvider);
  }

  public static ResetPasswordInteractor provideResetPasswordInteractor(AuthInteractorModule instance, AuthRepository authRepository) {
    // Dagger's null check makes a null from the module fail here with a NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideResetPasswordInteractor(authRepository));
  }
}
