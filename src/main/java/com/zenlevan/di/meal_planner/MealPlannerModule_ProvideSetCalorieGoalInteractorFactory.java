/*
 * Gives out a SetCalorieGoalInteractor, which MealPlannerModule.INSTANCE builds from a
 * MealPlannerFactory. That factory is read from the held provider on every get. The static provide
 * method holds the call so it can be reused without an instance of this class.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.calorie_goal.SetCalorieGoalInteractor;

public final class MealPlannerModule_ProvideSetCalorieGoalInteractorFactory implements Factory<SetCalorieGoalInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideSetCalorieGoalInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public SetCalorieGoalInteractor get() {
    // The provider is consulted only at this point, never in the constructor.
    return provideSetCalorieGoalInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideSetCalorieGoalInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideSetCalorieGoalInteractorFactory(mealPlannerFactoryProvider);
  }

  public static SetCalorieGoalInteractor provideSetCalorieGoalInteractor(MealPlannerFactory mealPlannerFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method hands back
    // null, so get never returns null.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideSetCalorieGoalInteractor(mealPlannerFactory));
  }
}
