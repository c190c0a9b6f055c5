/*
 * Fills the factory field of an AllMealPlansListFragment with a DietListViewModel.Factory.
 * injectMembers() pulls a value from the stored provider each time it runs and passes it to the
 * static injectFactory(), which assigns the field directly.
 */
package com.zenlevan.ui.meal_plan.settings.all_plans;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.torravel.fitapps_meal_planner.ui.plan.list.DietListViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllMealPlansListFragment_MembersInjector implements MembersInjector<AllMealPlansListFragment> {
  private final Provider<DietListViewModel.Factory> factoryProvider;

  public AllMealPlansListFragment_MembersInjector(Provider<DietListViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AllMealPlansListFragment> create(
      Provider<DietListViewModel.Factory> factoryProvider) {
    return new AllMealPlansListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AllMealPlansListFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  // Static, so code that already holds a factory can set the field without a provider; it
  // overwrites any earlier value and stores a null argument as is.
  public static void injectFactory(AllMealPlansListFragment instance,
      DietListViewModel.Factory factory) {
    instance.factory = factory;
  }
}
