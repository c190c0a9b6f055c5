/*
 * Hands out an UpdateMealPlanRecipeInteractor. MealPlannerModule.INSTANCE builds it from a
 * MealPlannerFactory that the held provider yields when get is called. The private constructor
 * leaves create as the only way to make this object.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.UpdateMealPlanRecipeInteractor;

public final class MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory implements Factory<UpdateMealPlanRecipeInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public UpdateMealPlanRecipeInteractor get() {
    // The provider is read here at call time, and the module method runs again on every call.
    return provideUpdateMealPlanRecipeInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideUpdateMealPlanRecipeInteractorFactory(mealPlannerFactoryProvider);
  }

  public static UpdateMealPlanRecipeInteractor provideUpdateMealPlanRecipeInteractor(MealPlannerFactory mealPlannerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never passes null on.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideUpdateMealPlanRecipeInteractor(mealPlannerFactory));
  }
}
