/*
 * Provides a SetFavouriteRecipeInteractor. It reads a MealPlannerFactory from the held provider
 * and passes it to MealPlannerModule.INSTANCE, which returns the interactor. The object is
 * immutable after create, holding only the provider reference.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.SetFavouriteRecipeInteractor;

public final class MealPlannerModule_ProvideSetFavouriteRecipeInteractorFactory implements Factory<SetFavouriteRecipeInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideSetFavouriteRecipeInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public SetFavouriteRecipeInteractor get() {
    // Because no result is cached, repeated get calls repeat both the provider lookup and the
    // module call.
    return provideSetFavouriteRecipeInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideSetFavouriteRecipeInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideSetFavouriteRecipeInteractorFactory(mealPlannerFactoryProvider);
  }

  public static SetFavouriteRecipeInteractor provideSetFavouriteRecipeInteractor(MealPlannerFactory mealPlannerFactory) {
    // Turns a null interactor from the module into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideSetFavouriteRecipeInteractor(mealPlannerFactory));
  }
}
