/*
 * Returns a SaveRecipeInteractor made by MealPlannerModule.INSTANCE from a MealPlannerFactory.
 * That factory is read from the held provider each time get is called. create is the only way to
 * build an instance.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.SaveRecipeInteractor;

public final class MealPlannerModule_ProvideSaveRecipeInteractorFactory implements Factory<SaveRecipeInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideSaveRecipeInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public SaveRecipeInteractor get() {
    // get delegates to the static method below, so both paths run the same null check.
    return provideSaveRecipeInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideSaveRecipeInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideSaveRecipeInteractorFactory(mealPlannerFactoryProvider);
  }

  public static SaveRecipeInteractor provideSaveRecipeInteractor(MealPlannerFactory mealPlannerFactory) {
    // checkNotNullFromProvides rejects a null interactor with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideSaveRecipeInteractor(mealPlannerFactory));
  }
}
