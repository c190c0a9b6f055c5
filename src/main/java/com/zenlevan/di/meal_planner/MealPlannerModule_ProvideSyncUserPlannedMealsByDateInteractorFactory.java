/*
 * Produces a SyncUserPlannedMealsByDateInteractor. It pulls a MealPlannerFactory from its provider
 * and hands it to MealPlannerModule.INSTANCE. get and the static provide method share one path, so
 * callers holding a MealPlannerFactory can skip the provider entirely.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncUserPlannedMealsByDateInteractor;

public final class MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory implements Factory<SyncUserPlannedMealsByDateInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public SyncUserPlannedMealsByDateInteractor get() {
    // Nothing is cached; each get performs a new provider lookup and module call.
    return provideSyncUserPlannedMealsByDateInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideSyncUserPlannedMealsByDateInteractorFactory(mealPlannerFactoryProvider);
  }

  public static SyncUserPlannedMealsByDateInteractor provideSyncUserPlannedMealsByDateInteractor(MealPlannerFactory mealPlannerFactory) {
    // A null return from the module method surfaces as a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideSyncUserPlannedMealsByDateInteractor(mealPlannerFactory));
  }
}
