/*
 * Supplies GetDietsFlowInteractor from a MealPlannerFactory through MealPlannerModule.INSTANCE.
 * create stores the provider, and each get resolves it and calls the static helper.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetDietsFlowInteractor;

public final class MealPlannerModule_ProvideGetDietsFlowInteractorFactory implements Factory<GetDietsFlowInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetDietsFlowInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetDietsFlowInteractor get() {
    // The interactor is requested from the module on every call and is not kept here.
    return provideGetDietsFlowInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetDietsFlowInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetDietsFlowInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * Takes a MealPlannerFactory directly. A null return becomes NullPointerException instead of an
   * injected null.
   */
  public static GetDietsFlowInteractor provideGetDietsFlowInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetDietsFlowInteractor(mealPlannerFactory));
  }
}
