/*
 * Fills the internalFlowManager field of a DailyRecipesFragment from a Dagger Provider. create
 * wraps the provider, and each injectMembers call takes one value from it and passes it to the
 * static setter.
 */
package com.zenlevan.ui.meal_plan.main.daily;

import com.zenlevan.ui.internal_flow.InternalFlowManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DailyRecipesFragment_MembersInjector implements MembersInjector<DailyRecipesFragment> {
  private final Provider<InternalFlowManager> internalFlowManagerProvider;

  private DailyRecipesFragment_MembersInjector(
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    this.internalFlowManagerProvider = internalFlowManagerProvider;
  }

  @Override
  public void injectMembers(DailyRecipesFragment instance) {
    // get() is called on every injection, so whether fragments share one manager depends on the
    // provider's scope.
    injectInternalFlowManager(instance, internalFlowManagerProvider.get());
  }

  public static MembersInjector<DailyRecipesFragment> create(
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    return new DailyRecipesFragment_MembersInjector(internalFlowManagerProvider);
  }

  /**
   * Assigns the value as given, so the field must be reachable from this package.
   */
  public static void injectInternalFlowManager(DailyRecipesFragment instance,
      InternalFlowManager internalFlowManager) {
    instance.internalFlowManager = internalFlowManager;
  }
}
