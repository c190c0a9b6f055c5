/*
 * Sets the single injected field of a MealPlanFragment. injectMembers asks the provider for a
 * UserMealPlanViewModel.Factory and hands it to injectFactory, which assigns the fragment's
 * factory field directly.
 */
package com.zenlevan.ui.meal_plan.main;

import dagger.MembersInjector;
import dagger.internal.Provider;

import tech.torravel.fitapps_meal_planner.ui.plan.user_plan.UserMealPlanViewModel;

public final class MealPlanFragment_MembersInjector implements MembersInjector<MealPlanFragment> {
  private final Provider<UserMealPlanViewModel.Factory> factoryProvider;

  private MealPlanFragment_MembersInjector(
      Provider<UserMealPlanViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public void injectMembers(MealPlanFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static MembersInjector<MealPlanFragment> create(
      Provider<UserMealPlanViewModel.Factory> factoryProvider) {
    return new MealPlanFragment_MembersInjector(factoryProvider);
  }

  public static void injectFactory(MealPlanFragment instance,
      UserMealPlanViewModel.Factory factory) {
    // This is a direct field write, so the field must not be private, and each call replaces any
    // earlier value.
    instance.factory = factory;
  }
}
