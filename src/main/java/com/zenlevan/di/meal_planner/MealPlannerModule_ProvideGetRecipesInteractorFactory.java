/*
 * Supplies GetRecipesInteractor by handing the resolved MealPlannerFactory to
 * MealPlannerModule.INSTANCE. create builds the factory, and it serves each get through the static
 * provideGetRecipesInteractor.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesInteractor;

public final class MealPlannerModule_ProvideGetRecipesInteractorFactory implements Factory<GetRecipesInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetRecipesInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetRecipesInteractor get() {
    // Resolution and the module call happen again on each call, and this class keeps no
    // interactor.
    return provideGetRecipesInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetRecipesInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetRecipesInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * Works with a MealPlannerFactory the caller already holds. A null from the module throws
   * NullPointerException.
   */
  public static GetRecipesInteractor provideGetRecipesInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetRecipesInteractor(mealPlannerFactory));
  }
}
