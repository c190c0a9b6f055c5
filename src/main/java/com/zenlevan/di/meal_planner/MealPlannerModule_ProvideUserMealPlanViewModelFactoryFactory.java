/*
 * Supplies a UserMealPlanViewModel.Factory, the nested factory type, not a view model. It reads a
 * MealPlannerFactory from the held provider and lets MealPlannerModule.INSTANCE build the nested
 * factory from it.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.ui.plan.user_plan.UserMealPlanViewModel;

public final class MealPlannerModule_ProvideUserMealPlanViewModelFactoryFactory implements Factory<UserMealPlanViewModel.Factory> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideUserMealPlanViewModelFactoryFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public UserMealPlanViewModel.Factory get() {
    // Each call repeats the provider lookup and the module call; this class stores no earlier
    // result.
    return provideUserMealPlanViewModelFactory(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideUserMealPlanViewModelFactoryFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideUserMealPlanViewModelFactoryFactory(mealPlannerFactoryProvider);
  }

  public static UserMealPlanViewModel.Factory provideUserMealPlanViewModelFactory(MealPlannerFactory mealPlannerFactory) {
    // Throws a NullPointerException when the module method returns null in place of the nested
    // factory.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideUserMealPlanViewModelFactory(mealPlannerFactory));
  }
}
