/*
 * Sets the navigator field of a FastingFragment. injectMembers takes one FastingNavigator from the
 * stored Provider and passes it to the static injectNavigator, which assigns it.
 */
package com.zenlevan.ui.fasting;

import com.zenlevan.fasting.environment.FastingNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastingFragment_MembersInjector implements MembersInjector<FastingFragment> {
  private final Provider<FastingNavigator> navigatorProvider;

  public FastingFragment_MembersInjector(Provider<FastingNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<FastingFragment> create(
      Provider<FastingNavigator> navigatorProvider) {
    return new FastingFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(FastingFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(FastingFragment instance, FastingNavigator navigator) {
    // The direct assignment needs the navigator field to be visible within this package, and any
    // earlier value is overwritten.
    instance.navigator = navigator;
  }
}
