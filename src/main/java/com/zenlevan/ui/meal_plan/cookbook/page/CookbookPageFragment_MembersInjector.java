/*
 * Fills CookbookPageFragment's internalFlowManager field. injectMembers takes one value from the
 * stored provider per call and hands it to the static injectInternalFlowManager, which assigns the
 * field.
 */
package com.zenlevan.ui.meal_plan.cookbook.page;

import com.zenlevan.ui.internal_flow.InternalFlowManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CookbookPageFragment_MembersInjector implements MembersInjector<CookbookPageFragment> {
  private final Provider<InternalFlowManager> internalFlowManagerProvider;

  private CookbookPageFragment_MembersInjector(
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    this.internalFlowManagerProvider = internalFlowManagerProvider;
  }

  @Override
  public void injectMembers(CookbookPageFragment instance) {
    // The provider is read at injection time, not when the injector is created.
    injectInternalFlowManager(instance, internalFlowManagerProvider.get());
  }

  public static MembersInjector<CookbookPageFragment> create(
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    return new CookbookPageFragment_MembersInjector(internalFlowManagerProvider);
  }

  /**
   * Writes the field directly, so internalFlowManager must not be private and must stay reachable
   * from this package. Calling it again overwrites the earlier value.
   */
  public static void injectInternalFlowManager(CookbookPageFragment instance,
      InternalFlowManager internalFlowManager) {
    instance.internalFlowManager = internalFlowManager;
  }
}
