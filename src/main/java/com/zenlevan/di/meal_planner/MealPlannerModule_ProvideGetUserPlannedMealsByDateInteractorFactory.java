/*
 * Produces a GetUserPlannedMealsByDateFlowInteractor from a MealPlannerFactory. The factory is
 * fetched from the held provider at the moment get is called, not when the object is built. The
 * work is then handed to the static provide method, which calls MealPlannerModule.INSTANCE.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserPlannedMealsByDateFlowInteractor;

public final class MealPlannerModule_ProvideGetUserPlannedMealsByDateInteractorFactory implements Factory<GetUserPlannedMealsByDateFlowInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetUserPlannedMealsByDateInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetUserPlannedMealsByDateFlowInteractor get() {
    // The provider is read on every call rather than once in the constructor. This lets the
    // provider decide whether a fresh or reused MealPlannerFactory comes back.
    return provideGetUserPlannedMealsByDateInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetUserPlannedMealsByDateInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetUserPlannedMealsByDateInteractorFactory(mealPlannerFactoryProvider);
  }

  public static GetUserPlannedMealsByDateFlowInteractor provideGetUserPlannedMealsByDateInteractor(MealPlannerFactory mealPlannerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetUserPlannedMealsByDateInteractor(mealPlannerFactory));
  }
}
