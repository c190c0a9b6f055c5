/*
 * Supplies DeleteMealPlannerDataInteractor, which MealPlannerModule.INSTANCE obtains from a
 * MealPlannerFactory. The path runs through create, then get, which resolves the
 * MealPlannerFactory, then the static helper that checks the result for null.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteMealPlannerDataInteractor;

public final class MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory implements Factory<DeleteMealPlannerDataInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public DeleteMealPlannerDataInteractor get() {
    // Nothing is cached: each call resolves the MealPlannerFactory again and calls the module
    // again.
    return provideDeleteMealPlannerDataInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideDeleteMealPlannerDataInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * If the module returns null, NullPointerException is thrown instead of handing null to the
   * caller.
   */
  public static DeleteMealPlannerDataInteractor provideDeleteMealPlannerDataInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideDeleteMealPlannerDataInteractor(mealPlannerFactory));
  }
}
