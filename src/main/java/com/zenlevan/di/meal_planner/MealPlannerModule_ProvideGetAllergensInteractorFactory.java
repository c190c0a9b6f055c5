/*
 * Supplies GetAllergensInteractor to the graph by handing the MealPlannerFactory from its provider
 * to MealPlannerModule.INSTANCE.provideGetAllergensInteractor. The path runs through create, then
 * get, then the static helper.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetAllergensInteractor;

public final class MealPlannerModule_ProvideGetAllergensInteractorFactory implements Factory<GetAllergensInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetAllergensInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetAllergensInteractor get() {
    // Every call resolves the MealPlannerFactory again and requests the interactor from the module
    // again, so this class never keeps one between calls.
    return provideGetAllergensInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetAllergensInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetAllergensInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * Lets callers skip the factory. A null from the module is reported as NullPointerException.
   */
  public static GetAllergensInteractor provideGetAllergensInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetAllergensInteractor(mealPlannerFactory));
  }
}
