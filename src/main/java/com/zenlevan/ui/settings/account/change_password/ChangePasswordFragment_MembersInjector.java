/*
 * Sets a ChangePasswordFragment's authViewModelFactory from a stored Provider; injectMembers
 * fetches one factory per call and hands it to the static setter, which writes the field directly.
 */
package com.zenlevan.ui.settings.account.change_password;

import com.zenlevan.di.auth.AuthViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<AuthViewModelFactory> authViewModelFactoryProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    this.authViewModelFactoryProvider = authViewModelFactoryProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<AuthViewModelFactory> authViewModelFactoryProvider) {
    return new ChangePasswordFragment_MembersInjector(authViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // The provider is read only here and never in the constructor, so any failure in it shows up
    // when a fragment is injected.
    injectAuthViewModelFactory(instance, authViewModelFactoryProvider.get());
  }

  public static void injectAuthViewModelFactory(ChangePasswordFragment instance,
      AuthViewModelFactory authViewModelFactory) {
    instance.authViewModelFactory = authViewModelFactory;
  }
}
