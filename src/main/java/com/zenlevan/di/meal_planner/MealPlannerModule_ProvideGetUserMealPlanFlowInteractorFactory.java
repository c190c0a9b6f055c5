/*
 * Supplies a GetUserMealPlanFlowInteractor on request by taking a MealPlannerFactory from the held
 * provider and passing it to MealPlannerModule.INSTANCE, a shared module object, so this class
 * keeps no module field. Instances can only be built through create. Callers that already hold a
 * MealPlannerFactory can call the static provide method directly.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetUserMealPlanFlowInteractor;

public final class MealPlannerModule_ProvideGetUserMealPlanFlowInteractorFactory implements Factory<GetUserMealPlanFlowInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetUserMealPlanFlowInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetUserMealPlanFlowInteractor get() {
    // get caches nothing, so every call asks the provider again and runs the module method again.
    return provideGetUserMealPlanFlowInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetUserMealPlanFlowInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetUserMealPlanFlowInteractorFactory(mealPlannerFactoryProvider);
  }

  public static GetUserMealPlanFlowInteractor provideGetUserMealPlanFlowInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetUserMealPlanFlowInteractor(mealPlannerFactory));
  }
}
