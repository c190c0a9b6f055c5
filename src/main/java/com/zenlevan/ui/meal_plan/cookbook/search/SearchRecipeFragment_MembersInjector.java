/*
 * Fills two fields of a SearchRecipeFragment. injectMembers pulls a SearchRecipeViewModel.Factory
 * and an InternalFlowManager from their providers and assigns them through the static inject
 * methods. Those methods write the fragment's fields directly, so the fields must be visible
 * within this package.
 */
package com.zenlevan.ui.meal_plan.cookbook.search;

import com.zenlevan.ui.internal_flow.InternalFlowManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.ui.cookbook.SearchRecipeViewModel;

public final class SearchRecipeFragment_MembersInjector implements MembersInjector<SearchRecipeFragment> {
  private final Provider<SearchRecipeViewModel.Factory> factoryProvider;

  private final Provider<InternalFlowManager> internalFlowManagerProvider;

  private SearchRecipeFragment_MembersInjector(
      Provider<SearchRecipeViewModel.Factory> factoryProvider,
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.internalFlowManagerProvider = internalFlowManagerProvider;
  }

  @Override
  public void injectMembers(SearchRecipeFragment instance) {
    // The factory is set before the flow manager. Both providers are asked on every call, so
    // injecting the same fragment again replaces both fields.
    injectFactory(instance, factoryProvider.get());
    injectInternalFlowManager(instance, internalFlowManagerProvider.get());
  }

  public static MembersInjector<SearchRecipeFragment> create(
      Provider<SearchRecipeViewModel.Factory> factoryProvider,
      Provider<InternalFlowManager> internalFlowManagerProvider) {
    return new SearchRecipeFragment_MembersInjector(factoryProvider, internalFlowManagerProvider);
  }

  public static void injectFactory(SearchRecipeFragment instance,
      SearchRecipeViewModel.Factory factory) {
    // Assigns whatever it is given, so any earlier value on the fragment is overwritten.
    instance.factory = factory;
  }

  public static void injectInternalFlowManager(SearchRecipeFragment instance,
      InternalFlowManager internalFlowManager) {
    instance.internalFlowManager = internalFlowManager;
  }
}
