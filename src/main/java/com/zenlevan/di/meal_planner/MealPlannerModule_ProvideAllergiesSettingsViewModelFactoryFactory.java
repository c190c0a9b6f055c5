/*
 * Supplies AllergiesSettingsViewModel.Factory by asking MealPlannerModule.INSTANCE to derive it
 * from a MealPlannerFactory. With one provider and no module field, create needs only that
 * provider, and get resolves it and routes it through the static helper.
 */
package com.zenlevan.di.meal_planner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_meal_planner.MealPlannerFactory;
import tech.torravel.fitapps_meal_planner.ui.allergies_settings.AllergiesSettingsViewModel;

public final class MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory implements Factory<AllergiesSettingsViewModel.Factory> {
  private final Provider<MealPlannerFactory> mealPlannerFactoryProvider;

  private MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    this.mealPlannerFactoryProvider = mealPlannerFactoryProvider;
  }

  @Override
  public AllergiesSettingsViewModel.Factory get() {
    // The MealPlannerFactory is fetched on every call, and the module is asked again each time.
    return provideAllergiesSettingsViewModelFactory(mealPlannerFactoryProvider.get());
  }

  public static MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory create(Provider<MealPlannerFactory> mealPlannerFactoryProvider) {
    return new MealPlannerModule_ProvideAllergiesSettingsViewModelFactoryFactory(mealPlannerFactoryProvider);
  }

  /**
   * If the module returns null, NullPointerException is raised instead of injecting null.
   */
  public static AllergiesSettingsViewModel.Factory provideAllergiesSettingsViewModelFactory(MealPlannerFactory mealPlannerFactory) {
    return Preconditions.checkNotNullFromProvides(MealPlannerModule.INSTANCE.provideAllergiesSettingsViewModelFactory(mealPlannerFactory));
  }
}
