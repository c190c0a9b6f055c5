/*
 * Provides GetUserAllergiesInteractor by having MealPlannerModule.INSTANCE derive it from a
 * MealPlannerFactory. create wraps the one provider, and get resolves it before calling the static
 * helper.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserAllergiesInteractor;

public final class MealPlannerModule_ProvideGetUserAllergiesInteractorFactory implements Factory<GetUserAllergiesInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetUserAllergiesInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetUserAllergiesInteractor get() {
    // No interactor is kept between calls; the provider and the module are consulted on every get.
    return provideGetUserAllergiesInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetUserAllergiesInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetUserAllergiesInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * Lets callers run the provision directly. checkNotNullFromProvides turns a null return into
   * NullPointerException.
   */
  public static GetUserAllergiesInteractor provideGetUserAllergiesInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetUserAllergiesInteractor(mealPlannerFactory));
  }
}
