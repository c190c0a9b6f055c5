/*
 * Provides GetCalorieGoalInteractor by having MealPlannerModule.INSTANCE derive it from a
 * MealPlannerFactory. The single provider is fixed at create, and get resolves it and goes through
 * the static provideGetCalorieGoalInteractor.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.GetCalorieGoalInteractor;

public final class MealPlannerModule_ProvideGetCalorieGoalInteractorFactory implements Factory<GetCalorieGoalInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetCalorieGoalInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetCalorieGoalInteractor get() {
    // This class caches nothing; each call reaches the module with a newly resolved
    // MealPlannerFactory.
    return provideGetCalorieGoalInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetCalorieGoalInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetCalorieGoalInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static GetCalorieGoalInteractor provideGetCalorieGoalInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetCalorieGoalInteractor(mealPlannerFactory));
  }
}
