/*
 * Fills the navigator field of an InsightsFragment. injectMembers takes one InsightsNavigator from
 * the stored provider on every call and hands it to injectNavigator, which writes the field.
 */
package com.zenlevan.insight.ui;

import com.zenlevan.insight.environment.InsightsNavigator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class InsightsFragment_MembersInjector implements MembersInjector<InsightsFragment> {
  private final Provider<InsightsNavigator> navigatorProvider;

  private InsightsFragment_MembersInjector(Provider<InsightsNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(InsightsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static MembersInjector<InsightsFragment> create(
      Provider<InsightsNavigator> navigatorProvider) {
    return new InsightsFragment_MembersInjector(navigatorProvider);
  }

  public static void injectNavigator(InsightsFragment instance, InsightsNavigator navigator) {
    // The field is assigned directly, so navigator must not be private to this class.
    instance.navigator = navigator;
  }
}
