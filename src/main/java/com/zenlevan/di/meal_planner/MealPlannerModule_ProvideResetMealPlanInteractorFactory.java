/*
 * Yields a ResetMealPlanInteractor by reading a MealPlannerFactory from its provider and passing
 * it to MealPlannerModule.INSTANCE. The static provide method does the actual call and can also be
 * used directly by code that already holds a MealPlannerFactory.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.ResetMealPlanInteractor;

public final class MealPlannerModule_ProvideResetMealPlanInteractorFactory implements Factory<ResetMealPlanInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideResetMealPlanInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public ResetMealPlanInteractor get() {
    // Nothing is stored between calls; each get repeats the provider lookup and the module call.
    return provideResetMealPlanInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideResetMealPlanInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideResetMealPlanInteractorFactory(mealPlannerFactoryProvider);
  }

  public static ResetMealPlanInteractor provideResetMealPlanInteractor(MealPlannerFactory mealPlannerFactory) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideResetMealPlanInteractor(mealPlannerFactory));
  }
}
