/*
 * Supplies a SyncDietsInteractor through
 * MealPlannerModule.INSTANCE.provideSyncActiveMealPlanInteractor. A MealPlannerFactory is read
 * from the held provider and passed in as the only input. Instances can only be built with create.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.SyncDietsInteractor;

public final class MealPlannerModule_ProvideSyncActiveMealPlanInteractorFactory implements Factory<SyncDietsInteractor> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideSyncActiveMealPlanInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public SyncDietsInteractor get() {
    // The provider is asked on each call, and the module method runs each time as well.
    return provideSyncActiveMealPlanInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideSyncActiveMealPlanInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideSyncActiveMealPlanInteractorFactory(mealPlannerFactoryProvider);
  }

  public static SyncDietsInteractor provideSyncActiveMealPlanInteractor(MealPlannerFactory mealPlannerFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method yields null
    // rather than a SyncDietsInteractor.
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideSyncActiveMealPlanInteractor(mealPlannerFactory));
  }
}
