/*
 * Provides GetRecipesWaveFlowInteractor by asking MealPlannerModule.INSTANCE to obtain it from a
 * MealPlannerFactory. create stores the single provider, and get resolves it and routes it through
 * the static helper, which rejects null.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetRecipesWaveFlowInteractor;

public final class MealPlannerModule_ProvideGetRecipesWaveFlowInteractorFactory implements Factory<GetRecipesWaveFlowInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetRecipesWaveFlowInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetRecipesWaveFlowInteractor get() {
    // Nothing is stored: every call resolves the MealPlannerFactory again and asks the module for
    // the interactor again.
    return provideGetRecipesWaveFlowInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetRecipesWaveFlowInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetRecipesWaveFlowInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null.
   */
  public static GetRecipesWaveFlowInteractor provideGetRecipesWaveFlowInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetRecipesWaveFlowInteractor(mealPlannerFactory));
  }
}
