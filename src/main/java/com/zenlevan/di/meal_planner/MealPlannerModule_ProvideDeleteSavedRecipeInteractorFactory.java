/*
 * Provides DeleteSavedRecipeInteractor by passing the MealPlannerFactory from its provider to
 * MealPlannerModule.INSTANCE. create builds the factory around that provider, and get does the
 * lookup through the static helper.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.DeleteSavedRecipeInteractor;

public final class MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory implements Factory<DeleteSavedRecipeInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public DeleteSavedRecipeInteractor get() {
    // The provider lookup and the module call both repeat on every get, and this class stores no
    // interactor.
    return provideDeleteSavedRecipeInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideDeleteSavedRecipeInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * checkNotNullFromProvides makes a null interactor fail at once with NullPointerException.
   */
  public static DeleteSavedRecipeInteractor provideDeleteSavedRecipeInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideDeleteSavedRecipeInteractor(mealPlannerFactory));
  }
}
