/*
 * Fills the navigator field of a FastingCompleteFragment. injectMembers pulls a FastingNavigator
 * from the stored Provider and hands it to the static injectNavigator, which writes the field.
 */
package com.zenlevan.fasting.ui.complete;

import com.zenlevan.fasting.environment.FastingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastingCompleteFragment_MembersInjector implements MembersInjector<FastingCompleteFragment> {
  private final Provider<FastingNavigator> navigatorProvider;

  public FastingCompleteFragment_MembersInjector(Provider<FastingNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FastingCompleteFragment> create(
      Provider<FastingNavigator> navigatorProvider) {
    return new FastingCompleteFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(FastingCompleteFragment instance) {
    // The provider is asked anew on each injection, so whether fragments share one navigator
    // depends on how that binding is scoped.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(FastingCompleteFragment instance,
      FastingNavigator navigator) {
    // Direct field write, so navigator must not be private in FastingCompleteFragment.
    instance.navigator = navigator;
  }
}
