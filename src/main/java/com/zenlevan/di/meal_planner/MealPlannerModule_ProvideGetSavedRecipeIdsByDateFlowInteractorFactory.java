/*
 * Supplies GetSavedRecipeIdsByDateFlowInteractor by passing the MealPlannerFactory from its
 * provider to MealPlannerModule.INSTANCE. The private constructor leaves create as the only way to
 * build the factory. get resolves the provider and calls the static
 * provideGetSavedRecipeIdsByDateFlowInteractor.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.GetSavedRecipeIdsByDateFlowInteractor;

public final class MealPlannerModule_ProvideGetSavedRecipeIdsByDateFlowInteractorFactory implements Factory<GetSavedRecipeIdsByDateFlowInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideGetSavedRecipeIdsByDateFlowInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public GetSavedRecipeIdsByDateFlowInteractor get() {
    // Each call resolves the MealPlannerFactory again and requests the interactor from the module;
    // no result is stored.
    return provideGetSavedRecipeIdsByDateFlowInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideGetSavedRecipeIdsByDateFlowInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideGetSavedRecipeIdsByDateFlowInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * A null interactor from the module raises NullPointerException.
   */
  public static GetSavedRecipeIdsByDateFlowInteractor provideGetSavedRecipeIdsByDateFlowInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideGetSavedRecipeIdsByDateFlowInteractor(mealPlannerFactory));
  }
}
