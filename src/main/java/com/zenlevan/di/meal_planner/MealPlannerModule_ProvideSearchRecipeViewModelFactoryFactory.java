/*
 * Supplies a SearchRecipeViewModel.Factory, the nested factory type rather than a view model
 * itself. It takes a MealPlannerFactory from the held provider and asks MealPlannerModule.INSTANCE
 * to turn it into that nested factory. Any view model is built later by whoever calls the returned
 * factory.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.ui.cookbook.SearchRecipeViewModel;

public final class MealPlannerModule_ProvideSearchRecipeViewModelFactoryFactory implements Factory<SearchRecipeViewModel.Factory> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideSearchRecipeViewModelFactoryFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public SearchRecipeViewModel.Factory get() {
    // Each call reads the provider anew and runs the module method again; no result is kept here.
    return provideSearchRecipeViewModelFactory(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideSearchRecipeViewModelFactoryFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideSearchRecipeViewModelFactoryFactory(mealPlannerFactoryProvider);
  }

  public static SearchRecipeViewModel.Factory provideSearchRecipeViewModelFactory(MealPlannerFactory mealPlannerFactory) {
    // A null return from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideSearchRecipeViewModelFactory(mealPlannerFactory));
  }
}
