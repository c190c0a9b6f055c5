/*
 * Provides GetMealsWithNameInteractor, which
 * MealPlannerModule.INSTANCE.provideGetMeaslWithNameInteractor builds from a MealPlannerFactory.
 * create wraps the provider, and get resolves it and passes it to the static helper of the same
 * name.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetMealsWithNameInteractor;

public final class MealPlannerModule_ProvideGetMeaslWithNameInteractorFactory implements Factory<GetMealsWithNameInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetMeaslWithNameInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetMealsWithNameInteractor get() {
    // Each call resolves the provider and calls the module again; no interactor is held.
    return provideGetMeaslWithNameInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetMeaslWithNameInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetMeaslWithNameInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into NullPointerException.
   */
  public static GetMealsWithNameInteractor provideGetMeaslWithNameInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetMeaslWithNameInteractor(mealPlannerFactory));
  }
}
