/*
 * Exposes CookbookFilterPropertyInteractor to the graph by having MealPlannerModule.INSTANCE
 * obtain it from a MealPlannerFactory. create stores the single provider, and get resolves it and
 * calls the static provideCookbookFilterPropertyInteractor.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.domain.interactor.CookbookFilterPropertyInteractor;

public final class MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory implements Factory<CookbookFilterPropertyInteractor> {
  /**
   * This is the only dependency; the module singleton is reached statically, so no module
   * reference is stored.
   */
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public CookbookFilterPropertyInteractor get() {
    // No interactor is kept here; each call goes back to the provider and the module.
    return provideCookbookFilterPropertyInteractor(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideCookbookFilterPropertyInteractorFactory(mealPlannerFactoryProvider);
  }

  /**
   * Can be called directly with a MealPlannerFactory. checkNotNullFromProvides throws
   * NullPointerException on a null return.
   */
  public static CookbookFilterPropertyInteractor provideCookbookFilterPropertyInteractor(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideCookbookFilterPropertyInteractor(mealPlannerFactory));
  }
}
